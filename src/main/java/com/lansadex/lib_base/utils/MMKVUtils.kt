/*
 * Reads and writes strings and ints in the default store, returning the given default when a key
 * is absent.
 */
package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store; the Application calls MMKV.initialize first.
 */
object MMKVUtils {
    /**
     * The store is fetched on each use, so nothing touches it before initialize has run.
     */
    private val kv get() = MMKV.defaultMMKV()

    fun get(key: String, default: String): String = kv.decodeString(key, default) ?: default

    fun get(key: String, default: Int): Int = kv.decodeInt(key, default)

    fun save(key: String, value: String) {
        kv.encode(key, value)
    }

    fun save(key: String, value: Int) {
        kv.encode(key, value)
    }
}
