// Stand-ins for the pages that SettingActivity opens through ARouter, which belong to modules that
// are not part of this code (a settings module and a privacy/ad permission centre): each shows
// which page it stands for and the extras it was opened with.
package com.lansadex.stub

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class RoutePageActivity(private val page: String) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras?.let { b -> b.keySet().sorted().joinToString { "$it=${b.get(it)}" } }
        setContentView(TextView(this).apply {
            text = "$page\n${extras.orEmpty()}"
            gravity = Gravity.CENTER
        })
    }

    class AboutUs : RoutePageActivity("/setting/route/ABOUT_US_PAGE")

    class Feedback : RoutePageActivity("/setting/route/FEEDBACK_PAGE")

    class PrivacySetting : RoutePageActivity("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")

    class PersonalAdManager : RoutePageActivity("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
}
