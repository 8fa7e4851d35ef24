/*
 * Runs a script after each load finishes so that images shrink to fit the width.
 */
package com.lansadex.module_home.ui

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Fits the page's images to the web view's width once the page has loaded; links open in the
 * same web view.
 */
class AutoImgWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every finished load, including pages reached through links. No result is read
        // back, so the callback is null.
        view.evaluateJavascript(
            "for (const img of document.images) { img.style.maxWidth = '100%'; img.style.height = 'auto'; }", null
        )
    }
}
