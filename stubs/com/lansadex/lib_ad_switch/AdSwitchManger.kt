// Stand-in for the ad service (lib_ad_switch, not part of this code); no ad network is reached:
// it puts a label naming the ad slot into the container it is given.
package com.lansadex.lib_ad_switch

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdSwitchManger {
    fun loadInformationFlowAd(activity: Activity, tag: String?, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(activity).apply {
            text = "广告位 (ad slot): $tag"
            gravity = Gravity.CENTER
            minHeight = (48 * resources.displayMetrics.density).toInt()
            setBackgroundColor(Color.parseColor("#FFFFF3C4"))
            setTextColor(Color.parseColor("#FF5C4A00"))
        })
    }
}
