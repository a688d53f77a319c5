package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.navercorp.nid.login.domain.vo.NidRealNameType

/**
 * The login form's real-name sign-up notice (NidNormalLoginFragment). It shows only for a
 * real-name login, and NONE (the only type the code names) is not one: the view stays gone.
 * A tap goes to the action listener.
 */
class NidRealNameView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun init(type: NidRealNameType) {
        visibility = if (type == NidRealNameType.NONE) View.GONE else View.VISIBLE
    }

    fun setActionListener(listener: (View) -> Unit) {
        setOnClickListener(listener)
    }
}
