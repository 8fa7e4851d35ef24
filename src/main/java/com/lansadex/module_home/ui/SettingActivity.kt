/*
 * Runs the settings screen. It shows the current cache size, asks for confirmation before clearing
 * the cache, and sends taps on the other rows to routed screens through ARouter paths. initView
 * fills the cache-size label first and then wires the rows. Most rows share onClick, which
 * dispatches by view id. The cache row goes through clear(), which clears the cache and then
 * re-reads the size in lifecycleScope so the label and result dialog reflect the new state.
 */
package com.lansadex.module_home.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.old.OldBaseActivity1
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_home.databinding.ActivitySettingBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingActivity : OldBaseActivity1<OldBaseViewModel, ActivitySettingBinding>(),
    View.OnClickListener {
    override fun createViewModel(): OldBaseViewModel {
        return OldBaseViewModel()
    }

    override fun createViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initDisplay()
        initButton()
    }

    private fun initButton() {
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
        // This row gets its own lambda, so onClick never sees its id.
        binding.stAD.setOnClickListener { ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation() }
    }

    private fun initDisplay() {
        val totalCacheSizeResult = CacheDataManager.getTotalCacheSize(this)
        // If reading the size fails, the right-hand text keeps whatever the layout set.
        if (totalCacheSizeResult.isSuccess) {
            binding.stHuanCun.setRightString(totalCacheSizeResult.getOrThrow())
        }
    }

    private fun clear() {
        MessageDialog.show(
            "清理",
            "您确定要清除缓存吗?",
            "确定",
            "取消"
        ).setMessageTextInfo(
            TextInfo().apply {
                gravity = Gravity.CENTER
            }
        ).setOkTextInfo(
            TextInfo().apply {
                fontColor = Color.RED
            }
        ).setCancelTextInfo(
            TextInfo().apply {
                fontColor = Color.GRAY
            }
        ).setOkButtonClickListener { _, _ ->
            WaitDialog.show("清理中!")
            // The clearing runs here on the click callback, before the coroutine starts, so the
            // size read below happens afterwards.
            CacheDataManager.clearAllCache(this@SettingActivity)
            lifecycleScope.launch {
                // The wait dialog stays up for at least 1.5 s. Because lifecycleScope is cancelled
                // on destroy, the label is not touched after the activity is gone.
                delay(1500)
                val totalCacheSizeResult =
                    CacheDataManager.getTotalCacheSize(this@SettingActivity)
                if (totalCacheSizeResult.isSuccess) {
                    binding.stHuanCun.setRightString(totalCacheSizeResult.getOrThrow())
                    TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                }
                // A Result is either success or failure, so exactly one of the two tip dialogs is
                // shown.
                if (totalCacheSizeResult.exceptionOrNull() != null) {
                    TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                }
            }
            false
        }
    }

    override fun onClick(v: View) {
        // Ids are compared at click time against the binding's views. A view whose id matches no
        // branch is ignored.
        when (v.id) {
            binding.stHuanCun.id -> {
                clear()
            }

            binding.stGuanYu.id -> {
                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            }

            binding.stYiJian.id -> {
                // The feedback page receives an int extra "position" of 0.
                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
                    .withInt("position", 0).navigation()
            }

            binding.stYinSi.id -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                    .navigation()
            }
        }
    }
}
