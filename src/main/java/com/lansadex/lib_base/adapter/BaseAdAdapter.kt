/*
 * Splits the adapter's positions into an optional leading ad row of view type 1 and data rows of
 * type 0. The ad row exists only while adLayout is non-zero. leadingRows reports it to
 * BaseDataAdapter, so appended ranges land after it. Creating the ad holder asks the ad service to
 * fill the inflated row.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_ad_switch.AdSwitchManger

/**
 * A list of items with an ad row at its top once [setAdView] is given the row's layout; the ad
 * service fills that row for [adTag].
 */
abstract class BaseAdAdapter<T>(private val activity: FragmentActivity, private val adTag: String) :
    BaseDataAdapter<T>() {
    private var adLayout = 0
    private var onClick: (T) -> Unit = {}
    /**
     * This is 1 with an ad layout and 0 without. For example, 10 items with the ad give 11 rows,
     * and item 0 sits at position 1.
     */
    override val leadingRows get() = if (adLayout != 0) 1 else 0

    abstract fun onBind(itemView: View, item: T, position: Int)

    abstract fun getLayoutId(): Int

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdView(layoutRes: Int) {
        adLayout = layoutRes
        notifyDataSetChanged()
    }

    override fun getItemCount() = leadingRows + data.size

    override fun getItemViewType(position: Int) = if (position < leadingRows) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(if (viewType == 1) adLayout else getLayoutId(), parent, false)
        // The ad layout's root must be a ViewGroup, because of the cast. The ad loads when the
        // holder is created, not when it is bound, so a recycled ad holder keeps the ad it already
        // has.
        if (viewType == 1) AdSwitchManger.loadInformationFlowAd(activity, adTag, view as ViewGroup)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad row binds nothing and gets no click listener.
        if (position < leadingRows) return
        // Subtracting leadingRows maps row 1 to item 0 while the ad is shown. The position passed
        // to onBind is the item index, not the adapter position.
        val item = data[position - leadingRows]
        holder.itemView.setOnClickListener { onClick(item) }
        onBind(holder.itemView, item, position - leadingRows)
    }
}
