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
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<T>()
    private var adLayout = 0
    private var onClick: (T) -> Unit = {}
    private val adRows get() = if (adLayout != 0) 1 else 0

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

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        notifyItemRangeInserted(adRows + data.size - list.size, list.size)
    }

    override fun getItemCount() = adRows + data.size

    override fun getItemViewType(position: Int) = if (position < adRows) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(if (viewType == 1) adLayout else getLayoutId(), parent, false)
        if (viewType == 1) AdSwitchManger.loadInformationFlowAd(activity, adTag, view as ViewGroup)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < adRows) return
        val item = data[position - adRows]
        holder.itemView.setOnClickListener { onClick(item) }
        onBind(holder.itemView, item, position - adRows)
    }
}
