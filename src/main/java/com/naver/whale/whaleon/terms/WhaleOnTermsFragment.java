/*
 * Shows a terms-of-agreement screen: a WebView displays the terms page, a checkbox gates the agree
 * button, and the outcome is reported through TermsListener. newInstance must supply the config
 * and listener before the fragment is shown. onViewCreated binds the views, configures the
 * WebView, hooks window insets, loads the URL and shows a loading dialog, which the WebViewClient
 * dismisses when the page finishes, fails or loses its render process. When a session is logged
 * in, the agree button asks host.checkTermsAgreement and accepts only on a true result, showing an
 * alert on ApiException; without a login it accepts at once.
 */
package com.naver.whale.whaleon.terms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import unnamed.A96;
import unnamed.AlertDialogBuilder;
import unnamed.ApiException;
import unnamed.AppResources;
import unnamed.ApiResponseWrapper;
import unnamed.Br0;
import unnamed.ConferenceConfig;
import unnamed.DK5;
import unnamed.J62;
import unnamed.L83;
import unnamed.LoadingDialog;
import unnamed.lb3;

public class WhaleOnTermsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

  /**
   * Set only through newInstance; read only when agree is pressed with a logged-in session.
   */
  @L83
  public ConferenceConfig host;

  /**
   * Receives accept and decline from the buttons, from the agreement check and from handleBack.
   */
  @L83
  public WhaleOnTermsFragment.TermsListener listener;

  public View rootView;
  public TextView titleView;
  public View dividerView;
  public CheckBox agreeCheckBox;

  public TextView agreeLabel;
  public WebView webView;

  public View bottomDividerView;

  public TextView declineButton;
  public TextView agreeButton;

  public AlertDialog alertDialog;

  /**
   * Created lazily by showLoadingDialog and reset to null on dismissal, so each show after a
   * dismissal builds a new dialog.
   */
  public LoadingDialog loadingDialog = null;

  /**
   * Produce an agreement confirmation fragment.
   *
   * @param config   the terms config
   * @param listener listen to confirmation result
   * @return the fragment instance
   */
  public static WhaleOnTermsFragment newInstance(
      @L83 ConferenceConfig config,
      @L83 WhaleOnTermsFragment.TermsListener listener) {

    final WhaleOnTermsFragment fragment = new WhaleOnTermsFragment();

    fragment.host = config;
    fragment.listener = listener;

    return fragment;
  }

  @Override
  public void onAttach(@L83 Context context) {

    super.onAttach(context);

    Activity activity = getActivity();
    if (activity != null) {
      WhaleOnUtils.setStatusBarColor(activity, AppResources.ColorIds.terms_background);
    }
  }

  @lb3
  @Override
  public View onCreateView(
      @L83 LayoutInflater inflater,
      @lb3 ViewGroup container,
      @lb3 Bundle savedInstanceState) {

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(AppResources.LayoutIds.fragment_terms, container, false);
  }

  @Override
  public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    rootView = view;

    // bindViews must run first: setupWebView and setupInsets read the view fields it assigns.
    bindViews(rootView);
    setupWebView();
    setupInsets();

    // getTermsUrl returns null for an unknown mode or can yield an empty string; either way no
    // page is loaded.
    String url = getTermsUrl(DisplayMode.DEFAULT);
    if (!TextUtils.isEmpty(url)) {
      webView.loadUrl(url);
    }

    // Shown after loadUrl; the WebViewClient callbacks installed in setupWebView dismiss it.
    showLoadingDialog();
  }

  public final void setupInsets() {
    DK5.a2(rootView, this::onApplyInsets);
  }

  /**
   * Only the top value of the returned bars is used, as the title's top padding; the other three
   * paddings keep their current values.
   */
  private A96 onApplyInsets(View v, A96 insets) {
    J62 bars = insets.f(A96.m.i());

    // Keep the title below the system bars
    titleView.setPadding(titleView.getPaddingLeft(), bars.b,
        titleView.getPaddingRight(), titleView.getPaddingBottom());

    return A96.c;
  }

  public final void bindViews(@L83 View view) {

    titleView = view.findViewById(AppResources.ViewIds.terms_title);
    dividerView = view.findViewById(AppResources.ViewIds.terms_title_divider);

    agreeCheckBox = view.findViewById(AppResources.ViewIds.terms_agree_check);
    agreeLabel = view.findViewById(AppResources.ViewIds.terms_agree_label);

    webView = view.findViewById(AppResources.ViewIds.terms_web_view);

    bottomDividerView = view.findViewById(AppResources.ViewIds.terms_bottom_divider);

    declineButton = view.findViewById(AppResources.ViewIds.terms_decline);
    agreeButton = view.findViewById(AppResources.ViewIds.terms_agree);

    agreeCheckBox.setOnCheckedChangeListener(this);
    agreeLabel.setOnClickListener(this);
    declineButton.setOnClickListener(this);
    agreeButton.setOnClickListener(this);

    // The agree button starts disabled and is enabled only by onCheckedChanged once the checkbox
    // is ticked.
    setAgreeEnabled(false);
  }

  public final void setupWebView() {

    // The loop runs once, for the bound webView; its variable shadows the field of the same name.
    List<WebView> webViews = Collections.singletonList(webView);
    for (WebView webView : webViews) {

      FormatUtils.configureWebView(webView);

      // JavaScript and DOM storage are turned on for the terms page after FormatUtils applies its
      // settings.
      webView.getSettings().setJavaScriptEnabled(true);

      webView.getSettings().setDomStorageEnabled(true);

      webView.setWebChromeClient(new WebChromeClient());
      webView.setWebViewClient(new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // dismissLoadingDialog does nothing when the dialog is already null, so repeated finish
          // or error callbacks are harmless.
          dismissLoadingDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
          super.onReceivedError(view, request, error);
          dismissLoadingDialog();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
          // Returning true tells the WebView that the app handled the render process loss, so the
          // app process is not killed; the view is detached and destroyed because a WebView cannot
          // be used after its renderer is gone.
          dismissLoadingDialog();
          if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
          }
          view.destroy();
          return true;
        }
      });
    }
  }

  public final void setAgreeEnabled(boolean enabled) {
    agreeButton.setEnabled(enabled);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    // Only the agree checkbox drives the button state; the other listeners registered in bindViews
    // are click listeners.
    if (buttonView == agreeCheckBox) {
      setAgreeEnabled(isChecked);
    }
  }

  @Override
  public void onClick(View v) {

    if (v == agreeLabel) {
      // Toggling the checkbox fires onCheckedChanged, so tapping the label also enables or
      // disables the agree button.
      agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    } else if (v == agreeButton) {
      // Disabled while the agreement check is pending so repeated taps do not send more requests;
      // onAgreeResult enables it again.
      agreeButton.setEnabled(false);

      if (WhaleOnSessionManager.getInstance().getSession().isLoggedIn()) {
        host.checkTermsAgreement(this::onAgreeResult);
      } else {
        listener.onAccept();
      }

    } else if (v == declineButton) {
      listener.onDecline();
    }
  }

  private void onAgreeResult(ApiResponseWrapper response) {
    try {
      // getResult throws ApiException on failure; a false result stays on the screen and only
      // re-enables the button.
      if ((Boolean) response.getResult()) {
        listener.onAccept();
      }
      agreeButton.setEnabled(true);
    } catch (ApiException e) {
      e.printStackTrace();
      // The alert's confirm button runs onRetryClick, which just closes the dialog so the user can
      // press agree again.
      showAlert(this::onRetryClick);
      agreeButton.setEnabled(true);
    }
  }

  private void onRetryClick(DialogInterface dialog, int which) {
    dismissDialog();
  }

  @lb3
  public final String getTermsUrl(@DisplayMode int mode) {

    // DEFAULT, the only mode declared, builds the URL from the context and the session language;
    // any other value returns null.
    switch (mode) {
      case DisplayMode.DEFAULT:

        return FormatUtils.buildTermsUrl(
            getContext(),
            WhaleOnSessionManager.getInstance().getSession().getLanguage());

      default:
        return null;
    }
  }

  /**
   * Re-reads each color from resources and applies it to the views assigned in bindViews, so it
   * can only run after onViewCreated.
   */
  public void applyTheme(boolean darkMode) {
    Activity activity = getActivity();
    if (activity != null) {
      WhaleOnUtils.setStatusBarColor(activity, AppResources.ColorIds.terms_background);
    }
    int textColor = Br0.f(getContext(), AppResources.ColorIds.text_primary);

    rootView.setBackgroundResource(AppResources.ColorIds.terms_background);

    titleView.setTextColor(textColor);

    dividerView.setBackgroundColor(Br0.f(getContext(), AppResources.ColorIds.divider));

    agreeLabel.setTextColor(textColor);

    bottomDividerView.setBackgroundColor(Br0.f(getContext(), AppResources.ColorIds.divider));

    declineButton.setTextColor(textColor);
    agreeButton.setTextColor(Br0.g(getContext(), AppResources.ColorIds.button_text));
  }

  public final void showLoadingDialog() {
    // Skipped while the fragment is detached, because getContext would then have no context for
    // the dialog.
    if (!isAdded()) {
      return;
    }

    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getContext());
    }
    // Guards against a second show when the method is called while the dialog is already visible.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  public final void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  @lb3
  public AlertDialog showAlert(DialogInterface.OnClickListener onClickListener) {
    // Returns null when there is no view or the fragment is detached, so callers must handle a
    // missing dialog.
    if (rootView == null || !isAdded()) {
      return null;
    }
    return showDialog(new AlertDialogBuilder.Builder()
        .setTitle(AppResources.StringIds.terms_agree_failed)
        .setNegativeButton(AppResources.StringIds.confirm, onClickListener));
  }

  @lb3
  public AlertDialog showDialog(AlertDialogBuilder.Builder builder) {
    if (rootView == null || !isAdded()) {
      return null;
    }

    WhaleOnUtils.hideKeyboard(rootView);

    // Unless the builder asks to keep it, the previous alert is dismissed; alertDialog then points
    // only at the newest dialog.
    if (!builder.isKeepExisting()) {
      dismissDialog();
    }
    alertDialog = builder.create(rootView.getContext());
    alertDialog.show();
    return alertDialog;
  }

  public void dismissDialog() {
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
  }

  @Override
  public void onDestroyView() {

    // Clears the insets callback set in setupInsets so it does not outlive the view.
    DK5.a2(rootView, null);

    // Closes the loading dialog with the view so it does not stay on screen after the fragment's
    // view is gone.
    dismissLoadingDialog();

    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Any alert still open is dismissed and released when the fragment itself is destroyed.
    if (alertDialog != null) {
      alertDialog.dismiss();
      alertDialog = null;
    }
  }

  public boolean handleBack() {
    // Back first walks the WebView history; only when none is left is decline reported, and false
    // tells the caller back was not consumed.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    listener.onDecline();
    return false;
  }

  /**
   * Source-only retention: the annotation restricts int arguments at compile time and leaves
   * nothing at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface DisplayMode {
    int DEFAULT = 1;
  }

  public interface TermsListener {
    /**
     * Invoked after agreement confirmed completely.
     */
    void onAccept();

    /**
     * Invoked after opt out.
     */
    void onDecline();
  }
}
