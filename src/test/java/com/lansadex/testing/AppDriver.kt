/*
 * Shared driver for the Robolectric tests. It points the app's requests at CdnStandIn, starts the
 * launcher activity, runs the main looper, and finds and clicks views by their shown text.
 */
package com.lansadex.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.stub.CdnStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Files
import java.time.Duration

/** The CDN stand-in, started once, with the app's requests pointed at it. */
val cdn: String by lazy { CdnStandIn.start().also { System.setProperty(RetrofitClient.HOST_OVERRIDE, it) } }

/** Runs [block] with the app's requests pointed at a CDN stand-in that has no files, then back at [cdn]. */
fun withEmptyCdn(block: () -> Unit) {
    // Reading cdn first matters: if its lazy start ran later, inside block, it would set the
    // property back to the full server.
    cdn
    System.setProperty(RetrofitClient.HOST_OVERRIDE, CdnStandIn.start(Files.createTempDirectory("empty").toFile()))
    try {
        block()
    } finally {
        System.setProperty(RetrofitClient.HOST_OVERRIDE, cdn)
    }
}

/** Builds and starts the app's launcher activity, as the launcher of the manifest names it. */
fun launch(): ActivityController<Activity> {
    // The first read of cdn sets the host property before the new activity can make a request.
    cdn
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup()
}

/** Runs the main looper, with the real time of background work between, until [done] holds. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs only what is due, without moving the clock. The sleep lets background threads
        // progress in real time, and check throws once the timeout passes.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Clicks [view], then runs what the click posted and the next layout passes. */
fun click(view: View) {
    // performClick is false when no click listener is set, which fails the check here.
    check(view.performClick()) { "not clickable: $view" }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** The shown view under [root] whose text is [text], if any. */
fun findText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text && root.isShown -> root
    // The search is depth first in child order and the first match wins. isShown rejects a view
    // that is hidden itself or sits under a hidden parent.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}
