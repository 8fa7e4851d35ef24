/*
 * Writes debug messages under one log tag and holds a switch that silences network logging.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "lansadex"

    /**
     * Whether RetrofitClient's logging interceptor writes requests and responses to the log.
     */
    var netLoggerEnabled = true
        private set

    fun d(msg: Any?) {
        // For a null msg, toString on Any? gives the text "null".
        Log.d(TAG, msg.toString())
    }

    fun disEnableNetLogger() {
        netLoggerEnabled = false
    }
}
