package unnamed

import android.widget.AutoCompleteTextView

/**
 * What the login form (NidLoginFormView) tells its screen: taps on its fields and clear buttons,
 * the field that took focus, and whether both fields are filled (the login button's state).
 */
interface LoginFormCallback {
    fun onIdInputTapped() = Unit

    fun onIdClearTapped() = Unit

    fun onPasswordInputTapped() = Unit

    fun onPasswordClearTapped() = Unit

    fun onFieldFocused(editText: AutoCompleteTextView) = Unit

    fun onLoginButtonEnabled()

    fun onLoginButtonDisabled()
}
