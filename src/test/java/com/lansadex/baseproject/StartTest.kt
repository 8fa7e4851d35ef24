/*
 * Drives the launcher under Robolectric. It checks that the wheel shows at start, switches to
 * charades and checks the topic comes from the shared list, then taps the two remaining buttons
 * and checks which activity each one started.
 */
package com.lansadex.baseproject

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.module_gesture_and_guess.GestureAndGuessFragment
import com.lansadex.module_home.ui.SettingActivity
import com.lansadex.module_home.ui.ZiXunActivity
import com.lansadex.module_luck.LuckFragment
import com.lansadex.module_luck.LuckPanView
import com.lansadex.testing.click
import com.lansadex.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher shows the wheel, switches to charades and opens the articles and the settings. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheGamesAndOpensArticlesAndSettings() {
        // The cast is needed because the fragment checks use supportFragmentManager.
        val activity = launch().get() as FragmentActivity
        // A lambda, so each call reads the container's current fragment after a switch.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        assertTrue(shown() is LuckFragment)
        // isShown also requires every ancestor to be visible, so this checks that the wheel is
        // really on screen.
        assertTrue(activity.findViewById<LuckPanView>(com.lansadex.module_luck.R.id.luck_pan)!!.isShown)

        click(activity.findViewById(R.id.tab_gesture)!!)
        assertTrue(shown() is GestureAndGuessFragment)
        val topic = activity.findViewById<TextView>(com.lansadex.module_gesture_and_guess.R.id.topic)!!
        assertTrue(topic.text.toString() in ModuleConstants.topics)

        click(activity.findViewById(R.id.open_zixun)!!)
        // nextStartedActivity removes the recorded intent, so the second check sees only the
        // settings launch.
        assertEquals(ZiXunActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity.findViewById(R.id.open_setting)!!)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
