/*
 * Shared constants: the CDN base address and question folder, the wheel's modes and the charades
 * topics.
 */
package com.lansadex.lib_base.constants

/**
 * The lists are positional. A saved mode index selects a pair in gameMode, so reordering the list
 * changes what saved values mean.
 */
object ModuleConstants {
    /**
     * The CDN that serves the article list and the question files.
     */
    const val baseUrl = "https://cdn.example/"

    /**
     * The folder of the truth or dare question files.
     */
    const val GAME_URL = baseUrl + "apps/truth_or_dare/"

    /**
     * The wheel's modes: title and description. The position is the saved "mode".
     */
    val gameMode = listOf(
        "经典模式" to "适合所有人的经典题目",
        "生日派对" to "为寿星和朋友们准备的题目",
        "狂野模式" to "更大胆的挑战",
        "情侣极限" to "情侣题目加上极限挑战",
        "全部混合" to "所有题目混在一起",
    )

    /**
     * The charades topics.
     */
    val topics = listOf(
        "刷牙", "打篮球", "熊猫", "照镜子", "放风筝", "跳绳", "游泳", "弹钢琴", "包饺子", "自拍",
        "钓鱼", "打电话", "骑自行车", "下雨", "长颈鹿", "吃面条", "拔河", "举重", "开车", "睡觉",
    )
}
