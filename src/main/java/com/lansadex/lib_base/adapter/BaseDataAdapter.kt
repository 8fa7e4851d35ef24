/*
 * Holds the item list shared by the adapters and reports changes to RecyclerView, offsetting every
 * position by the subclass's leadingRows.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * The items of a list, shown after [leadingRows] rows of the adapter's own.
 */
abstract class BaseDataAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<T>()

    protected open val leadingRows: Int get() = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        // The inserted range starts after the leading rows and the old items. With one ad row, 10
        // items and 3 added, it covers positions 11 to 13.
        notifyItemRangeInserted(leadingRows + data.size - list.size, list.size)
    }
}
