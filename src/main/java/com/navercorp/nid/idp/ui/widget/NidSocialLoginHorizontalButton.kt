/*
 * A horizontal social-login button that inflates its binding layout into itself and offers setters
 * for its click listener, button background and title text.
 */
package com.navercorp.nid.idp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.Jl
import unnamed.NidSocialLoginHorizontalButtonBinding

class NidSocialLoginHorizontalButton : ConstraintLayout {
    /**
     * Both constructors assign this before returning, so the setters never see it uninitialized.
     */
    lateinit var binding: NidSocialLoginHorizontalButtonBinding

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        binding = NidSocialLoginHorizontalButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Used when the view is created from XML; attrs go only to ConstraintLayout.
        binding = NidSocialLoginHorizontalButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setClickListener(listener: View.OnClickListener) {
        // The listener goes on the binding root rather than on the button view.
        binding.root.setOnClickListener(listener)
    }

    fun setButtonBackground(@DrawableRes resourceId: Int) {
        binding.button.background = Jl.b(binding.root.context, resourceId)
    }

    fun setTitleResource(@StringRes resourceId: Int) {
        // Looks the string up through the root view's context; setTitle sets the text directly
        // instead.
        binding.title.text = binding.root.context.getString(resourceId)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
