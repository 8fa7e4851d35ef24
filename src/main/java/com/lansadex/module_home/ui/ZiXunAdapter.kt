/*
 * Binds each GameArticleData into an item_zixun row for BaseAdAdapter. It sets the title and time
 * text and loads the image with Glide, showing a placeholder while it loads.
 */
package com.lansadex.module_home.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_res.R
import com.lansadex.module_home.databinding.ItemZixunBinding
import com.lansadex.module_home.model.local.data.GameArticleData

class ZiXunAdapter(activity: FragmentActivity, adTag: String) :
    BaseAdAdapter<GameArticleData>(activity, adTag) {
    override fun onBind(itemView: View, item: GameArticleData, position: Int) {
        // The binding is recreated from the view on every bind call.
        val itemZixunBinding = ItemZixunBinding.bind(itemView)
        itemZixunBinding.itemTitle.setText(item.title)
        itemZixunBinding.itemDate.setText(item.time)
        Glide.with(itemView.context).load(item.image).placeholder(R.mipmap.load)
            .into(itemZixunBinding.itemImg)
    }

    override fun getLayoutId(): Int {
        // The layout comes from this module's R, while the placeholder above uses the imported
        // lib_res R.
        return com.lansadex.module_home.R.layout.item_zixun
    }

}
