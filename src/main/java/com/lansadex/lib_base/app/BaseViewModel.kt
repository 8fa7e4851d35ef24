/*
 * Lets a view model drive its screen's loading dialog through one LiveData, which BaseActivity
 * observes.
 */
package com.lansadex.lib_base.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /**
     * The text of the loading dialog that the screen shows; null while none shows.
     */
    val loading = MutableLiveData<String?>()

    fun showLoading(msg: String) {
        // LiveData's value setter must be called on the main thread.
        loading.value = msg
    }

    fun stopLoading() {
        loading.value = null
    }
}
