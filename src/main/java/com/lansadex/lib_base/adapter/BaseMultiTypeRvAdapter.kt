/*
 * Type 0 rows are items bound by the onBind lambda. Type 1 is a single footer after them, present
 * while footerRes is non-zero. The footer is never passed to onBind; its only behaviour is the
 * click listener attached when its holder is created.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one item layout, with an optional footer row after the items.
 */
open class BaseMultiTypeRvAdapter<T>(
    private val layoutRes: Int,
    private val onBind: BaseMultiTypeRvAdapter<T>.(itemView: View, item: T, position: Int) -> Unit,
) : BaseDataAdapter<T>() {
    private var footerRes = 0
    private var onFooterClick: () -> Unit = {}

    fun setFooterView(layoutRes: Int) {
        footerRes = layoutRes
        // The footer takes the position right after the last item, for example 5 when there are 5
        // items.
        notifyItemInserted(data.size)
    }

    fun setFooterClickListener(listener: () -> Unit) {
        onFooterClick = listener
    }

    override fun getItemCount() = data.size + if (footerRes != 0) 1 else 0

    /**
     * Any position at or past data.size is the footer, which is the only row there.
     */
    override fun getItemViewType(position: Int) = if (position < data.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) layoutRes else footerRes, parent, false)
        // The listener is attached once per created footer holder and calls whatever onFooterClick
        // holds at tap time, so setting the listener later still works.
        if (viewType == 1) view.setOnClickListener { onFooterClick() }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < data.size) onBind(holder.itemView, data[position], position)
    }
}
