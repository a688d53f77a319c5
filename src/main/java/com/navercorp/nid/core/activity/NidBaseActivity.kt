/*
 * Base activity that requires subclasses to supply four setup hooks; this class never calls them,
 * so each subclass decides when they run.
 */
package com.navercorp.nid.core.activity

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

@Keep
internal abstract class NidBaseActivity : AppCompatActivity() {
    abstract fun initView()

    abstract fun initData()

    abstract fun initObserver()

    abstract fun initAccessibility()
}
