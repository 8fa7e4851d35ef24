/*
 * Loads the game article list. getData fetches a remote file on the IO dispatcher through a
 * Retrofit service that is built lazily. It decrypts the body text, parses it with Gson into
 * GameArticleData, and hands the list to the callback on the main thread. A loading dialog is
 * shown around this work.
 */
package com.lansadex.module_home.ui

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.model.local.data.GameArticleData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeModel : BaseViewModel() {
    /**
     * Built lazily on the first getData call; later calls reuse it because lazy caches the value.
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }
    private val service by lazy { client.create(BaseUrlService::class.java) }

    fun getData(callback: (data: List<GameArticleData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception in these steps is caught; callback then does not run and the loading
            // dialog closes.
            runCatching {
                withContext(Dispatchers.Main) {
                    showLoading("加载中...")
                }
                // The full address is baseUrl plus the file path; decrypt runs on the raw body
                // string before parsing.
                val json = service.getUrl(ModuleConstants.baseUrl + "apps/games/游戏专题_en.json")
                    .string()
                    .decrypt()
                // The anonymous TypeToken subclass keeps the List element type that erasure would
                // otherwise lose, so Gson builds GameArticleData items.
                val type: Type = object : TypeToken<List<GameArticleData>>() {}.type
                val dataList: List<GameArticleData> = Gson().fromJson(json, type)
                withContext(Dispatchers.Main) {
                    callback.invoke(dataList)
                    stopLoading()
                }
            }.onFailure {
                withContext(Dispatchers.Main) { stopLoading() }
            }
        }
    }
}
