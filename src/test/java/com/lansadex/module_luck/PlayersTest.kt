/*
 * Covers the players screen opened from the launcher's btn2. Rows are typed into, deleted and
 * added through the footer, saved as a JSON array under luck, and spun on the wheel. A second test
 * feeds the adapter lists that saving must refuse, each with its own toast, and checks that
 * nothing is stored and the screen stays open.
 */
package com.lansadex.module_luck

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.testing.click
import com.lansadex.testing.idleUntil
import com.lansadex.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The players screen. */
@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    private fun row(activity: AddItemActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.rv)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun input(activity: AddItemActivity, position: Int) = row(activity, position).findViewById<EditText>(R.id.item_input)!!

    /**
     * The footer is the row after the last entry, at position data.size; clicking it adds a blank
     * entry.
     */
    private fun footer(activity: AddItemActivity) = row(activity, activity.adapter.data.size)

    @Test
    fun playersAreAddedEditedDeletedSavedAndShownOnTheWheel() {
        val main = launch()
        click(main.get().findViewById(R.id.btn2)!!)
        val intent = shadowOf(main.get()).nextStartedActivity
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
        // A fresh screen holds one blank entry.
        assertEquals(listOf(""), activity.adapter.data)

        click(footer(activity))
        click(footer(activity))
        // Typing into a row updates adapter.data, which the asserts below rely on.
        listOf("Ann", "Bob", "Cid").forEachIndexed { i, name -> input(activity, i).setText(name) }
        click(row(activity, 1).findViewById(R.id.item_delete)!!)
        assertEquals(listOf("Ann", "Cid"), activity.adapter.data)
        // After Bob's row is deleted, position 1 rebinds to Cid's text.
        assertEquals("Cid", input(activity, 1).text.toString())
        input(activity, 1).setText("Cy")
        click(footer(activity))
        input(activity, 2).setText("Dan")
        assertEquals(listOf("Ann", "Cy", "Dan"), activity.adapter.data)

        click(activity.findViewById(R.id.save)!!)
        idleUntil { activity.isFinishing }
        assertEquals("[\"Ann\",\"Cy\",\"Dan\"]", MMKVUtils.get("luck", ""))
        main.pause().resume()
        assertTrue(spin(main.get()) in listOf("Ann", "Cy", "Dan"))
    }

    @Test
    fun saveRefusesMoreThanTwelveABlankOrFewerThanTwoPlayers() {
        val activity = Robolectric.buildActivity(AddItemActivity::class.java).setup().get()
        mapOf(
            List(13) { "p$it" } to "最多可以设置12个人物",
            listOf("Ann", " ") to "请确保所有的选项都不为空!",
            listOf("Ann") to "请确保至少有两个数据!",
        ).forEach { (players, toast) ->
            activity.adapter.setNewData(players)
            click(activity.findViewById(R.id.save)!!)
            // In each case only the named rule can fail. Thirteen non-blank names break only the
            // limit of 12, the blank name breaks only the empty check, and a single name breaks
            // only the minimum of two.
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(activity.isFinishing)
        assertEquals("", MMKVUtils.get("luck", ""))
    }
}
