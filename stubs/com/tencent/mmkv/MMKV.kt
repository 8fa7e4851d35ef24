// Stand-in for com.tencent.mmkv.MMKV, whose native library cannot load here: the members that
// MMKVUtils calls, stored for real in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores values in the SharedPreferences file mmkv_default, unlike MMKV, which writes
 * memory-mapped files under the directory that initialize() returns.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    companion object {
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE))
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = checkNotNull(default) { "call MMKV.initialize() first" }
    }
}
