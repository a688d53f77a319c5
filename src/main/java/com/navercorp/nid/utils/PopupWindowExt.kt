package com.navercorp.nid.utils

import android.view.View
import android.widget.PopupWindow

import androidx.annotation.Keep

/**
 * PopupWindow의 showAsDropDown 을 호출하는 포워딩 함수
 */
@Keep
fun PopupWindow.show(anchor: View, xOff: Int, yOff: Int) {
    showAsDropDown(anchor, xOff, yOff)
}
