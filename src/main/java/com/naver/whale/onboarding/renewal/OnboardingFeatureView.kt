package com.naver.whale.onboarding.renewal

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import gen.base_module.R

/**
 * The last page of the first run, after the consent and the login step: it introduces the browser,
 * and its start button ends the first run through onStartClicked. createView must run before
 * setupViews.
 */
class OnboardingFeatureView(
    private val activity: Activity,
    private val onStartClicked: () -> Unit
) {
    private var rootView: View? = null

    fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.onboarding_feature_view, parent, false)
        rootView = view
        return view
    }

    fun setupViews() {
        rootView!!.findViewById<View>(R.id.onboard_feature_start).setOnClickListener { onStartClicked() }
    }

    fun onStart() {}

    fun release() {
        rootView = null
    }
}
