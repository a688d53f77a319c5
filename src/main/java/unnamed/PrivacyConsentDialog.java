/*
 * Bottom-sheet dialog that asks for privacy consent. Its sheet cannot be dragged or hidden, the
 * dialog is not cancelable, the background is dimmed, and keys go to BackKeyListener. onCreateView
 * inflates the layout, checks each required child and builds the binding. onViewCreated links the
 * skip, agree, handle and open-term views to ConsentClickListener with codes 0 to 3, styles the
 * open-term link text and sets up a focus ring. The binding is valid only from onCreateView until
 * onDestroyView. The constructor also registers an activity-result launcher, and a ThrottleUtil is
 * created with 1000 and a ThrottledAction.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.navercorp.nid.core.ext.FragmentExtKt;
import com.navercorp.nid.login.ui.widget.NidModalHandleView;
import com.navercorp.nid.login.ui.widget.NidRoundedButtonView;
import com.navercorp.nid.utils.ThrottleUtil;

public final class PrivacyConsentDialog extends BaseBottomSheetDialogFragment {

    /**
     * Null outside the view's lifetime; code that runs after onDestroyView must not touch it.
     */
    public PrivacyConsentBinding binding;
    public final ConsentListener listener;

    public final ThrottleUtil throttle = new ThrottleUtil(1000, new ThrottledAction(this));
    public final ActivityResultLauncherRef launcher;

    public PrivacyConsentDialog(ConsentListener consentListener) {
        this.listener = consentListener;
        // Registering in the constructor happens before the fragment reaches CREATED, which
        // AndroidX requires for registerForActivityResult.
        this.launcher = (ActivityResultLauncherRef) registerForActivityResult(new ResultContract(5), new ConsentResultCallback());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, StyleResourceIds.Nid_Theme_BottomSheet_Dialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ModalBottomSheetDialog modalBottomSheetDialog = new ModalBottomSheetDialog(requireContext(), getTheme());
        // With drag and hide turned off and setCancelable(false), neither a swipe nor an outside
        // tap closes the sheet through the dialog defaults, and keys go to BackKeyListener.
        modalBottomSheetDialog.getBehavior().draggable = false;
        modalBottomSheetDialog.getBehavior().setState(3);
        modalBottomSheetDialog.getBehavior().hideable = false;
        setCancelable(false);
        Window window = modalBottomSheetDialog.getWindow();
        // getWindow can be null; in that case the dim amount is not set.
        if (window != null) {
            window.setDimAmount(0.6f);
        }
        modalBottomSheetDialog.setOnKeyListener(new BackKeyListener(this));
        return modalBottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View viewInflate = layoutInflater.inflate(LayoutResources.nid_ure_privacy_consent_modal_view, viewGroup, false);
        // i2 holds the id of the view being checked, so when a check fails the exception names
        // that view. For example, if openTerm is missing, i2 is ViewIds.openTerm when the chain
        // falls through, and the message ends with that resource name.
        int i2 = ViewIds.button;
        NidRoundedButtonView nidRoundedButtonView = (NidRoundedButtonView) ViewBindings.findChildViewById(viewInflate, i2);
        if (nidRoundedButtonView != null) {
            i2 = ViewIds.buttonContainer;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, i2);
            if (linearLayoutCompat != null) {
                i2 = ViewIds.contentView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i2);
                if (constraintLayout != null) {
                    i2 = ViewIds.handle;
                    NidModalHandleView nidModalHandleView = (NidModalHandleView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (nidModalHandleView != null) {
                        i2 = ViewIds.image;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i2);
                        if (constraintLayout2 != null) {
                            i2 = ViewIds.openTerm;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i2);
                            if (appCompatTextView != null) {
                                i2 = ViewIds.skip;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i2);
                                if (constraintLayout3 != null) {
                                    i2 = ViewIds.title;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i2);
                                    if (appCompatTextView2 != null) {
                                        // The buttonContainer and image views are only checked to
                                        // exist; the binding does not keep them.
                                        this.binding = new PrivacyConsentBinding((ConstraintLayout) viewInflate, nidRoundedButtonView, constraintLayout, nidModalHandleView, appCompatTextView, constraintLayout3, appCompatTextView2);
                                        return (ConstraintLayout) viewInflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy; any later use of binding
        // throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The focus task runs about 100 ms after resume, through the root view's message queue.
        this.binding.root.postDelayed(new DelayedFocusTask(this), 100L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window;
        // Edge-to-edge insets apply only on API 27 and above, and only when the dialog, its window
        // and the decor view are all present.
        if (Build.VERSION.SDK_INT >= 27) {
            Dialog dialog = getDialog();
            View decorView = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getDecorView();
            if (decorView != null) {
                FragmentExtKt.applyEdgeToEdgeWithSeparateInsetPadding(this, decorView, null, this.binding.contentView);
            }
        }
        this.binding.skip.setOnClickListener(new ConsentClickListener(this, 0));
        String string = requireContext().getResources().getString(StringResourceIds.nid_ure_privacy_consent_modal_view_open_term_highlight);
        String string2 = requireContext().getResources().getString(StringResourceIds.nid_ure_privacy_consent_modal_view_open_term_suffix);
        // The highlight comes first in the joined text, so spans from 0 to string.length() cover
        // exactly the highlighted part. Example: a 4-char highlight and a 6-char suffix give 10
        // chars, with the link, underline and color spans on chars 0 to 3.
        String strConcat = string.concat(string2);
        SpannableString spannableString = new SpannableString(strConcat);
        spannableString.setSpan(new OpenTermSpan(this), 0, string.length(), 33);
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#09AA5C")), 0, string.length(), 33);
        this.binding.openTerm.setText(spannableString);
        // LinkMovementMethod routes touches in a TextView to the clickable spans in its text;
        // without it a span is drawn but gets no taps.
        this.binding.openTerm.setMovementMethod(LinkMovementMethod.getInstance());
        // The agree button is always enabled when the view is set up.
        this.binding.button.setEnabled(true);
        NidRoundedButtonView nidRoundedButtonView = this.binding.button;
        nidRoundedButtonView.a(nidRoundedButtonView.k.a.getContext().getString(StringResourceIds.nid_ure_privacy_consent_modal_view_agree));
        this.binding.button.setOnClickListener(new ConsentClickListener(this, 1));
        NidModalHandleView nidModalHandleView = this.binding.handle;
        // The handle uses listener code 2, which sets it apart from skip (0), the agree button (1)
        // and open-term (3), all of which share ConsentClickListener.
        nidModalHandleView.setAccessibility(getString(StringResourceIds.nid_ure_privacy_consent_modal_view_handle_description), new ConsentClickListener(this, 2));
        // Content descriptions give screen readers a label for views that are styled rather than
        // plain text.
        this.binding.skip.setContentDescription(getString(StringResourceIds.nid_ure_privacy_consent_modal_view_skip_description));
        this.binding.openTerm.setContentDescription(getString(StringResourceIds.nid_ure_privacy_consent_modal_view_open_term_description));
        this.binding.openTerm.setOnClickListener(new ConsentClickListener(this, 3));
        NidRoundedButtonView nidRoundedButtonView2 = this.binding.button;
        String string3 = getString(StringResourceIds.nid_ure_privacy_consent_modal_view_button_description);
        nidRoundedButtonView2.k.b.setContentDescription(string3);
        // Right focus goes skip, title, openTerm, button, handle and back to skip. The left links
        // below run the same ring in reverse, so both directions cycle through all five views, and
        // changing one link means changing its partner in the other direction too.
        this.binding.skip.setNextFocusRightId(this.binding.title.getId());
        this.binding.title.setNextFocusRightId(this.binding.openTerm.getId());
        this.binding.openTerm.setNextFocusRightId(this.binding.button.getId());
        this.binding.button.setNextFocusRightId(this.binding.handle.getId());
        this.binding.handle.setNextFocusRightId(this.binding.skip.getId());
        this.binding.handle.setNextFocusLeftId(this.binding.button.getId());
        this.binding.button.setNextFocusLeftId(this.binding.openTerm.getId());
        this.binding.openTerm.setNextFocusLeftId(this.binding.title.getId());
        this.binding.title.setNextFocusLeftId(this.binding.skip.getId());
        this.binding.skip.setNextFocusLeftId(this.binding.handle.getId());
    }
}
