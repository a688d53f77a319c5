package com.navercorp.nid.login.ext

import android.os.Build
import android.widget.EditText

import androidx.annotation.Keep

/**
 * API 27 이하에서는 터치 모드 포커스를 허용한 뒤 포커스를 요청합니다.
 */
@Keep
fun EditText.requestFocusTextView() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        // This flag is never reset here, so the view stays focusable in touch mode.
        isFocusableInTouchMode = true
    }
    requestFocus()
}
