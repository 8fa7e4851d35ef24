/*
 * Shows a dark-status-bar list of articles with ads mixed in. Tapping an article opens
 * ZiXunWebViewActivity with that item passed as the "entity" extra. All articles arrive in one
 * model.getData callback and are then paged locally, ten at a time, into ZiXunAdapter through the
 * load-more listener. Pull-to-refresh is disabled.
 */
package com.lansadex.module_home.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ActivityZixunBinding

class ZiXunActivity :
    BaseActivity<HomeModel, ActivityZixunBinding>(ActivityZixunBinding::inflate, HomeModel::class.java) {

    override fun initView() {
        setRootStatusBarPadding()
        changeBarState { copy(statusBarTextBlack = false, statusBarColor = "#FF141525") }
        // The activity's class name is passed as the adapter's ad tag.
        val zixunAdapter = ZiXunAdapter(this, javaClass.name)
        zixunAdapter.setOnClickListener {
            goActivity(this, ZiXunWebViewActivity::class.java) {
                putExtra("entity", it)
            }
        }
        zixunAdapter.setAdView(R.layout.item_ad_view)
        binding.rv.adapter = zixunAdapter
        binding.refreshLayout.setEnableRefresh(false)

        // If model is null, nothing loads and no load-more listener is set.
        model?.getData {
            // This mutable copy is consumed by takeAndRemove and shared with the load-more
            // closure. With 25 articles, the first page shows 10, then the next loads show 10 and
            // then 5.
            val pageData = it.toMutableList()
            zixunAdapter.setNewData(pageData.takeAndRemove(10))
            binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
                if (pageData.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData()
                zixunAdapter.addData(pageData.takeAndRemove(10))
                refreshLayout.finishLoadMore()
            }
        }

    }
}
