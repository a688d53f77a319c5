package unnamed

import android.widget.AutoCompleteTextView

/**
 * What the login form (NidLoginFormView) tells its screen: taps on its fields and clear buttons,
 * the field that took focus, and whether both fields are filled (the login button's state).
 */
interface LoginFormCallback {
    fun onIdInputTapped()

    fun onIdClearTapped()

    fun onPasswordInputTapped()

    fun onPasswordClearTapped()

    fun onFieldFocused(editText: AutoCompleteTextView)

    fun onLoginButtonEnabled()

    fun onLoginButtonDisabled()
}
