/*
 * Shows a web page for picking a study theme and saves the chosen theme for the host's current
 * study. The page runs in a WebView with JavaScript and DOM storage on, and talks back through a
 * bridge named "whaleOnMobile". Through it the page can read the current theme, request
 * HMAC-signed URLs, pick a theme or close itself. The WebViewClient records each page URL as it
 * starts loading, and the bridge signs URLs only while that page shares the theme page's scheme,
 * host and port. A pick may need a confirm dialog before it is sent to the conference service.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.naver.whale.util.WhaleUtils;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import org.chromium.base.task.PostTask;

import unnamed.HostViewModels;
import unnamed.MaybeNull;
import unnamed.NonNullable;
import unnamed.R;
import unnamed.RequestException;
import unnamed.RequestResult;
import unnamed.SwipeListenerDefaults;
import unnamed.UiThreadTraits;
import unnamed.WhaleDialog;
import unnamed.WhaleOnUrls;

public class WhaleOnConferenceStudyThemeSelectFragment
    extends WhaleOnConferenceInstantFragment
    implements WhaleOnSwipeClosableContainer.SwipeListener
{
  /**
   * Theme id the page may send when nothing was chosen, which onThemeSelected ignores like an
   * empty id.
   */
  public static final String UNDEFINED_THEME = "undefined";

  @NonNullable
  public StudyViewModel studyViewModel;
  @NonNullable
  public HostSettingViewModel hostSettingViewModel;
  public WebView webView;
  /**
   * Set only through newInstance and kept in fields, not in the arguments bundle.
   */
  public boolean confirmRequired = false;
  public OnConfirmListener confirmListener;
  /**
   * Written on the UI thread in onPageStarted and read from bridge calls, which WebView runs on a
   * background thread, so the field is volatile.
   */
  private volatile String pageUrl;

  public static WhaleOnConferenceStudyThemeSelectFragment newInstance(
      boolean confirmRequired,
      @MaybeNull OnConfirmListener confirmListener)
  {
    WhaleOnConferenceStudyThemeSelectFragment fragment = new WhaleOnConferenceStudyThemeSelectFragment();
    fragment.confirmRequired = confirmRequired;
    fragment.confirmListener = confirmListener;
    return fragment;
  }

  @Override
  @MaybeNull
  public View onCreateView(
      @NonNullable LayoutInflater inflater,
      @MaybeNull ViewGroup container,
      @MaybeNull Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.fragment_whaleon_study_theme_select, container, false);
  }

  @Override
  public void onViewCreated(@NonNullable final View view, @MaybeNull Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    studyViewModel = HostViewModels.get(getActivity(), getConferenceHost(), StudyViewModel.class);
    hostSettingViewModel = HostViewModels.get(getActivity(), getConferenceHost(), HostSettingViewModel.class);

    webView = view.findViewById(R.id.study_theme_web_view);

    setupWebView();

    final CookieManager cookieManager = CookieManager.getInstance();
    // Cookie settings are applied before the first load.
    cookieManager.setAcceptThirdPartyCookies(webView, true);

    WhaleOnUtils.syncCookies();

    webView.loadUrl(WhaleOnUrls.get(4));
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Loading about:blank before destroy stops the page, and the field is nulled so the WebView is
    // not kept past the view.
    webView.loadUrl("about:blank");
    webView.destroy();
    webView = null;
  }

  @Override
  public boolean canSwipe()
  {
    // Swipe-to-close is allowed only when the page is scrolled to the top, so dragging down
    // elsewhere scrolls the page instead.
    return !webView.canScrollVertically(-1);
  }

  @Override
  public void close()
  {
    setFragmentVisible(false);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void setupWebView()
  {
    FormatUtils.configureWebView(webView);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new WebViewClient()
    {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon)
      {
        super.onPageStarted(view, url, favicon);
        // Tracks the page being loaded, so the origin check in getHmacURL follows navigation.
        pageUrl = url;
      }
    });

    webView.addJavascriptInterface(new StudyThemeJsBridge(), "whaleOnMobile");
  }

  private static boolean isStudyThemeOrigin(String url)
  {
    if (url == null)
    {
      return false;
    }
    Uri page = Uri.parse(url);
    Uri base = Uri.parse(WhaleOnUrls.get(4));
    return TextUtils.equals(page.getScheme(), base.getScheme())
        && TextUtils.equals(page.getHost(), base.getHost())
        && page.getPort() == base.getPort();
  }

  @Keep
  public class StudyThemeJsBridge
  {
    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getHmacURL(String url)
    {
      // Pages from other origins get null instead of a signed URL.
      if (!isStudyThemeOrigin(pageUrl))
      {
        return null;
      }
      return WhaleUtils.createHmacUrl(url);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void selectTheme(String themeId)
    {
      // Bridge calls arrive off the UI thread, so UI work is posted to it.
      PostTask.postTask(UiThreadTraits.DEFAULT, () -> onThemeSelected(themeId));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closeWebview()
    {
      PostTask.postTask(UiThreadTraits.DEFAULT, () -> setFragmentVisible(true));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getTheme()
    {
      // Read directly on the bridge thread, and null when no study info is loaded.
      return studyViewModel.getStudyInfo() == null ? null : studyViewModel.getStudyInfo()
          .getThemeId();
    }
  }

  /**
   * setFragmentVisible(true) runs first for every id, then only ids that are non-empty and not
   * "undefined" are saved. With confirmRequired the save waits for the dialog's confirm button,
   * and cancel only dismisses the dialog, so the pick is dropped.
   */
  public final void onThemeSelected(String themeId)
  {
    setFragmentVisible(true);
    if (!TextUtils.isEmpty(themeId) && !UNDEFINED_THEME.equals(themeId))
    {
      // With no study, an empty study code is sent.
      String studyCode = getConferenceHost().getStudy() != null
          ? getConferenceHost().getStudy().getStudyCode()
          : "";
      Runnable changeTheme = () -> saveTheme(studyCode, themeId);
      if (confirmRequired)
      {
        new WhaleDialog.Builder().setMessage(R.string.study_theme_change_confirm_message)
            .setPositiveButton(R.string.confirm, (di, i) -> onConfirmed(changeTheme, di, i))
            .setNegativeButton(R.string.cancel, (di, i) -> onCancelClicked(di, i))
            .build(getContext())
            .show();
      }
      else
      {
        changeTheme.run();
      }
    }
  }

  private void saveTheme(String studyCode, String themeId)
  {
    getConferenceService().setStudyTheme(studyCode, themeId, o -> onSaveResult(o));
  }


  /**
   * The result is only unwrapped to surface errors, which are printed, and the UI is not updated
   * on success or failure.
   */
  public static void onSaveResult(RequestResult o)
  {
    try
    {
      o.getResult();
    }
    catch (RequestException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The listener is told before the save starts, and the dialog is dismissed last.
   */
  private void onConfirmed(Runnable changeTheme, DialogInterface dialogInterface, int i)
  {
    if (confirmListener != null)
    {
      confirmListener.onConfirm();
    }
    changeTheme.run();
    dialogInterface.dismiss();
  }

  public static void onCancelClicked(DialogInterface dialogInterface, int i)
  {
    dialogInterface.dismiss();
  }

  @Override
  public int getLayoutType()
  {
    return 1;
  }

  @Override
  public void onCloseStart()
  {
    SwipeListenerDefaults.onCloseStart(this);
  }

  @Override
  public void onTouchRelease()
  {
    SwipeListenerDefaults.onTouchRelease(this);
  }

  @Override
  public boolean isVertical()
  {
    return SwipeListenerDefaults.isVertical(this);
  }

  @Override
  public void onBackStart()
  {
    SwipeListenerDefaults.onBackStart(this);
  }

  @Override
  public void updateColors(boolean isDarkMode)
  {
  }

  /**
   * Callback passed to newInstance, run when the user confirms a theme change in the dialog, ahead
   * of the save.
   */
  public interface OnConfirmListener
  {
    void onConfirm();
  }
}
