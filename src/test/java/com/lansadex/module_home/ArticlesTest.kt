/*
 * Runs the article list and the reader against the CDN files served from the stubs folder. The
 * tests cover the first page with its ad row, paging to the end, an error reply, and opening an
 * article whose back button walks the web history before back closes the reader.
 */
package com.lansadex.module_home

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module_home.ui.AutoImgWebViewClient
import com.lansadex.module_home.ui.ZiXunActivity
import com.lansadex.module_home.ui.ZiXunWebViewActivity
import com.lansadex.testing.cdn
import com.lansadex.testing.click
import com.lansadex.testing.findText
import com.lansadex.testing.idleUntil
import com.lansadex.testing.withEmptyCdn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The article list and the reader, against the CDN stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ArticlesTest {
    /**
     * Titles are pulled from the served JSON by regex in file order, so the expectations follow
     * whatever the file holds.
     */
    private val titles = Regex("\"title\": \"([^\"]+)\"").findAll(File("stubs/cdn/apps/games/游戏专题_en.json").readText())
        .map { it.groupValues[1] }.toList()

    /** Opens the list and waits for the articles; then the loading dialog has gone. */
    private fun openList(): ZiXunActivity {
        cdn
        val activity = Robolectric.buildActivity(ZiXunActivity::class.java).setup().get()
        // 11 rows means the ad row plus 10 articles, because BaseAdAdapter adds one leading row.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount == 11 }
        // One more second of looper time lets queued work, such as closing the dialog, run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(findText(activity.window.decorView, "加载中..."))
        return activity
    }

    private fun loadMore(activity: ZiXunActivity) {
        // autoLoadMore starts the list's load-more without scrolling, and two seconds of looper
        // time let the page arrive and render.
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun listShowsTenArticlesAndTheAdThenLoadsTheRest() {
        val activity = openList()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)!!
        // Row 0 is the ad row, and its slot text carries the list activity's full class name.
        assertNotNull(findText(rv.getChildAt(0), "广告位 (ad slot): ${ZiXunActivity::class.java.name}"))
        // Position 1 holds the first article, right after the ad row.
        val first = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(titles[0], first.findViewById<TextView>(R.id.item_title)!!.text.toString())
        assertEquals("2026-11-01", first.findViewById<TextView>(R.id.item_date)!!.text.toString())
        // A non-null drawable shows that the article image was set.
        assertNotNull(first.findViewById<ImageView>(R.id.item_img)!!.drawable)

        loadMore(activity)
        // 13 rows are the ad plus 12 articles, so the second page added 2.
        assertEquals(13, rv.adapter!!.itemCount)
        loadMore(activity)
        // A further load-more adds nothing once the data has run out.
        assertEquals(13, rv.adapter!!.itemCount)
        // The refresh library's own no-more-data footer text is read from its resources, so it
        // matches the current locale.
        val noMoreData = activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)
        assertNotNull(findText(activity.window.decorView, noMoreData))
    }

    @Test
    fun listStopsLoadingWhenTheCdnAnswersAnError() {
        withEmptyCdn {
            val activity = Robolectric.buildActivity(ZiXunActivity::class.java).setup().get()
            // The network call needs real time, which the looper's virtual clock does not supply;
            // the looper then runs the results.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Subtracting 1 removes the ad row, so no articles were loaded.
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount - 1)
            assertNull(findText(activity.window.decorView, "加载中..."))
            // The error leaves the screen open.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun tappedArticleOpensInTheReaderWhichGoesBackThroughItsHistory() {
        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rv)!!
        // Position 2 is the second article, titles[1], because the ad row comes first.
        click(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        // The intent the list recorded is replayed into a new reader, because Robolectric only
        // records started activities.
        val intent = shadowOf(list).nextStartedActivity
        val controller = Robolectric.buildActivity(ZiXunWebViewActivity::class.java, intent).setup()
        val reader = controller.get()
        assertEquals(titles[1], reader.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val web = shadowOf(reader.binding.wv)
        // The reader loads the article as HTML data, with the title as an h3 heading.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h3>${titles[1]}</h3>"))
        assertTrue(web.webViewClient is AutoImgWebViewClient)
        val ad = "广告位 (ad slot): ZiXunWebViewActivity"
        assertNotNull(findText(reader.binding.ad, ad))
        // A pause and resume must not add a second ad view to the slot.
        controller.pause().resume()
        assertEquals(1, reader.binding.ad.childCount)

        // the article is the web view's first page; its link leads to the second
        web.pushEntryToHistory("about:blank")
        web.pushEntryToHistory("https://cdn.example/apps/games/")
        click(reader.binding.ivBack)
        assertEquals(1, web.goBackInvocations)
        assertFalse(reader.isFinishing)
        // The system back path, through the dispatcher, is checked separately from the back icon.
        reader.onBackPressedDispatcher.onBackPressed()
        assertTrue(reader.isFinishing)
    }
}
