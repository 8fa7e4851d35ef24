/*
 * Shows the game modes from ModuleConstants.gameMode as selectable cards, each a title/content
 * pair, and preselects the one stored under the MMKV key "mode". initView wires the save button,
 * builds the adapter, and attaches it to the list. Saving writes the selected pair's first string
 * under "mode" and closes the screen.
 */
package com.lansadex.module_luck

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_luck.databinding.ActivitySwtichModeBinding
import com.lansadex.module_luck.databinding.ItemModeBinding

/**
 * 切换模式
 */
class SwitchModeActivity : BaseActivity<BaseViewModel, ActivitySwtichModeBinding>(ActivitySwtichModeBinding::inflate) {
    /**
     * Assigned only in initAdapter, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseRvSelectAdapter<Pair<String, String>>
    override fun initView() {
        setRootBarPadding()
        changeBarState { it.copy(isFullScreen = false, isDarkIcon = true, isNavigationDarkIcon = false) }

        binding.save.setOnClickListener {
            LoggerUtils.d(adapter.selectedItem?.first ?: 0)
            // Falls back to 0 when nothing is selected.
            MMKVUtils.save("mode", adapter.selectedItem?.first ?: 0)
            finish()
        }

        // Must run before the next line, since the adapter is lateinit.
        initAdapter()
        binding.rv.adapter = adapter
    }

    private fun initAdapter() {
        adapter = AdapterUtils.createRvSelectAdapter(R.layout.item_mode) { _, view, item, position, isSelect ->
            val binding = ItemModeBinding.bind(view)
            val (title, content) = item
            // The check mark shows only on the selected card.
            binding.itemSelected.showOrHide(isSelect)
            binding.itemTitle.text = title
            binding.itemContent.text = content

            // Top-to-bottom gradient from a tint chosen by position into white, with 10dp corners.
            // Positions 0 to 3 each get their own tint, and position 4 and beyond share the last
            // one.
            ShapeViewUtils.setBackground(
                view = binding.root,
                colors = intArrayOf(
                    when (position) {
                        0 -> Color.parseColor("#FFA9A6FF")
                        1 -> Color.parseColor("#FFFFFDC4")
                        2 -> Color.parseColor("#FFC4FFD6")
                        3 -> Color.parseColor("#FFFFC4D1")
                        else -> Color.parseColor("#FFA6DEFF")
                    }, Color.WHITE
                ),
                cornerRadius = view.context.dp2px(10f),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        adapter.setNewData(ModuleConstants.gameMode)
        // Selection is applied after the data is set, defaulting to 0 when nothing is stored.
        adapter.setSelectItem(MMKVUtils.get("mode", 0))
    }

}
