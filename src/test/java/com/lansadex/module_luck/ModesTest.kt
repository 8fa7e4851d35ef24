/*
 * Opens the modes screen from the launcher's btn1 with mode 2 already saved, checks each of the
 * five rows against ModuleConstants.gameMode and its colour, and moves the mark to row 3. Saving
 * closes the screen and stores 3 under mode. After a pause and resume, the launcher shows the new
 * mode and the wheel loads the Couple and Extreme questions.
 */
package com.lansadex.module_luck

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.testing.click
import com.lansadex.testing.idleUntil
import com.lansadex.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The modes screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ModesTest {
    @Test
    fun modesAreListedMarkedSelectedAndSavedForTheWheel() {
        MMKVUtils.save("mode", 2)
        val main = launch()
        click(main.get().findViewById(R.id.btn1)!!)
        val intent = shadowOf(main.get()).nextStartedActivity
        val activity = Robolectric.buildActivity(SwitchModeActivity::class.java, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)!!
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // screen size set in Config must fit all five rows.
        val rows = List(5) { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        val colors = listOf("#FFA9A6FF", "#FFFFFDC4", "#FFC4FFD6", "#FFFFC4D1", "#FFA6DEFF").map(Color::parseColor)
        rows.forEachIndexed { i, row ->
            assertEquals(ModuleConstants.gameMode[i].first, row.findViewById<TextView>(R.id.item_title)!!.text)
            assertEquals(ModuleConstants.gameMode[i].second, row.findViewById<TextView>(R.id.item_content)!!.text)
            // Each row's background is a gradient, and its first colour identifies the row.
            assertEquals(colors[i], (row.background as GradientDrawable).colors!![0])
        }
        // These are the indices of rows whose item_selected mark is visible; exactly one is
        // expected.
        val marked = { rows.indices.filter { rows[it].findViewById<View>(R.id.item_selected)!!.visibility == View.VISIBLE } }
        assertEquals(listOf(2), marked())
        click(rows[3])
        assertEquals(listOf(3), marked())

        click(activity.findViewById(R.id.save)!!)
        assertEquals(true, activity.isFinishing)
        assertEquals(3, MMKVUtils.get("mode", 0))
        main.pause().resume()
        val mode = main.get().findViewById<TextView>(R.id.mode)!!
        assertEquals("当前模式:${ModuleConstants.gameMode[3].first}", mode.text.toString())
        val fragment = luck(main.get())
        idleUntil { fragment.truthData == questions("Couple", "truth") + questions("Extreme", "truth") }
    }
}
