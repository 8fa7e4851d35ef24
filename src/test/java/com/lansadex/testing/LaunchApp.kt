/*
 * Renders the app's first screen to a PNG file. It launches from the launcher, lets pending work
 * run, and draws the decor view into a bitmap of its laid-out size.
 */
package com.lansadex.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not part of the test run: the README's run command. It starts the CDN stand-in, launches the
 * app from its launcher and saves what the screen shows as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class LaunchApp {
    @Test
    fun run() {
        val activity = launch().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decor: View = activity.window.decorView
        // NATIVE graphics mode makes this drawing produce real pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The target folder must already exist, because outputStream creates no folders.
        val out = File("target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${out.absolutePath}")
    }
}
