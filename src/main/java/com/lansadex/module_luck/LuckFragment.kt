package com.lansadex.module_luck

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_luck.databinding.DialogQuestionBinding
import com.lansadex.module_luck.databinding.DialogResultBinding
import com.lansadex.module_luck.databinding.FragmentLuckBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Spins a wheel of player names, then shows a dare or truth question picked at random from lists
 * that getData reloads from remote text files on every resume.
 */
class LuckFragment : BaseFragment<BaseViewModel, FragmentLuckBinding>(FragmentLuckBinding::inflate) {

    /**
     * Index into ModuleConstants.gameMode and the selector for getData's file set; it is reread
     * from MMKV in onResume, with 0 as the default.
     */
    private var mode: Int = 0
    /**
     * Both the client and the service are lazy, so they are built on the first fetch and then
     * shared by every later request.
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }
    private val service by lazy { client.create(BaseUrlService::class.java) }

    /**
     * 大冒险的数据
     */
    internal val dareData: MutableList<String> = mutableListOf()

    /**
     * 真心话的数据
     */
    internal val truthData: MutableList<String> = mutableListOf()

    /**
     * Exclusive upper bound for the slot drawn on start; onResume sets it to the number of items
     * given to luckPan, which is 4 for the fallback names.
     */
    private var itemNum: Int = 4

    /**
     * Holds at most one running load per question type, keyed "truth" or "dare", so that getData
     * can cancel the earlier load.
     */
    private val loadJobs = mutableMapOf<String, Job>()

    override fun initView() {
        //设置全面沉浸
        setRootStatusBarPadding()
        LoggerUtils.disEnableNetLogger()
        // The callback receives the text of the slot the wheel stopped on and passes it to the
        // result dialog.
        binding.luckPan.setLuckPanAnimEndCallBack {
            showResult(it)
        }
        binding.start.setOnClickListener {
            // The stop slot is chosen before the animation starts; for example, with 3 saved
            // players itemNum is 3 and the slot is drawn from 0..2.
            binding.luckPan.setLuckNumber((0..<itemNum).random())
            binding.luckPan.startAnim()
        }
        binding.btn1.setOnClickListener {
            goActivity(SwitchModeActivity::class.java)
        }
        binding.btn2.setOnClickListener {
            goActivity(AddItemActivity::class.java)
        }
    }

    /**
     * 显示选择结果对话框
     *
     * 该函数接收一个字符串参数，表示选择的结果，并显示一个自定义对话框。
     * 对话框包含一个结果文本视图和两个按钮，用户可以选择“大冒险”或“真心话”。
     * 点击按钮后会关闭对话框并显示相应的详细内容。
     *
     * @param result 选择的结果文本
     */
    private fun showResult(result: String) {
        // Back presses and taps outside do not close this dialog; only the two choice buttons do,
        // and each one closes it even when no question could be shown.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_result) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // 使用ViewBinding绑定视图
                val binding = DialogResultBinding.bind(v)

                // 设置结果文本
                binding.result.text = result

                // 设置“大冒险”按钮的点击事件
                binding.daMaoXian.setOnClickListener {
                    // 显示“大冒险”相关的问题对话框
                    // Until the questions have loaded there is none to show.
                    dareData.indices.randomOrNull()?.let {
                        // randomOrNull returns null for an empty list, so no question dialog opens
                        // while dareData is empty.
                        showQuestionDialog("大冒险", dareData[it])
                    }
                    // 关闭当前对话框
                    dialog.dismiss()
                }

                // 设置“真心话”按钮的点击事件
                binding.zhenXinHua.setOnClickListener {
                    // 显示“真心话”相关的问题对话框
                    // Until the questions have loaded there is none to show.
                    truthData.indices.randomOrNull()?.let {
                        showQuestionDialog("真心话", truthData[it])
                    }
                    // 关闭当前对话框
                    dialog.dismiss()
                }
            }
        }).apply {
            // 禁止对话框取消
            isCancelable = false
            // 设置遮罩颜色
            maskColor = Color.parseColor("#99000000")
        }
    }

    /**
     * 显示问题对话框
     *
     *
     * 使用DialogX插件来显示一个自定义的对话框，对话框包含标题、问题内容和一个确认按钮。
     * 该函数不可取消，并且对话框的背景颜色是半透明的黑色。
     *
     * @param title 对话框的标题
     * @param question 对话框的问题内容
     */
    internal fun showQuestionDialog(title: String, question: String) {
        // Set up the same way as the result dialog: it cannot be cancelled, so the ok button is
        // the only way to close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_question) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // 绑定视图
                val binding = DialogQuestionBinding.bind(v)

                // 设置标题和问题内容
                binding.title.text = title
                binding.question.text = question

                // 设置确认按钮点击事件
                binding.ok.setOnClickListener {
                    // 关闭对话框
                    dialog.dismiss()
                }
            }
        }).apply {
            // 禁止对话框取消
            isCancelable = false
            // 设置遮罩颜色
            maskColor = Color.parseColor("#99000000")
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, so players and mode stored while it
     * was hidden take effect here.
     */
    override fun onResume() {
        // Expects a JSON array of names stored under "luck"; a blank or missing value means the
        // fallback names below are used.
        val luck = MMKVUtils.get("luck", "")
        if (luck.isNotBlank()) {
            // The TypeToken keeps the String element type for Gson, which a plain List class would
            // lose.
            val players: List<String> = Gson().fromJson(luck, object : TypeToken<List<String>>() {}.type)
            binding.luckPan.setItems(players)
            itemNum = players.size
        } else {
            // The fallback names only fill the wheel; the toast asks the user to set up real
            // players.
            binding.luckPan.setItems(listOf("张三", "李四", "王二", "麻子"))
            itemNum = 4
            showToast("您还未配置参与轮盘的人物\n请前往设置人物并保存后继续尝试")
        }
        // The mode is read before the two loads start, because their coroutines read it to choose
        // their files.
        mode = MMKVUtils.get("mode", 0)
        getData("truth")
        getData("dare")
        // gameMode is indexed directly, so the stored mode must be a valid index in it.
        binding.mode.text = "当前模式:${ModuleConstants.gameMode[mode].first}"
        super.onResume()
    }

    private fun getData(type: String) {
        // A newer load of the same type replaces one still running, so an older mode's questions
        // cannot overwrite the current mode's.
        loadJobs[type]?.cancel()
        // The empty handler swallows any exception, so a failed fetch ends the load without a
        // message and the old questions remain.
        loadJobs[type] = lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            val data = mutableListOf<String>()
             // For example, type "dare" with mode 3 gives "Couple dare_en.txt" and then "Extreme
             // dare_en.txt", and mode 4 loads all five sets in order.
             val fileNames = when (mode) {
                0 -> {
                    listOf("Classic ${type}_en.txt")
                }

                1 -> {
                    listOf("Birthday ${type}_en.txt")
                }

                2 -> {
                    listOf("Wild ${type}_en.txt")
                }

                3 -> {
                    listOf("Couple ${type}_en.txt","Extreme ${type}_en.txt")
                }

                4 -> {
                    listOf("Classic ${type}_en.txt","Birthday ${type}_en.txt","Wild ${type}_en.txt","Couple ${type}_en.txt","Extreme ${type}_en.txt")
                }

                else -> {
                    // For any other mode no files are fetched, so the matching list is cleared and
                    // left empty.
                    listOf()
                }
            }
            // Files are fetched one after another and appended in list order. A failing request
            // quietly ends the coroutine before the shared list is replaced.
            fileNames.forEach { fileName ->
                data.addAll(fetchData(ModuleConstants.GAME_URL + fileName))
            }
            // Clearing and refilling happen only after every file has loaded, so the previous
            // questions stay in place until then; on the main thread, which reads them.
            withContext(Dispatchers.Main) {
                if (type == "truth") {
                    truthData.clear()
                    truthData.addAll(data)
                } else {
                    dareData.clear()
                    dareData.addAll(data)
                }
            }
        }
    }

    private suspend fun fetchData(url: String): List<String> {
        // Reads the response body as a string, runs it through decrypt and splits the result on
        // newlines, giving one question per line.
        return service.getUrl(url).string().decrypt().split("\n")
    }
}
