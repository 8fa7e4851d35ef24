/*
 * Shows one article's detail page. It reads the GameArticleData "entity" extra, puts its title in
 * the header and renders its html string in a JavaScript-enabled WebView. The back icon and the
 * system back press both go through back(), which steps back through the WebView's history before
 * closing the activity. Each resume reloads an information-flow ad into binding.ad.
 */
package com.lansadex.module_home.ui

import android.annotation.SuppressLint
import android.webkit.WebSettings
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.ActivityEverybodyReadDetailBinding
import com.lansadex.module_home.model.local.data.GameArticleData

class ZiXunWebViewActivity : BaseActivity<BaseViewModel, ActivityEverybodyReadDetailBinding>(
    ActivityEverybodyReadDetailBinding::inflate
) {
    override fun initView() {
        binding.ivBack.setOnClickListener { back() }
        (intent.getSerializableExtra("entity") as GameArticleData?)?.let {
            binding.tvTitle.setText(it.title)
            initWebView(it)
        }
        addBackPressCallback("返回事件") { back() }
    }

    private fun back() {
        // Links followed inside the article are undone one step at a time; only with no history
        // left does the activity finish.
        if (binding.wv.canGoBack()) binding.wv.goBack()
        else finish()
    }

    @SuppressLint("SetJavaScriptEnabled") private fun initWebView(entity: GameArticleData) {
        binding.wv.webViewClient = AutoImgWebViewClient()
        val ws: WebSettings = binding.wv.settings
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        ws.setJavaScriptEnabled(true)
        binding.wv.isVerticalScrollBarEnabled = false
        // A null html leaves the web view blank.
        entity.html?.let {
            // The html is loaded from the string rather than fetched, and with a null base URL its
            // relative paths have no site to resolve against.
            binding.wv.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
    }

    override fun onResume() {
        // The ad is requested on every resume, tagged with the simple class name, before
        // super.onResume runs.
        AdSwitchManger.loadInformationFlowAd(this, javaClass.kotlin.simpleName, binding.ad)
        super.onResume()
    }
}
