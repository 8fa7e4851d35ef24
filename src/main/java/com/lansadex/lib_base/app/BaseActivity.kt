/*
 * In onCreate the screen is built from the binding lambda. If a view model class was given, the
 * model comes from ViewModelProvider and its loading LiveData is mirrored onto the wait dialog.
 * Only then does initView run, so binding and model are ready inside it. Bar state accumulates:
 * each changeBarState call edits the current state and reapplies it to the window.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.LoggerUtils

/**
 * A screen made from its view binding; with [viewModelClass] it gets [model], whose loading
 * dialog it shows.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val viewModelClass: Class<VM>? = null,
) : AppCompatActivity() {
    lateinit var binding: VB
    /**
     * Null when no viewModelClass was passed.
     */
    var model: VM? = null
    /**
     * Starts at the defaults and is replaced by each changeBarState call, so earlier changes
     * persist.
     */
    private var barState = BarState()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change.
        model = viewModelClass?.let { ViewModelProvider(this).get(it) }
        // A null message closes the dialog and any text shows it. The observer follows the
        // activity's lifecycle.
        model?.loading?.observe(this) { if (it == null) stopLoading() else showLoading(it) }
        initView()
    }

    fun setRootStatusBarPadding() = binding.root.padSystemBars(bottom = false)

    fun setRootBarPadding() = binding.root.padSystemBars(bottom = true)

    /**
     * The lambda receives the current state as both receiver and argument and returns the new
     * state, for example { copy(isFullScreen = false) }.
     */
    fun changeBarState(change: BarState.(BarState) -> BarState) {
        barState = barState.change(barState)
        barState.applyTo(window)
    }

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun showLoading(msg: String) {
        WaitDialog.show(msg)
    }

    fun stopLoading() {
        WaitDialog.dismiss()
    }

    /**
     * Runs [onBack] for the system back instead of closing the screen; [name] goes to the log.
     */
    fun addBackPressCallback(name: String, onBack: () -> Unit) {
        // The callback is enabled from the start and tied to this activity's lifecycle. From then
        // on, back no longer finishes the screen unless onBack does so.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LoggerUtils.d(name)
                onBack()
            }
        })
    }
}
