/*
 * Runs a guessing round: a shuffled copy of the shared topic list is shown one topic at a time,
 * each with a 300-second on-screen countdown run in the lifecycle scope. The change button,
 * resuming the fragment and dismissing the timeout dialog all call countDown, which shows
 * topics[index] and then advances index. Pausing cancels the running countdown, and the next
 * resume starts a fresh one on a new topic.
 */
package com.lansadex.module_gesture_and_guess

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.module_gesture_and_guess.databinding.FragmentGestureAndGuessBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GestureAndGuessFragment : BaseFragment<BaseViewModel, FragmentGestureAndGuessBinding>(
    FragmentGestureAndGuessBinding::inflate
) {
    /**
     * A mutable copy, so the shuffle in initView reorders it without touching
     * ModuleConstants.topics.
     */
    val topics = ModuleConstants.topics.toMutableList()

    /**
     * Position of the next topic to show; countDown increments it after each topic it displays.
     */
    var index = 0
    /**
     * The current countdown coroutine, kept so that a new countdown or onPause can cancel it.
     */
    private var timeJob: Job? = null

    override fun initView() {
        setRootStatusBarPadding()
        topics.shuffle()

        binding.change.setOnClickListener {
            countDown()
        }
    }

    override fun onResume() {
        countDown()
        super.onResume()
    }

    override fun onPause() {
        timeJob?.cancel()
        super.onPause()
    }


    private fun countDown() {
        var isShow = true
        //最后一题时弹出提示
        if (index + 1 == topics.size) {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_tip) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    isShow = false
                    v.setOnClickListener { dialog.dismiss() }
                }
            }).setMaskColor(Color.parseColor("#99000000"))
        }
        // isShow is cleared from the tip dialog's onBind; once that has happened, no topic is
        // shown and index does not move.
        if (isShow) {
            binding.topic.text = topics[index]
            // Cancelling first means only one countdown writes to binding.time at a time.
            timeJob?.cancel()
            timeJob = lifecycleScope.launch {
                for (time in 300 downTo 0) {
                    binding.time.text = "倒计时: ${time}秒"
                    // There is no wait after 0, so the timeout dialog follows "0秒" at once, about
                    // 300 seconds after the start.
                    if (time > 0) delay(1000)
                }
                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_timeout) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        v.setOnClickListener {
                            dialog.dismiss()
                            // Dismissing the timeout dialog moves on to the next topic and
                            // restarts the timer.
                            countDown()
                        }
                    }
                }).setMaskColor(Color.parseColor("#99000000"))
            }
            // This runs right after the launch, not when the countdown ends, so index already
            // names the next topic.
            index++
        }
    }
}
