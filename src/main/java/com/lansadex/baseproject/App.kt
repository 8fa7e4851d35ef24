/*
 * Initialises the dialog, routing and key-value store libraries once, when the process starts and
 * before any screen uses them.
 */
package com.lansadex.baseproject

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        ARouter.init(this)
        MMKV.initialize(this)
    }
}
