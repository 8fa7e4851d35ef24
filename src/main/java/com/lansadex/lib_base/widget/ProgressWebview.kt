/*
 * Adds a horizontal progress bar as a child of the web view, together with a chrome client that
 * updates the bar and hides it at 100.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * A web view with a thin progress bar along its top while a page loads.
 */
class ProgressWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        // The height 8 is in pixels, not dp.
        addView(progressBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8))
        // Setting webChromeClient anywhere else replaces this client, and the bar then stops
        // updating.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress < 100) VISIBLE else GONE
            }
        }
    }
}
