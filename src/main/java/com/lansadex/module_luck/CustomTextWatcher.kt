/*
 * Forwards every text change of one input, together with the row position fixed at creation, to a
 * callback that stores the text.
 */
package com.lansadex.module_luck

import android.text.Editable
import android.text.TextWatcher

class CustomTextWatcher(
    private val position: Int,
    private val updateData: (position: Int, text: String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Passes the full current text on each change, not just the changed range.
        updateData(position, s.toString())
    }
    override fun afterTextChanged(s: Editable?) {}
}
