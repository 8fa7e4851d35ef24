/*
 * Edits a list of text entries that is stored as a JSON string array under the key "luck" through
 * MMKVUtils. initData loads the saved list into a string adapter, or one blank entry when nothing
 * is stored. Each row's input writes its edits back into the adapter data by position. The delete
 * button rebuilds the list without that row, and the footer appends a blank entry. save checks the
 * count and blank entries, then writes the JSON and closes the screen.
 */
package com.lansadex.module_luck

import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_luck.databinding.ActivityAddItemBinding
import com.lansadex.module_luck.databinding.ItemAddBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddItemActivity : BaseActivity<BaseViewModel, ActivityAddItemBinding>(ActivityAddItemBinding::inflate) {
    /**
     * Assigned in initAdapter and then read by initData and save, so any access before initAdapter
     * runs throws.
     */
    lateinit var adapter: BaseMultiTypeRvAdapter<String>

    override fun initView() {
        setRootBarPadding()
        changeBarState { copy(isFullScreen = false, isDarkIcon = true, isNavigationDarkIcon = false) }

        // initAdapter must run first, because initData fills the adapter it creates.
        initAdapter()
        initData()

        binding.rv.adapter = adapter
        binding.save.setOnClickListener {
            save()
        }
    }

    private fun initAdapter() {
        adapter = AdapterUtils.createMultiTypeRvAdapter<String>(
            layoutRes = R.layout.item_add,
            onBind = { itemView, item, position ->
                val binding = ItemAddBinding.bind(itemView)

                // 创建新的监听器
                val customTextWatcher = CustomTextWatcher(position) { pos, text ->
                    if (pos < data.size) {
                        // Writes the edit into the adapter's list at the row's bound position; the
                        // bounds check skips positions beyond the current list size.
                        data[pos] = text
                    }
                }

                // removeTextChangedListener
                binding.itemInput.apply {
                    (tag as TextWatcher?)?.let { removeTextChangedListener(it) }
                    // A recycled view still holds its previous watcher in tag, and setText fires
                    // watchers, so removing it first keeps the bound text from being written into
                    // another row's slot.
                    setText(item)
                    addTextChangedListener(customTextWatcher)
                    // Keeps this watcher so the next bind of this view can detach it.
                    tag = customTextWatcher
                }

                binding.itemDelete.setOnClickListener {
                    if (position < data.size) {
                        // Works on a copy, then replaces the whole list; for example [a, b, c]
                        // with position 1 becomes [a, c].
                        val currentItems = data.toMutableList()
                        LoggerUtils.d(position)
                        currentItems.removeAt(position)
                        LoggerUtils.d(currentItems)
                        this@AddItemActivity.adapter.setNewData(currentItems)
                    }
                }
            }
        )

        adapter.apply {
            setFooterView(R.layout.item_add_footer)
            setFooterClickListener {
                LoggerUtils.d("点击添加")
                // 添加新的空项目
                adapter.addData(listOf(""))
                binding.rv.scrollToPosition(adapter.data.size)
            }
        }
    }

    private fun initData() {
        // An empty default means nothing was saved, which falls through to a single blank entry.
        val data = MMKVUtils.get("luck", "")
        if (data.isNotBlank()) {
            val type = object : TypeToken<List<String>>() {}.type
            val list: List<String> = Gson().fromJson(data, type)
            adapter.setNewData(list)
        } else {
            adapter.setNewData(listOf(""))
        }
    }

    private fun save() {
        // The accepted size is 2 to 12 entries: 13 stops here, and 1 is rejected at the final
        // else.
        if (adapter.data.size > 12) {
            showToast("最多可以设置12个人物")
            return
        }
        if (adapter.data.all { it.isNotBlank() }.not()) {
            showToast("请确保所有的选项都不为空!")
            return
        }
        if (adapter.data.size > 1) {
            lifecycleScope.launch {
                // Data is written before the loading indicator appears; the 200 ms delay only
                // keeps the indicator visible before finish.
                MMKVUtils.save("luck", Gson().toJson(adapter.data.toList()))
                showLoading("保存中...")
                delay(200)
                stopLoading()
                this@AddItemActivity.finish()
            }
        } else {
            showToast("请确保至少有两个数据!")
        }
    }
}
