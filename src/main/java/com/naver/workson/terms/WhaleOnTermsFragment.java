/*
 * Shows the terms of service in a web view, with a checkbox that gates the OK button, and reports
 * the outcome through AgreementResult. onViewCreated binds the views, builds the web view through
 * loadTermsWebView and starts loading with loadTermsUrl. loadTermsUrl shows a progress dialog that
 * TermsWebViewClient later dismisses. OK either reports agreement at once or, when an auth token
 * exists, sends the agreement to the conference service and lets TermsAgreementCallback report it.
 * Cancel, or a back press the web view does not take, reports disagreement. The helper classes
 * share the fragment's alert and progress dialog fields.
 */
package com.naver.workson.terms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.webview.SystemWebViewSupport;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;

import unnamed.ColorResourceIds;
import androidx.core.view.ViewCompat;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnTermsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Holds the last alert shown by alert; dismissDialog and onDestroy close it through this
     * field.
     */
    public WhaleOnDialog dialog;
    /**
     * Created lazily by loadTermsUrl and set back to null whenever it is dismissed.
     */
    public WhaleOnProgressDialog progressDialog = null;

    /**
     * Set only by newInstance; it must be non-null before back, OK or cancel are used.
     */
    public AgreementResult agreementResult;
    public CheckBox checkBox;
    public TextView checkboxText;
    /**
     * Set only by newInstance; it is used to send the agreement when an auth token exists.
     */
    public ConferenceService conferenceService;
    public TextView okButton;
    public View rootView;
    public TextView titleView;
    public FrameLayout webViewContainer;
    /**
     * Null when no web view could be created, which disables agreeing.
     */
    public WebView webView;

    public TextView cancelButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Colours the system bars to match the terms screen as soon as the fragment attaches.
        ThemeUtil.applySystemBarColor(requireActivity(), ColorResourceIds.works_on_secondary_bg);
    }

    /**
     * Both dependencies live only in fields, so they exist only on instances built here.
     */
    public static WhaleOnTermsFragment newInstance(ConferenceService service, AgreementResult agreementResult2) {
        WhaleOnTermsFragment fragment = new WhaleOnTermsFragment();
        fragment.conferenceService = service;
        fragment.agreementResult = agreementResult2;
        return fragment;
    }

    /**
     * While the web view has history, a back press navigates it back and is consumed. Otherwise
     * the method reports disagreement and returns false to signal the press was not consumed.
     */
    public final boolean onBackPressed() {
        if (this.webView == null || !this.webView.canGoBack()) {
            this.agreementResult.onDisagreed();
            return false;
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_terms_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;

        titleView = view.findViewById(ViewIds.terms_title);
        checkBox = view.findViewById(ViewIds.terms_checkbox);
        checkboxText = view.findViewById(ViewIds.checkbox_text);
        webViewContainer = view.findViewById(ViewIds.terms_web_view_container);
        cancelButton = view.findViewById(ViewIds.cancel);
        okButton = view.findViewById(ViewIds.ok);

        // The service title is inserted into the checkbox label's format string.
        String checkboxText2 = String.format(getResources().getString(StringResourceIds.works_on_terms_of_service_checkbox), new Object[]{getResources().getString(StringResourceIds.works_on_service_title_whale_on)});
        checkboxText.setText(checkboxText2);

        checkBox.setOnCheckedChangeListener(this);
        checkboxText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // OK starts disabled and is enabled only by ticking the checkbox.
        okButton.setEnabled(false);

        // The web view must exist before loadTermsUrl, which loads nothing while webView is null.
        loadTermsWebView();

        // Below API 35 the title is padded for the system bars by TermsInsetsPaddingListener; on
        // API 35 and above no listener is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final int defaultBottomPadding = titleView.getPaddingTop();
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new TermsInsetsPaddingListener(this, defaultBottomPadding));
        }

        loadTermsUrl();
    }

    @Override
    public final void onDestroyView() {
        // The insets listener is removed and the web view destroyed and cleared, so later calls
        // find webView null.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
        dismissProgressDialog();

        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // The alert is closed only here, when the fragment itself is destroyed, not when its view
        // is.
        super.onDestroy();

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public final void loadTermsWebView() {
        // TermsRefreshTask is passed so the factory can retry creation; a null result means there
        // is no usable web view.
        webView = SystemWebViewSupport.createWebViewInto(webViewContainer, null, new TermsRefreshTask(this));
        if (webView == null) {
            // Without a web view the user cannot agree, so the checkbox is cleared and the
            // checkbox, its label and OK are disabled.
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            checkboxText.setEnabled(false);
            okButton.setEnabled(false);
            return;
        }
        checkBox.setEnabled(true);
        checkboxText.setEnabled(true);

        WhaleOnViewStringUtils.setWhaleOnUserAgent(webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // TermsWebViewClient closes the progress dialog that loadTermsUrl shows.
        webView.setWebViewClient(new TermsWebViewClient(this));
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void loadTermsUrl() {
        WorksOnInitParameter worksOnInitParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // With no init parameters, the account type passed is -1.
        String url = WhaleOnViewStringUtils.getTermsUrl(getContext(), worksOnInitParameter != null ? worksOnInitParameter.getAccountType() : -1, WorksOn.envParameter.serverPhase);
        // Without a web view or with an empty URL, nothing loads and no progress dialog appears.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // One progress dialog is reused across calls and shown only while the fragment is
            // attached, so repeated loads never stack dialogs.
            if (isAdded()) {
                if (progressDialog == null) {
                    progressDialog = new WhaleOnProgressDialog(getContext(), null);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the checkbox enables OK and unticking disables it.
        if (buttonView == checkBox) {
            okButton.setEnabled(isChecked);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == checkboxText) {
            // Tapping the label toggles the checkbox, which then updates OK through
            // onCheckedChanged.
            checkBox.setChecked(!checkBox.isChecked());
            return;
        }
        if (view == okButton) {
            // OK does nothing without a web view.
            if (webView != null) {
                // OK is disabled to block repeat taps, and only TermsAgreementCallback enables it
                // again.
                okButton.setEnabled(false);
                WorksOnInitParameter worksOnInitParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
                // With an auth token the agreement is sent to the server and the callback reports
                // the result; otherwise agreement is reported at once.
                if (worksOnInitParameter != null && worksOnInitParameter.existAuthToken()) {
                    conferenceService.setTermsAgreement(new TermsAgreementCallback(this));
                    return;
                }
                agreementResult.onAgreed();
            }
        } else if (view == cancelButton) {
            agreementResult.onDisagreed();
        }
    }

    public final AlertDialog alert(WhaleOnDialog.Builder builder) {
        // Returns null and shows nothing when the view is gone or the fragment is detached.
        if (rootView == null || !isAdded()) {
            return null;
        }
        WhaleOnViewUtils.hideIme(rootView);
        // Unless the builder allows overlap, the previous alert is dismissed first. Either way,
        // the field then points at the new alert.
        if (!builder.canOverlap) {
            dismissDialog();
        }
        dialog = builder.build(rootView.getContext(), false);
        dialog.show();
        return dialog;
    }

    public final AlertDialog alertNetwork(DialogInterface.OnClickListener listener) {
        if (rootView == null || !isAdded()) {
            return null;
        }
        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        // The title comes from the resource id, so the text title is cleared.
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_network_error;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = listener;
        return alert(builder);
    }

    public final void dismissDialog() {
        // The field keeps its reference after dismissal until alert overwrites it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Outcome callback: onAgreed follows OK, and onDisagreed follows cancel or a back press the
     * web view does not take.
     */
    public interface AgreementResult {
        void onAgreed();

        void onDisagreed();
    }
}
