/*
 * Checks the wheel screen end to end: which names it spins over, where the pan stops, and what its
 * result and question dialogs show. The helpers find the LuckFragment, read the expected questions
 * straight from the files that CdnStandIn serves, and turn the pan's rotation into the sector
 * under the top marker. Players and mode are saved through MMKVUtils before a launch. Tests that
 * need questions wait with idleUntil until the fragment holds them.
 */
package com.lansadex.module_luck

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansadex.baseproject.R as AppR
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.testing.click
import com.lansadex.testing.idleUntil
import com.lansadex.testing.launch
import com.lansadex.testing.withEmptyCdn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The cast fails unless the launcher's container holds a LuckFragment.
 */
fun luck(activity: Activity) =
    (activity as FragmentActivity).supportFragmentManager.findFragmentById(AppR.id.container) as LuckFragment

/**
 * The path is relative to the working folder. For mode Classic and type dare this reads "Classic
 * dare_en.txt", one question per line.
 */
fun questions(mode: String, type: String) = File("stubs/cdn/apps/truth_or_dare/$mode ${type}_en.txt").readLines()

/** Whether the top marker lies in the sector of player [k] of [count] on [pan]. */
fun underMarker(pan: LuckPanView, k: Int, count: Int): Boolean {
    // sector k is drawn from k * sector, turned by -90 - half a sector and by the view's rotation;
    // the marker is at the top, -90 degrees
    val sector = 360f / count
    val start = k * sector - 90 - sector / 2 + pan.rotation
    // Kotlin's % keeps the sign, so adding 360 and taking % again brings the offset into 0 until
    // 360. With 4 players and no rotation, sector 0 starts at 0 - 90 - 45 = -135 and its offset is
    // -90 + 135 = 45, under 90, so the result is true. Sector 1 starts at -45, and its offset of
    // -45 becomes 315, so the result is false.
    return ((-90 - start) % 360 + 360) % 360 < sector
}

/** Spins the wheel and returns the name that the result dialog shows. */
fun spin(activity: Activity): String {
    click(activity.findViewById(R.id.start)!!)
    // The spin must end and the result view appear within seven seconds of looper time, or !!
    // fails.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
    return activity.window.decorView.findViewById<TextView>(R.id.result)!!.text.toString()
}

@RunWith(RobolectricTestRunner::class)
class LuckTest {
    @Test
    fun wheelShowsPlaceholdersOrTheSavedPlayersAndSpinsToOne() {
        val activity = launch().get()
        // With nothing saved under luck, the screen shows its toast and spins over its four
        // built-in names.
        assertEquals("您还未配置参与轮盘的人物\n请前往设置人物并保存后继续尝试", ShadowToast.getTextOfLatestToast())
        assertTrue(spin(activity) in listOf("张三", "李四", "王二", "麻子"))

        val players = listOf("Ann", "Bob", "Cid", "Dan", "Eve")
        MMKVUtils.save("luck", "[\"Ann\",\"Bob\",\"Cid\",\"Dan\",\"Eve\"]")
        val saved = launch().get()
        assertTrue(spin(saved) in players)
    }

    @Test
    fun wheelStopsWithTheReportedPlayerUnderTheTopMarker() {
        val players = listOf("Ann", "Bob", "Cid", "Dan", "Eve", "Fay", "Gus")
        MMKVUtils.save("luck", players.joinToString("\",\"", "[\"", "\"]"))
        val activity = launch().get()
        // The test waits for the dare list, so that da_mao_xian in each result dialog opens a
        // question, which ok then closes before the next spin.
        idleUntil { luck(activity).dareData.isNotEmpty() }
        val pan = activity.findViewById<LuckPanView>(R.id.luck_pan)!!
        repeat(4) {
            val k = players.indexOf(spin(activity))
            assertTrue("sector $k at ${pan.rotation}", underMarker(pan, k, players.size))
            activity.window.decorView.findViewById<TextView>(R.id.da_mao_xian)!!.performClick()
            activity.window.decorView.findViewById<TextView>(R.id.ok)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun aSpinCutShortReportsNothingAndTheNextStartsWhereThePanStands() {
        val activity = launch().get()
        val pan = activity.findViewById<LuckPanView>(R.id.luck_pan)!!
        val start = activity.findViewById<View>(R.id.start)!!
        // here a spin ends at its first frame, so the second tap comes before it
        start.performClick()
        val cut = pan.rotation
        start.performClick()
        // Right after the second tap the pan still stands where the cut spin left it, so the new
        // spin starts from there.
        assertEquals(cut, pan.rotation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val name = activity.window.decorView.findViewById<TextView>(R.id.result)!!.text.toString()
        val shown = ArrayList<View>()
        activity.window.decorView.findViewsWithText(shown, name, View.FIND_VIEWS_WITH_TEXT)
        // Only one view shows the name, so the cut spin opened no result of its own.
        assertEquals(1, shown.size)
        assertTrue(underMarker(pan, listOf("张三", "李四", "王二", "麻子").indexOf(name), 4))
    }

    @Test
    fun withoutItsQuestionFilesTheWheelKeepsRunning() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Crashes on any thread are collected instead of ending the run, and the old handler is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            withEmptyCdn {
                val activity = launch().get()
                // This waits in real time, not looper time, so the requests to the empty server
                // can fail.
                Thread.sleep(1000)
                spin(activity)
                click(activity.window.decorView.findViewById(R.id.da_mao_xian)!!)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertNull(activity.window.decorView.findViewById(R.id.result))
                assertNull(activity.window.decorView.findViewById(R.id.question))
                assertEquals(listOf<Throwable>(), crashes)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun resultDialogOpensADareOrATruthOfTheMode() {
        val activity = launch().get()
        val fragment = luck(activity)
        idleUntil { fragment.dareData.isNotEmpty() && fragment.truthData.isNotEmpty() }
        spin(activity)
        click(activity.window.decorView.findViewById(R.id.da_mao_xian)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val decor = activity.window.decorView
        assertEquals("大冒险", decor.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(decor.findViewById<TextView>(R.id.question)!!.text.toString() in questions("Classic", "dare"))
        click(decor.findViewById(R.id.ok)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        spin(activity)
        click(decor.findViewById(R.id.zhen_xin_hua)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("真心话", decor.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(decor.findViewById<TextView>(R.id.question)!!.text.toString() in questions("Classic", "truth"))
    }

    @Test
    fun eachModeLoadsItsQuestionFiles() {
        val files = listOf("Classic", "Birthday", "Wild", "Couple", "Extreme")
        // The index is the saved mode. Modes 0 to 2 load one file each, mode 3 loads Couple and
        // Extreme, and mode 4 loads all five.
        val byMode = listOf(files.take(1), files.slice(1..1), files.slice(2..2), files.slice(3..4), files)
        val controller = launch()
        val fragment = luck(controller.get())
        byMode.forEachIndexed { mode, modeFiles ->
            MMKVUtils.save("mode", mode)
            // A pause and resume is what makes the fragment load the newly saved mode. Each list
            // must equal its files joined in order.
            controller.pause().resume()
            idleUntil {
                fragment.truthData == modeFiles.flatMap { questions(it, "truth") } &&
                    fragment.dareData == modeFiles.flatMap { questions(it, "dare") }
            }
        }
    }
}
