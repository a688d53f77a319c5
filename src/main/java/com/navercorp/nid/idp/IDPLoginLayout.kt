/*
 * A LinearLayout holding one identity-provider login button whose background and click handler
 * come from an IDPInfo. Both constructors inflate the binding into this layout before calling
 * init, because init reads the button from that binding.
 */
package com.navercorp.nid.idp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.Keep
import unnamed.IdpLoginLayoutBinding

@Keep
internal class IDPLoginLayout: LinearLayout {
    private val binding: IdpLoginLayoutBinding

    constructor(context: Context, attributeSet: AttributeSet, idpInfo: IDPInfo) : super(
        context,
        attributeSet
    ) {
        binding = IdpLoginLayoutBinding.inflate(LayoutInflater.from(context), this)
        init(context, idpInfo)
    }

    constructor(context: Context, idpInfo: IDPInfo) : super(context) {
        binding = IdpLoginLayoutBinding.inflate(LayoutInflater.from(context), this)
        init(context, idpInfo)
    }

    private fun init(context: Context, idpInfo: IDPInfo) {
        binding.idpButton.run {
            // The provider icon replaces the button's whole background drawable rather than being
            // set as a separate image.
            background = idpInfo.icon
            setOnClickListener(idpInfo.clickListener)
        }
        addView(binding.root)
    }
}
