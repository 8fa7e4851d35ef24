/*
 * Plays charades from the launcher under Robolectric, moving the main looper's clock by hand. The
 * first test follows a topic's countdown through a change, a timeout, and a pause and resume. The
 * second taps change past the end of the topic list. All tests run on a screen of 360 by 740 dp.
 */
package com.lansadex.module_gesture_and_guess

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.lansadex.baseproject.R as AppR
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.testing.click
import com.lansadex.testing.findText
import com.lansadex.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Charades, from the launcher's charades screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class CharadesTest {
    // one second a step: a single long idleFor runs fewer of the countdown's repeated one-second delays
    private fun passSeconds(seconds: Long) = repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * The !! fails the test at once if the id is not on the current screen.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun topicCountsDownChangesTimesOutAndStopsWhileAway() {
        // The controller is kept so the test can pause and resume the activity later.
        val main = launch()
        val activity = main.get()
        click(activity.findViewById(AppR.id.tab_gesture)!!)
        val first = text(activity, R.id.topic)
        assertTrue(first in ModuleConstants.topics)
        // Each topic starts at 300 seconds, and the test compares the label's exact text.
        assertEquals("倒计时: 300秒", text(activity, R.id.time))
        // One second of looper time moves the label down by one.
        passSeconds(1)
        assertEquals("倒计时: 299秒", text(activity, R.id.time))

        click(activity.findViewById(R.id.change)!!)
        val second = text(activity, R.id.topic)
        assertNotEquals(first, second)
        // Changing the topic restarts the count at 300.
        assertEquals("倒计时: 300秒", text(activity, R.id.time))

        // 300 more one-second steps bring the count to 0, and the timeout prompt appears.
        passSeconds(300)
        assertEquals("倒计时: 0秒", text(activity, R.id.time))
        // Tapping the prompt, found by its text, moves to a new topic and restarts the count.
        click(findText(activity.window.decorView, "时间到! 点击进入下一题")!!)
        val third = text(activity, R.id.topic)
        assertTrue(third !in listOf(first, second))
        assertEquals("倒计时: 300秒", text(activity, R.id.time))

        passSeconds(2)
        main.pause()
        // Five seconds pass while paused and the label stays at 298, from the two seconds before
        // the pause.
        passSeconds(5)
        assertEquals("倒计时: 298秒", text(activity, R.id.time))
        main.resume()
        // idle runs the work queued by resume, which brings a fresh topic and a full count.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(text(activity, R.id.topic) !in listOf(first, second, third))
        assertEquals("倒计时: 300秒", text(activity, R.id.time))
    }

    @Test
    fun theEndOfTheTopicsBringsTheTipAndChangeKeepsWorking() {
        val activity = launch().get()
        click(activity.findViewById(AppR.id.tab_gesture)!!)
        val seen = mutableSetOf(text(activity, R.id.topic))
        // Three taps more than there are topics make sure the end of the list is passed.
        repeat(ModuleConstants.topics.size + 3) {
            click(activity.findViewById(R.id.change)!!)
            seen += text(activity, R.id.topic)
        }
        assertNotNull(findText(activity.window.decorView, "已经是最后一个题目了"))
        // Requires at least topics.size - 1 distinct topics; with 20 topics, 19 or more must have
        // been seen.
        assertTrue(seen.size >= ModuleConstants.topics.size - 1)
    }
}
