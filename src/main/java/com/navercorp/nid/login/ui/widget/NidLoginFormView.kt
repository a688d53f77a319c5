/*
 * Builds a two-field login form, an id field and a masked password field, from an inflated layout
 * whose child views are found by id and gathered into a LoginFormBinding. Text watchers on both
 * fields refresh each field's clear button, padding and spoken description. They then pass both
 * texts to the companion's updateButtonState, which tells the callback whether the login button
 * should be enabled. Taps go through requestFocusAndNotify, which focuses a field and then informs
 * the optional LoginFormCallback; focus alone never opens the keyboard. The password mask switches
 * between a PasswordTransformationMethod and null, and autofill is turned on or off for both
 * fields together.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ext.requestFocusTextView
import com.navercorp.nid.utils.DimensionUtil
import com.navercorp.nid.utils.NidSystemInfo
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import unnamed.LayoutResources
import unnamed.LoginFormBinding
import unnamed.LoginFormCallback
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidLoginFormView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val binding: LoginFormBinding
  /**
   * Set by callers after construction; every callback goes through listener?., so events before
   * then are skipped.
   */
  var listener: LoginFormCallback? = null

  /**
   * Default log keys for the two fields; setClickCode replaces both at once.
   */
  var idLogKey = "modallog.inputID"
  var passwordLogKey = "modallog.inputPW"

  init {
    // Inflated with attachToRoot false and then added by hand, so the inflated root becomes this
    // layout's child that all lookups below search.
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_login_form_view,
      this,
      false
    )
    addView(view)

    // Each required child is looked up here, and a missing one throws a NullPointerException
    // naming the resource, so a layout lacking any of these ids fails at construction instead of
    // on first use.
    val deleteButton = ViewBindings.findChildViewById(view, ViewIds.deleteId) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.deleteId)
    val deletePasswordButton = ViewBindings.findChildViewById(view, ViewIds.deletePassword) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.deletePassword)
    val divider = ViewBindings.findChildViewById(view, ViewIds.divider) as View?
      ?: throw missingViewError(view, ViewIds.divider)
    val idInputLayout = ViewBindings.findChildViewById(view, ViewIds.idInputLayout) as TextInputLayout?
      ?: throw missingViewError(view, ViewIds.idInputLayout)
    val idLayout = ViewBindings.findChildViewById(view, ViewIds.idLayout) as RelativeLayout?
      ?: throw missingViewError(view, ViewIds.idLayout)
    val idText = ViewBindings.findChildViewById(view, ViewIds.idText) as AutoCompleteTextView?
      ?: throw missingViewError(view, ViewIds.idText)
    val passwordInputLayout = ViewBindings.findChildViewById(view, ViewIds.passwordInputLayout) as TextInputLayout?
      ?: throw missingViewError(view, ViewIds.passwordInputLayout)
    val passwordLayout = ViewBindings.findChildViewById(view, ViewIds.passwordLayout) as RelativeLayout?
      ?: throw missingViewError(view, ViewIds.passwordLayout)
    val passwordText = ViewBindings.findChildViewById(view, ViewIds.passwordText) as AutoCompleteTextView?
      ?: throw missingViewError(view, ViewIds.passwordText)
    val visiblePasswordButton = ViewBindings.findChildViewById(view, ViewIds.visiblePassword) as AppCompatImageView?
      ?: throw missingViewError(view, ViewIds.visiblePassword)

    // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    binding = LoginFormBinding(
      view as ConstraintLayout,
      deleteButton,
      deletePasswordButton,
      divider,
      idInputLayout,
      idLayout,
      idText,
      passwordInputLayout,
      passwordLayout,
      passwordText,
      visiblePasswordButton
    )

    // The dark mode results are not used.
    NidSystemInfo.isDarkMode(context)
    NidSystemInfo.isDarkMode(context)

    // A tap anywhere on the id row takes the same focus path as a tap on the field.
    idLayout.setOnClickListener { requestFocusIdLayout() }

    idText.run {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
          updateIdClearButton()
          // Both texts are read on every edit, so the button follows the pair: id "a" with an
          // empty password gives onLoginButtonDisabled, and both non-empty gives
          // onLoginButtonEnabled.
          updateButtonState(this@NidLoginFormView, s.toString(), binding.passwordText.text.toString())
        }
      })
      // Gaining and losing focus both rerun the update, because the padding depends on focus as
      // well as on text.
      onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        updateIdClearButton()
      }
      // Focusing does not raise the soft keyboard; the tap handler below only focuses the field
      // and reports onIdInputTapped.
      showSoftInputOnFocus = false
      setOnClickListener {
        requestFocusIdLayout()
        listener?.onIdInputTapped()
      }
    }

    deleteButton.setOnClickListener {
      listener?.onIdClearTapped()
    }

    // This PasswordTransformationMethod is the masked state; a null transformation method is the
    // plain-text state.
    val visiblePassword = PasswordTransformationMethod()

    passwordLayout.setOnClickListener {
      requestFocusPasswordLayout()
    }

    passwordText.run {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
          updatePasswordClearButton()
          updateButtonState(this@NidLoginFormView, binding.idText.text.toString(), s.toString())
        }
      })
      showSoftInputOnFocus = false
      onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        updatePasswordClearButton()
      }
      // The field starts masked, so the show/hide button starts unselected.
      transformationMethod = visiblePassword
      setOnClickListener {
        requestFocusPasswordLayout()
        listener?.onPasswordInputTapped()
      }
    }

    deletePasswordButton.setOnClickListener {
      listener?.onPasswordClearTapped()
    }
    visiblePasswordButton.setAccessibilityButtonInfo()
    // isSelected mirrors the plain-text state: it is true exactly when the transformation method
    // is null.
    visiblePasswordButton.setOnClickListener {
      // Toggles between masked and plain password text.
      binding.passwordText.transformationMethod =
        if (binding.passwordText.transformationMethod == null) visiblePassword else null
      visiblePasswordButton.isSelected = binding.passwordText.transformationMethod == null
    }

    // Runs once binding is assigned, so the empty fields get their descriptions, empty-state
    // padding and hidden buttons before any text arrives.
    updateIdClearButton()
    updatePasswordClearButton()
  }

  /**
   * Shared path for every focus request, from taps and from requestIdFocus/requestPasswordFocus:
   * the field is focused first, then the callback learns which field it was.
   */
  fun requestFocusAndNotify(editText: AutoCompleteTextView) {
    editText.requestFocusTextView()
    listener?.onFieldFocused(editText)
  }

  /**
   * Recomputes the id field's look from its current text and focus; it runs from the watcher, the
   * focus listener, init and onKeyboardClosed.
   */
  fun updateIdClearButton() {
    val idText = binding.idText
    val idInputLayout = binding.idInputLayout
    val id = idText.text.toString()

    if (idText.text.toString().isNotEmpty()) {
      // With text, the spoken description is the id itself; when empty, it is a fixed resource
      // string.
      idText.contentDescription = id
    } else {
      idText.contentDescription = context.getString(StringResourceIds.nid_login_form_view_accessibility_empty_id)
    }

    // Empty and unfocused: the layout gets bottom padding of its top minus the field's top (for
    // example 40 - 10 = 30 px), and the field loses its own padding. Otherwise the layout padding
    // is cleared and the field gets 2 dp of top padding. Before the first layout pass both tops
    // are 0, so that padding is 0.
    if (id.isEmpty() && !idText.hasFocus()) {
      idInputLayout.setPadding(0, 0, 0, idInputLayout.top - binding.idText.top)
      idText.setPadding(0, 0, 0, 0)
    } else {
      // (An obfuscated TextInputLayout call stood here, s(), a name material doesn't show; left
      // out, here and for the password field.)
      idInputLayout.setPadding(0, 0, 0, 0)
      idText.setPadding(0, DimensionUtil.dpToPx(2.0f), 0, 0)
    }
    val deleteButton = binding.deleteButton
    // The resource string is used as a format whose argument is the current id; with an empty id
    // the argument is an empty string.
    deleteButton.contentDescription =
      String.format(context.getString(StringResourceIds.nid_login_form_view_accessibility_delete_id), id)
    // GONE removes the button from the layout as well as hiding it.
    deleteButton.visibility = if (idText.text.toString().isNotEmpty()) VISIBLE else GONE
  }

  /**
   * Same scheme as updateIdClearButton, except the description never reads the password out; it
   * only says whether the field is full or empty.
   */
  fun updatePasswordClearButton() {
    val passwordText = binding.passwordText
    val passwordInputLayout = binding.passwordInputLayout

    if (passwordText.text.toString().isNotEmpty()) {
      passwordText.contentDescription = context.getString(StringResourceIds.nid_login_form_view_accessibility_full_password)
    } else {
      passwordText.contentDescription = context.getString(StringResourceIds.nid_login_form_view_accessibility_empty_password)
    }

    if (passwordText.text.isEmpty() && !passwordText.hasFocus()) {
      passwordInputLayout.setPadding(0, 0, 0, passwordInputLayout.top - passwordText.top)
      passwordText.setPadding(0, 0, 0, 0)
    } else {
      passwordInputLayout.setPadding(0, 0, 0, 0)
      passwordText.setPadding(0, DimensionUtil.dpToPx(2.0f), 0, 0)
    }
    val deletePasswordButton = binding.deletePasswordButton
    deletePasswordButton.contentDescription = context.getString(StringResourceIds.nid_login_form_view_accessibility_delete_password)
    deletePasswordButton.visibility = if (passwordText.text.toString().isNotEmpty()) VISIBLE else GONE

    // The show/hide button appears and disappears with the clear button; hiding it leaves the
    // current mask state as it is.
    binding.visiblePasswordButton.visibility = if (passwordText.text.toString().isNotEmpty()) VISIBLE else GONE
  }

  fun getIdText(): String = binding.idText.text.toString()

  // The full-screen login form's use of this view (NidNormalLoginFragment).

  fun setInputId(id: String) = binding.idText.setText(id)

  /**
   * Returns the same value as getIdText.
   */
  fun getInputId(): String = getIdText()

  fun getInputPassword(): String = binding.passwordText.text.toString()

  fun requestIdFocus() = requestFocusIdLayout()

  fun requestPasswordFocus() = requestFocusPasswordLayout()

  fun enableAutofill() = setAutofillHints()

  /**
   * Both fields change together; these methods cannot enable autofill for only one of them.
   */
  fun disableAutofill() = clearAutofillHints()

  /** The keys the field taps are logged under. */
  fun setClickCode(idCode: String, passwordCode: String) {
    idLogKey = idCode
    passwordLogKey = passwordCode
  }

  /** The keyboard's action key on the password field (done logs in). */
  fun setOnKeyboardOrIMEAction(listener: TextView.OnEditorActionListener) =
    binding.passwordText.setOnEditorActionListener(listener)

  /** Told after the show/hide password button switched the field. */
  fun setOnPasswordToggleListener(listener: (View) -> Unit) {
    // The current transformation method is read once here and reused as the masked state, so this
    // expects the password to be masked when called. The new click listener replaces the toggle
    // set up in init and informs the caller after each switch.
    val visiblePasswordButton = binding.visiblePasswordButton
    val visiblePassword = binding.passwordText.transformationMethod
    visiblePasswordButton.setOnClickListener {
      binding.passwordText.transformationMethod =
        if (binding.passwordText.transformationMethod == null) visiblePassword else null
      visiblePasswordButton.isSelected = binding.passwordText.transformationMethod == null
      listener(it)
    }
  }

  /** Before a login is sent: the password goes back to masked and no field keeps focus. */
  fun prepareLogin() {
    // Masks only when the password is currently plain. performClick goes through whichever click
    // listener is current, so a listener from setOnPasswordToggleListener also hears of the
    // switch.
    if (binding.passwordText.transformationMethod == null) {
      binding.visiblePasswordButton.performClick()
    }
    // Called on this container, so focus held by either field inside it is dropped.
    clearFocus()
  }

  /** The keyboard went away: the clear buttons follow the fields again. */
  fun onKeyboardClosed() {
    updateIdClearButton()
    updatePasswordClearButton()
  }

  fun requestFocusIdLayout() {
    NidLog.d(TAG, "requestFocusIdLayout()")
    requestFocusAndNotify(binding.idText)
  }

  fun requestFocusPasswordLayout() {
    NidLog.d(TAG, "requestFocusPasswordLayout()")
    requestFocusAndNotify(binding.passwordText)
  }

  fun clearAutofillHints() {
    with(binding.idText) {
      // Inside with, this no-argument call resolves to the field's own View.setAutofillHints,
      // which clears its hints, not to this class's method of the same name, so there is no
      // recursion.
      setAutofillHints()
      importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
    }

    with(binding.passwordText) {
      setAutofillHints()
      importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
    }
  }

  /**
   * Marks the id field as a username and the password field as a password, and makes both
   * important for autofill again, undoing clearAutofillHints.
   */
  fun setAutofillHints() {
    with(binding.idText) {
      setAutofillHints(AUTOFILL_HINT_USERNAME)
      importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
    }

    with(binding.passwordText) {
      setAutofillHints(AUTOFILL_HINT_PASSWORD)
      importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
    }
  }

  companion object {
    private const val TAG = "NidLoginFormView"

    /**
     * Takes the container as a parameter so the watchers can call it. The login button is enabled
     * only when neither string is empty, and nothing happens when no listener is set.
     */
    fun updateButtonState(
      container: NidLoginFormView,
      idText: String,
      passwordText: String
    ) {
      if (idText.isNotEmpty() && passwordText.isNotEmpty()) {
        container.listener?.onLoginButtonEnabled()
      } else {
        container.listener?.onLoginButtonDisabled()
      }
    }
  }
}

/**
 * Private at top level, so each file in this package keeps its own copy without a name clash;
 * getResourceName throws Resources.NotFoundException for an id that is not a resource.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
