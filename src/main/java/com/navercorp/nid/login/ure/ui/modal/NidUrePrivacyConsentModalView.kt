/*
 * Shows a bottom-sheet consent prompt that the user cannot drag, hide or cancel by tapping
 * outside. Each way out of the sheet calls dismissAllowingStateLoss and then reports through
 * Callback.onResult. The agree button reports true, while the skip button, the back key and the
 * handle's accessibility action report false. Tapping the highlighted part of the term text opens
 * the privacy policy activity through a throttled listener. When accessibility is enabled, a click
 * listener on the whole text opens the same activity directly.
 */
package com.navercorp.nid.login.ure.ui.modal

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.navercorp.nid.core.ext.setupSystemBar
import com.navercorp.nid.login.databinding.NidUrePrivacyConsentModalViewBinding
import com.navercorp.nid.login.ure.ui.activity.NidUrePrivacyPolicyActivity
import com.navercorp.nid.utils.EventListener
import com.navercorp.nid.utils.NidSystemInfo
import com.navercorp.nid.utils.ThrottleUtil
import gen.base_module.R

/**
 * The owner must pass callback when constructing the sheet, because each exit path reports to it.
 */
class NidUrePrivacyConsentModalView(
    val callback: Callback
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "NidUrePrivacyConsentModalView"
    }

    interface Callback {
        /**
         * Callback for [NidUrePrivacyConsentModalView] Result
         *
         * @param isAgreed whether the terms were agreed or not
         */
        fun onResult(isAgreed: Boolean)
    }

    /**
     * This is non-null only from onCreateView until onDestroyView. The binding!! uses in the
     * lifecycle methods below rely on running inside that window.
     */
    private var binding: NidUrePrivacyConsentModalViewBinding? = null

    /**
     * The lambda reads activityResultLauncher only when it is invoked, so declaring this field
     * before the launcher does not hit an uninitialized property.
     */
    private val throttleUtil = ThrottleUtil(
        1000L, // ms
        EventListener {
            val intent = NidUrePrivacyPolicyActivity.createIntent(requireContext())
            activityResultLauncher.launch(intent)
        },
    )

    /**
     * Registering as a field initializer happens before the fragment is created, which
     * registerForActivityResult requires. The result lambda is empty, so whatever the policy
     * screen returns is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is what onCreateDialog reads through theme.
        setStyle(
            STYLE_NORMAL,
            R.style.Nid_Theme_BottomSheet_Dialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        // The sheet opens fully expanded and cannot be dragged or hidden, so swiping cannot
        // dismiss it without a result.
        dialog.behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        // Outside taps and the default back cancel are off, so back reaches the key listener
        // below, which reports false.
        isCancelable = false

        dialog.window?.setDimAmount(0.6f)

        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                callback.onResult(false)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NidUrePrivacyConsentModalViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The focus request is delayed by 100 ms and uses binding?. because the view may be
        // destroyed before the runnable runs.
        binding!!.root.postDelayed(
            { binding?.skipButton?.requestFocus() },
            100
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBarColor()
        initView()
        setupAccessibility()
    }

    private fun setupSystemBarColor() {
        // The system bar setup runs only on API 27 and above, with contentContainer given as the
        // navigation bar view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.let { decorView ->
                setupSystemBar(
                    decorView,
                    navigationBarView = binding!!.contentContainer
                )
            }
        }
    }

    private fun initView() {
        with(binding!!) {
            skipButton.setOnClickListener {
                dismissAllowingStateLoss()
                callback.onResult(false)
            }

            val termHighlight = requireContext().resources.getString(
                R.string.nid_ure_privacy_consent_modal_view_open_term_highlight
            )
            val termSuffix = requireContext().resources.getString(
                R.string.nid_ure_privacy_consent_modal_view_open_term_suffix
            )
            // The clickable, underline and color spans all cover [0, termHighlight.length). For
            // example, a 5-character highlight styles indices 0 to 4, and the suffix stays plain.
            SpannableString("$termHighlight$termSuffix").apply termText@{
                this.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Taps go through throttleUtil, which then launches the policy screen.
                            throttleUtil.invoke()
                        }

                    },
                    0, termHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    UnderlineSpan(),
                    0, termHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#09AA5C")),
                    0, termHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                openTermText.apply {
                    text = this@termText
                    // LinkMovementMethod is what lets the ClickableSpan receive touches on the
                    // TextView.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            agreeButton.apply {
                // The agree button is enabled unconditionally, with no prior step to complete.
                isEnabled = true
                setButtonText(getString(R.string.nid_ure_privacy_consent_modal_view_agree))
                setOnClickListener {
                    dismissAllowingStateLoss()
                    callback.onResult(true)
                }
            }
        }
    }

    private fun setupAccessibility() {
        with(binding!!) {
            handleView.apply {
                // The handle's accessibility action closes the sheet like skip, reporting false.
                setAccessibility(getString(R.string.nid_ure_privacy_consent_modal_view_handle_description)) {
                    dismissAllowingStateLoss()
                    callback.onResult(false)
                }
            }
            skipButton.apply {
                contentDescription = getString(R.string.nid_ure_privacy_consent_modal_view_skip_description)
            }
            openTermText.apply {
                contentDescription = getString(R.string.nid_ure_privacy_consent_modal_view_open_term_description)
                // This whole-view click opens the policy only when accessibility is enabled,
                // because the span handles touch otherwise. This path does not go through
                // throttleUtil.
                setOnClickListener {
                    if (NidSystemInfo.isAccessibilityEnabled) {
                        val intent = NidUrePrivacyPolicyActivity.createIntent(requireContext())
                        activityResultLauncher.launch(intent)
                    }
                }
            }
            agreeButton.apply {
                setAccessibilityDescription(getString(R.string.nid_ure_privacy_consent_modal_view_button_description))
            }
            // The right-focus order forms a loop: skip, message, term text, agree, handle, then
            // back to skip.
            skipButton.apply {
                setNextFocusRightId(messageView.id)
            }
            messageView.apply {
                setNextFocusRightId(openTermText.id)
            }
            openTermText.apply {
                setNextFocusRightId(agreeButton.id)
            }
            agreeButton.apply {
                setNextFocusRightId(handleView.id)
            }
            handleView.apply {
                setNextFocusRightId(skipButton.id)
            }

            // The left-focus order is the exact reverse of the right-focus loop above.
            handleView.apply {
                setNextFocusLeftId(agreeButton.id)
            }
            agreeButton.apply {
                setNextFocusLeftId(openTermText.id)
            }
            openTermText.apply {
                setNextFocusLeftId(messageView.id)
            }
            messageView.apply {
                setNextFocusLeftId(skipButton.id)
            }
            skipButton.apply {
                setNextFocusLeftId(handleView.id)
            }
        }
    }
}
