/*
 * Describes the colours and visibility of the status and navigation bars and applies them to a
 * window through the insets controller. padSystemBars pads a view so that content drawn under the
 * bars stays visible. Colours are strings parsed by Color.parseColor, which throws when applyTo
 * meets a malformed one.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * How a screen shows the system bars; BaseActivity.changeBarState applies it to the window.
 * The status bar icons are dark only while both statusBarTextBlack and isDarkIcon are set.
 */
data class BarState(
    val statusBarColor: String = "#00000000",
    val statusBarTextBlack: Boolean = true,
    val isFullScreen: Boolean = true,
    val isDarkIcon: Boolean = true,
    val navigationBarColor: String = "#FFFFFFFF",
    val isNavigationDarkIcon: Boolean = true,
    val isHideNavigation: Boolean = false,
) {
    internal fun applyTo(window: Window) {
        window.statusBarColor = Color.parseColor(statusBarColor)
        window.navigationBarColor = Color.parseColor(navigationBarColor)
        // Full screen turns off decor fitting, so content draws under the bars and needs
        // padSystemBars to stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, !isFullScreen)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = statusBarTextBlack && isDarkIcon
            isAppearanceLightNavigationBars = isNavigationDarkIcon
            // A hidden navigation bar is shown again by the next apply whose state has
            // isHideNavigation false.
            if (isHideNavigation) hide(WindowInsetsCompat.Type.navigationBars())
            else show(WindowInsetsCompat.Type.navigationBars())
        }
    }
}

/**
 * Keeps the view's content clear of the status bar, and of the navigation bar when [bottom] is set.
 */
internal fun View.padSystemBars(bottom: Boolean) {
    // The layout's own padding is captured once, so each insets pass adds to it rather than to the
    // last padded value. For example, a top padding of 8 with a 24 px bar stays 32 however many
    // passes run.
    val own = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(own.left, own.top + bars.top, own.right, own.bottom + if (bottom) bars.bottom else 0)
        // Returning the insets unconsumed leaves them for the view's children.
        insets
    }
    // Asks for a fresh insets pass, so the padding applies even if insets were dispatched before
    // the listener was set.
    ViewCompat.requestApplyInsets(this)
}
