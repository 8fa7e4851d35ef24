/*
 * Factory shortcuts that build the two generic adapters from a layout and a bind lambda, so
 * callers need not name the adapter types.
 */
package com.lansadex.lib_base.adapter

import android.view.View

object AdapterUtils {
    fun <T> createMultiTypeRvAdapter(
        layoutRes: Int,
        onBind: BaseMultiTypeRvAdapter<T>.(itemView: View, item: T, position: Int) -> Unit,
    ) = BaseMultiTypeRvAdapter(layoutRes, onBind)

    fun <T> createRvSelectAdapter(
        layoutRes: Int,
        onBind: (adapter: BaseRvSelectAdapter<T>, itemView: View, item: T, position: Int, isSelect: Boolean) -> Unit,
    ) = BaseRvSelectAdapter(layoutRes, onBind)
}
