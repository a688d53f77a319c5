/*
 * Shows a web page for choosing a study theme inside a WebView and applies the chosen theme to the
 * study. The page talks back through a JavaScript bridge that can read the current theme, select a
 * theme, close the view, or request a URL from WorksOn.getHMacEncryptedURL. That URL is only
 * returned while the loaded page shares the scheme and host of the theme URL. Selecting a theme
 * closes the fragment, then sends the theme through the study view model, and an unsupported-theme
 * error is shown as an alert. The WebView is set up and loaded when the session view is created
 * and destroyed with it.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import gen.base_module.R;

public class WhaleOnConferenceStudyThemeSelectFragment extends WhaleOnConferenceInstantFragment implements WhaleOnSwipeClosableContainer.SwipeDelegate {
   public static final String UNDEFINED_THEME_ID = "undefined";
   public WhaleOnConferenceStudyThemeSelectFragment.Delegate delegate;
   @NonNull
   public StudyViewModel studyViewModel;
   public WebView webView;
   /**
    * Set on the UI thread as each page starts loading and read by bridge methods that run off the
    * UI thread, hence volatile.
    */
   private volatile String currentPageUrl;

   /**
    * True only when the URL has a host and its scheme and host equal those of the theme URL, with
    * host case ignored. For example, a page on the same host with a different path passes, while a
    * different host fails; null gives false.
    */
   private static boolean isThemePageUrl(String url) {
      if (url == null) {
         return false;
      }
      Uri page = Uri.parse(url);
      Uri theme = Uri.parse(UrlSelector.getUrl(4));
      return page.getHost() != null && TextUtils.equals(page.getScheme(), theme.getScheme()) && page.getHost().equalsIgnoreCase(theme.getHost());
   }

   /**
    * The fragment is closed first even when no theme is applied. An empty ID or the undefined
    * marker only closes, and any other ID is sent at once.
    */
   public final void applyTheme(String themeId) {
      this.closeInstantFragment(true);
      if (!TextUtils.isEmpty(themeId) && !"undefined".equals(themeId)) {
         Runnable applyThemeRunnable = () -> {
            this.setStudyTheme(themeId);
         };
         applyThemeRunnable.run();
      }
   }

   @SuppressLint({"SetJavaScriptEnabled"})
   public final void setupWebView() {
      WhaleOnViewStringUtils.setWhaleOnUserAgent(this.webView);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.webView.getSettings().setAllowFileAccess(false);
      this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
      this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      this.webView.setWebChromeClient(new WebChromeClient());
      this.webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            WhaleOnConferenceStudyThemeSelectFragment.this.currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
         }
      });
      this.webView.addJavascriptInterface(new WhaleOnConferenceStudyThemeSelectFragment.StudyThemeJsBridge(), "whaleOnMobile");
   }

   @Override
   public boolean canSwipeForClosing() {
      // Swipe-to-close is allowed only when the WebView cannot scroll further up, that is, when
      // its content is at the top.
      return !this.webView.canScrollVertically(-1);
   }

   @Override
   public void close() {
      this.closeInstantFragment(false);
   }

   @Override
   public int getViewType() {
      return 1;
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.works_on_fragment_instant_study_theme_select_layout, container, false);
   }

   @Override
   public void onDestroyViewWithSession() {
      // Blanks the page before destroying the WebView. The field is null afterwards, so nothing
      // may use it until the view is created again.
      this.webView.loadUrl("about:blank");
      this.webView.destroy();
      this.webView = null;
   }

   @Override
   public void onViewCreatedWithSession(@NonNull View view) {
      this.studyViewModel = ViewModelLayer.getViewModelWithConference(this.requireActivity(), this.getConferenceService(), StudyViewModel.class);
      this.webView = view.findViewById(R.id.works_on_study_theme_select_webview);
      this.setupWebView();
      // Third-party cookies are allowed and cookies are set before the theme URL is loaded,
      // putting the cookie setup ahead of the first page request.
      CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
      WhaleOnViewUtils.setCookiesOnUrl();
      this.webView.loadUrl(UrlSelector.getUrl(4));
   }

   public static StudyViewModel getStudyViewModel(WhaleOnConferenceStudyThemeSelectFragment fragment) {
      return fragment.studyViewModel;
   }

   public static void callApplyTheme(WhaleOnConferenceStudyThemeSelectFragment fragment, String themeId) {
      fragment.applyTheme(themeId);
   }

   public final void setStudyTheme(String themeId) {
      this.studyViewModel.setStudyTheme(themeId, (task) -> {
         this.handleThemeResult(task);
      });
   }

   public static WhaleOnConferenceStudyThemeSelectFragment newInstance(@Nullable WhaleOnConferenceStudyThemeSelectFragment.Delegate delegate) {
      WhaleOnConferenceStudyThemeSelectFragment fragment = new WhaleOnConferenceStudyThemeSelectFragment();
      fragment.delegate = delegate;
      fragment.hasSession = true;
      return fragment;
   }

   /**
    * Failures surface as a WhaleOnException from getResult. Only THEME_STUDY_NOT_SUPPORTED is
    * shown to the user, and only when a main fragment exists; other errors are just printed.
    */
   public final void handleThemeResult(Task task) {
      try {
         task.getResult();
      } catch (WhaleOnException e) {
         e.printStackTrace();
         if (TextUtils.equals("THEME_STUDY_NOT_SUPPORTED", e.getErrorCode()) && this.getMainFragment() != null) {
            this.getMainFragment().alert(R.string.whale_on_study_alert_theme_study_not_supported);
         }
      }

   }

   /**
    * WebBridgeInterface
    */
   @Keep
   public class StudyThemeJsBridge {
      @JavascriptInterface
      public void closeWebview() {
         // Bridge calls arrive off the UI thread, so the close is posted to it.
         WhaleOnViewThreadUtils.postOnUiThread(() -> {
            WhaleOnConferenceStudyThemeSelectFragment.this.closeInstantFragment(true);
         });
      }

      @JavascriptInterface
      public String getHmacURL(String url) {
         // Returns null unless the page currently loading or shown is on the theme URL's scheme
         // and host.
         if (!isThemePageUrl(WhaleOnConferenceStudyThemeSelectFragment.this.currentPageUrl)) {
            return null;
         }
         return WorksOn.getHMacEncryptedURL(url);
      }

      @JavascriptInterface
      public String getTheme() {
         // Null when the study has no info yet.
         return WhaleOnConferenceStudyThemeSelectFragment.this.studyViewModel.getStudyInfo() == null ? null : WhaleOnConferenceStudyThemeSelectFragment.this.studyViewModel.getStudyInfo().getThemeId();
      }

      @JavascriptInterface
      public void selectTheme(String themeId) {
         WhaleOnViewThreadUtils.postOnUiThread(() -> { WhaleOnConferenceStudyThemeSelectFragment.this.applyTheme(themeId); });
      }
   }

   public interface Delegate {
      void onThemeModeSelected();
   }
}
