/*
 * Keeps one selected position and passes isSelect to the bind lambda for each row. A tap stores
 * the tapped holder's position and rebinds every row, so both the old and the new selection
 * redraw.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list in which one item at a time is selected; tapping an item selects it.
 */
open class BaseRvSelectAdapter<T>(
    private val layoutRes: Int,
    private val onBind: (adapter: BaseRvSelectAdapter<T>, itemView: View, item: T, position: Int, isSelect: Boolean) -> Unit,
) : BaseDataAdapter<T>() {
    /**
     * A value of -1 means no selection. The value is not adjusted when the data changes, so after
     * setNewData it may point at a different item or past the end, and selectedItem is then null.
     */
    private var selectedPosition = -1

    /**
     * The selected position with its item; null while nothing is selected.
     */
    val selectedItem: Pair<Int, T>?
        get() = data.getOrNull(selectedPosition)?.let { selectedPosition to it }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        ) {}
        // bindingAdapterPosition is read at tap time rather than at creation, because the same
        // holder is reused for other positions.
        holder.itemView.setOnClickListener { setSelectItem(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter itself is passed so the lambda can call setSelectItem or read selectedItem.
        onBind(this, holder.itemView, data[position], position, position == selectedPosition)
    }
}
