/*
 * Builds the screen in a fixed order: the binding from createViewBinding, then the view model from
 * createViewModel, then initView. Both lateinit fields are therefore set before initView runs, and
 * reading either one earlier throws.
 */
package com.lansadex.lib_base.app.old

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The older base screen: the subclass makes its own binding and view model.
 */
abstract class OldBaseActivity1<VM : OldBaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        initView()
    }
}
