/*
 * Drives the settings screen the way a user reaches it. The test seeds both cache folders with
 * known bytes, opens the settings from the launcher's open_setting button and checks what cacheRow
 * reports. The clear dialog is dismissed once and confirmed once, so the size first stays as it
 * was and then drops to zero. Last, stYiJian's route is followed to the RoutePageActivity page,
 * which echoes its path and extras.
 */
package com.lansadex.module_home

import android.os.Looper
import com.lansadex.baseproject.R as AppR
import com.lansadex.module_home.ui.SettingActivity
import com.lansadex.stub.RoutePageActivity
import com.lansadex.testing.click
import com.lansadex.testing.findText
import com.lansadex.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The settings, from the launcher. ARouter keeps the application it started with in static
 * fields, as one process has one application; the extra instrumented package gives this test a
 * sandbox of its own, so that ARouter starts with this test's application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.alibaba.android.arouter"])
class SettingsTest {
    @Test
    fun settingsShowAndClearTheCacheAndOpenTheirRoutes() {
        val app = RuntimeEnvironment.getApplication()
        // Both cache folders are emptied first, so only the two files written below count toward
        // the size.
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        File(app.cacheDir, "images/a.bin").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1536))
        File(app.externalCacheDir, "b.bin").writeBytes(ByteArray(512))

        val main = launch().get()
        click(main.findViewById(AppR.id.open_setting)!!)
        // Robolectric records the start but creates no activity, so the settings screen is built
        // from the intent the launcher started.
        val activity = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val cacheRow = activity.binding.stHuanCun
        // The two files hold 1536 + 512 = 2048 bytes across the internal and external cache, which
        // the row shows as 2.00KB (2048 / 1024).
        assertNotNull(findText(cacheRow, "2.00KB"))

        click(cacheRow)
        assertNotNull(findText(activity.window.decorView, "您确定要清除缓存吗?"))
        click(findText(activity.window.decorView, "取消")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(findText(cacheRow, "2.00KB"))

        click(cacheRow)
        click(findText(activity.window.decorView, "确定")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertNotNull(findText(cacheRow, "0B"))
        assertNotNull(findText(activity.window.decorView, "清理成功!"))

        click(activity.binding.stYiJian)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoutePageActivity.Feedback::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("position", -1))
        val page = Robolectric.buildActivity(RoutePageActivity.Feedback::class.java, intent).setup().get()
        assertNotNull(findText(page.window.decorView, "/setting/route/FEEDBACK_PAGE\nposition=0"))
    }
}
