/*
 * Runs the screen where a referral code is entered and registered. onCreateView reads the stored
 * code from preferences. When there is one, it is filled into the input and the reset message is
 * shown; otherwise the code is requested from ReferralCodeService and the result goes to
 * ReferralCodeResultHandler with this fragment. The input's editor action and text watcher and
 * both buttons' click listeners also hold this fragment, which offers showMessage for feedback
 * through a snackbar or a Toast. The theme is applied in onViewCreated and detached in
 * onDestroyView.
 */
package org.chromium.chrome.browser.preferences

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.WeakHashMap
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager
import org.chromium.chrome.browser.back_press.BackPressHelper
import unnamed.CodeInputFilter
import unnamed.ContextMenuColors
import unnamed.ContextMenuDimens
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuStrings
import unnamed.PreferenceEnvironment
import unnamed.PreferenceVisibility
import unnamed.ReferralClickListener
import unnamed.ReferralCodeResultHandler
import unnamed.ReferralCodeResultObserver
import unnamed.ReferralCodeService
import unnamed.ReferralEditorActionListener
import unnamed.ReferralTextWatcher
import unnamed.TitledFragment
import unnamed.WhaleSettingsTheme

/**
 * 캠퍼스 크루 레퍼 코드 등록 프래그먼트.
 */
class CampusCrewReferralCodePreference : Fragment(), BackPressHelper.ObsoleteBackPressedHandler, TitledFragment {
    var codeInput: EditText? = null
    var clearButton: ImageView? = null
    var registerButton: TextView? = null
    var guideText: TextView? = null
    /**
     * Null, not empty, when nothing is stored, because onCreateView maps a null or empty stored
     * value to null.
     */
    var registeredCode: String? = null
    val callbacks: LinkedHashSet<Any> = kotlin.collections.LinkedHashSet()

    override fun getPageTitle(): PreferenceEnvironment = PreferenceEnvironment(getString(ContextMenuStrings.prefs_campus_crew_referral_code))

    /**
     * Returns with no change once detached, since the color and text size come from the context,
     * and it makes visible the guide text that onCreateView hides.
     */
    fun showResetMessage() {
        val ctx = context ?: return
        guideText?.let { text ->
            text.setTextColor(ctx.getColor(ContextMenuColors.prefs_referer_guide_text_color))
            text.setText(ContextMenuStrings.prefs_campus_crew_referral_code_reset_message)
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(ContextMenuDimens.prefs_campus_crew_referer_code_reset_text_size))
            text.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Uses the host's navigator message when the activity is a SettingsHostActivity with a
     * navigator. Otherwise it falls back to a short Toast, and does nothing once detached.
     */
    fun showMessage(messageRes: Int) {
        val activity = activity as? SnackbarManager.SnackbarManageable
        val navigator = activity?.getSnackbarManager()
        if (navigator != null) {
            // A notification snackbar (type 1).
            val message = Snackbar.make(resources.getText(messageRes), null)
            navigator.showSnackbar(message)
            return
        }
        val ctx = context ?: return
        Toast.makeText(ctx, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Always consumes the back press and finishes the host activity, if there is one.
     */
    override fun onBackPressed(): Boolean {
        getActivity()?.finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val prefs = WhalePreferenceManager.getInstance().preferences
        // A missing key yields the empty default, which the next line turns into null.
        val stored = prefs.getString("campus_crew_referrer_code_registered", "")
        registeredCode = if (stored.isNullOrEmpty()) null else stored

        getActivity()?.setTitle(ContextMenuStrings.prefs_campus_crew_referral_code)
        val themes: WeakHashMap<*, *> = WhaleSettingsTheme.themes
        PreferenceVisibility.prepare(getActivity())

        val view = inflater.inflate(ContextMenuLayouts.campus_crew_referral_code, container, false)
        codeInput = view.findViewById(ContextMenuIds.register_code_input)
        clearButton = view.findViewById(ContextMenuIds.clear_input)

        codeInput?.let { input ->
            val font = input.getTypeface()
            input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            input.setTypeface(font)
            // Text passes CodeInputFilter first and is then cut to at most 20 characters.
            input.setFilters(arrayOf<InputFilter>(CodeInputFilter(), InputFilter.LengthFilter(20)))
            input.setOnEditorActionListener(ReferralEditorActionListener(this))
            input.addTextChangedListener(ReferralTextWatcher(this))
        }

        // The same listener class serves both buttons; 1 selects the clear action here and 0 the
        // register action below.
        clearButton?.setOnClickListener(ReferralClickListener(this, 1))

        registerButton = view.findViewById(ContextMenuIds.register_button)
        registerButton?.let { btn ->
            btn.setOnClickListener(ReferralClickListener(this, 0))
            // Clipping to the background outline keeps the button's drawing inside the
            // background's shape.
            btn.setClipToOutline(true)
            btn.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        }

        guideText = view.findViewById(ContextMenuIds.register_guide_text)
        guideText?.setVisibility(View.GONE)

        // Both start disabled, whichever branch below runs.
        codeInput?.setEnabled(false)
        registerButton?.setEnabled(false)

        if (registeredCode.isNullOrEmpty()) {
            // No code stored locally: ask the service for the registered one.
            val handler = ReferralCodeResultHandler(this)
            val service = ReferralCodeService()
            val observer = ReferralCodeResultObserver(handler)
            service.client.get().subscribe(observer)
        } else {
            // A stored code is shown as it is, and no service request is made.
            codeInput?.setText(registeredCode)
            showResetMessage()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the detach in onDestroyView.
        WhaleSettingsTheme.apply(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WhaleSettingsTheme.detach(this)
    }
}
