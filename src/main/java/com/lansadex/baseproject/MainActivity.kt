/*
 * Hosts one game fragment at a time in the container and wires four buttons: two swap the fragment
 * and two start other screens. Each tab tap builds a fresh fragment, so switching back to a game
 * restarts that game's state.
 */
package com.lansadex.baseproject

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_gesture_and_guess.GestureAndGuessFragment
import com.lansadex.module_home.ui.SettingActivity
import com.lansadex.module_home.ui.ZiXunActivity
import com.lansadex.module_luck.LuckFragment

/**
 * The launcher: shows the wheel or the charades game, and opens the articles and the settings.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment it held, and adding another here would replace it.
        if (savedInstanceState == null) show(LuckFragment())
        onClick(R.id.tab_luck) { show(LuckFragment()) }
        onClick(R.id.tab_gesture) { show(GestureAndGuessFragment()) }
        onClick(R.id.open_zixun) { goActivity(this, ZiXunActivity::class.java) }
        onClick(R.id.open_setting) { goActivity(this, SettingActivity::class.java) }
    }

    /**
     * The !! makes a layout that lacks one of these ids fail at once in onCreate, instead of
     * leaving a button silently dead.
     */
    private fun onClick(id: Int, action: () -> Unit) = findViewById<View>(id)!!.setOnClickListener { action() }

    private fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
}
