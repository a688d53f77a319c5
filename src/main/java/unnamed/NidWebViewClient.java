package unnamed;

import android.app.Activity;
import com.navercorp.nid.login.referrer.NidLoginEntryPoint;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.browser.NidWebBrowserActivity;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.NidActivityManager;
import com.navercorp.nid.login.network.repository.NidRepository;
import com.navercorp.nid.browser.plugin.NidLoginPlugin;
import com.navercorp.nid.browser.plugin.NidMarketPlugin;
import com.navercorp.nid.login.api.callback.NaverLoginConnectionDefaultCallBack;
import com.navercorp.nid.login.callback.LogoutEventCallback;
import com.navercorp.nid.webkit.NidWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public final class NidWebViewClient extends WebViewClient {
    public final NidWebBrowserActivity activity;
    public final LogoutEventCallback logoutCallback;
    public final NaverLoginConnectionDefaultCallBack loginConnectionCallback;
    /**
     * marketPlugin supplies the context used to launch external intents, and loginPlugin
     * classifies login urls and supplies the context for mailto and tel.
     */
    public final NidMarketPlugin marketPlugin;
    public final NidLoginPlugin loginPlugin;
    public final NidWebView webView;

    public NidWebViewClient(NidWebBrowserActivity activity, NidWebView webView, LogoutEventCallback logoutEventCallback, NaverLoginConnectionDefaultCallBack loginConnectionCallback) {
        this.activity = activity;
        this.webView = webView;
        this.logoutCallback = logoutEventCallback;
        this.loginConnectionCallback = loginConnectionCallback;
        this.marketPlugin = new NidMarketPlugin(activity);
        this.loginPlugin = new NidLoginPlugin(activity);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        NidLog.d("NidWebViewClient", "called onPageFinished()");
        StringBuilder sb = new StringBuilder();
        sb.append("onPageFinished() | url : ");
        sb.append(url);
        NidLog.d("NidWebViewClient", sb.toString());
        this.loginPlugin.getClass();
        NidWebBrowserActivity nidWebBrowserActivity = this.activity;
        boolean joinComplete = false;
        if (url != null && url.startsWith("https://nid.naver.com/user2/IDPJoin?m=viewComplete")) {
            joinComplete = true;
        }
        if (joinComplete) {
            nidWebBrowserActivity.setPendingFlag(true);
        }
        // An unset binding ends in Kotlin's uninitialized-property exception, so the activity must
        // finish its view setup before pages load.
        ActivityBinding binding = nidWebBrowserActivity.binding;
        if (binding != null) {
            binding.loadingBar.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        NidLog.d("NidWebViewClient", "called onPageStarted()");
        StringBuilder sb = new StringBuilder();
        sb.append("onPageStarted() | url : ");
        sb.append(url);
        NidLog.d("NidWebViewClient", sb.toString());
        NidLoginPlugin loginUrlHandler = this.loginPlugin;
        loginUrlHandler.getClass();
        boolean finalUrl = loginUrlHandler.isLoginFinishUrl(url);
        NidWebView nidWebView = this.webView;
        NidWebBrowserActivity nidWebBrowserActivity = this.activity;
        if (finalUrl) {
            NidLog.d("NidWebViewClient", "onPageStarted() | url is final");
            nidWebView.stopWebLoading();
            nidWebBrowserActivity.finish();
        }
        // Applies only to login web views. Url types 1 and 2 mark a reload as pending and other
        // positive types clear the flag. Only type 3 passes the logout callback to processUrl.
        // When processUrl reports the url as handled, loading stops and the base handler, loading
        // bar and url update are all skipped.
        if (nidWebBrowserActivity.isLoginWebView()) {
            int loginUrlType = loginUrlHandler.getLoginUrlType(url);
            if (loginUrlType > 0) {
                if (loginUrlType == 1 || loginUrlType == 2) {
                    nidWebBrowserActivity.setReloadPending(true);
                } else {
                    nidWebBrowserActivity.setReloadPending(false);
                }
                LogoutEventCallback naverLogoutEventCallback = loginUrlType == 3 ? this.logoutCallback : null;
                if (loginUrlHandler.processUrl(nidWebBrowserActivity.isLoginWebView(), url, naverLogoutEventCallback)) {
                    nidWebView.stopWebLoading();
                    return;
                }
            }
        }
        // For a normal start, it shows the loading bar, records the url on the activity and
        // resumes web view timers.
        super.onPageStarted(view, url, favicon);
        ActivityBinding binding = nidWebBrowserActivity.binding;
        if (binding != null) {
            binding.loadingBar.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("called setUrl(url) : ");
            sb2.append(url);
            NidLog.d("NidWebBrowserActivity", sb2.toString());
            nidWebBrowserActivity.setUrl(url);
            WebView webView2 = nidWebView.getWebView();
            if (webView2 != null) {
                // WebView.resumeTimers is process-wide, so it resumes timers for every web view,
                // not only this one.
                webView2.resumeTimers();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        NidLog.d("NidWebViewClient", "called onReceivedError(view, request, error)");
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedError() | errorCode : ");
        sb.append(error != null ? Integer.valueOf(error.getErrorCode()) : null);
        NidLog.d("NidWebViewClient", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("onReceivedError() | errorDescription : ");
        sb2.append(error);
        NidLog.d("NidWebViewClient", sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append("onReceivedError() | url : ");
        sb3.append(request != null ? request.getUrl() : null);
        NidLog.d("NidWebViewClient", sb3.toString());
        ActivityBinding binding = this.activity.binding;
        if (binding != null) {
            binding.loadingBar.setVisibility(View.GONE);
            super.onReceivedError(view, request, error);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        NidLog.d("NidWebViewClient", StringsKt.trimIndent("\n            shouldOverrideUrlLoading()\n            url : " + url + "\n        "));
        if (url == null) {
            return false;
        }
        NidMarketPlugin marketPlugin = this.marketPlugin;
        NidWebView nidWebView = this.webView;
        NidWebBrowserActivity nidWebBrowserActivity = this.activity;
        if (url.startsWith("intent://")) {
            NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nopen intent url");
            nidWebView.stopWebLoading();
            // Adding 7 skips the "#Intent" marker itself. When the marker is absent, indexOf gives
            // -1, so parsing starts at index 6.
            String substring = url.substring(url.indexOf("#Intent") + 7, url.length());
            Intent intent = new Intent();
            StringTokenizer stringTokenizer = new StringTokenizer(substring, ";");
            while (stringTokenizer.hasMoreElements()) {
                String nextToken = stringTokenizer.nextToken();
                int index = nextToken.indexOf('=');
                if (nextToken.startsWith("S.") && index != -1) {
                    // The key drops the two-character "S." prefix. The value is everything after
                    // the first '=', so a value may itself contain '='.
                    String substring2 = nextToken.substring(2, index);
                    int i = index + 1;
                    String substring3 = nextToken.substring(i);
                    NidLog.d("NidWebViewClient", "key: " + substring2 + ", value : " + substring3);
                    intent.putExtra(substring2, substring3);
                }
            }
            nidWebBrowserActivity.setResult(Activity.RESULT_OK, intent);
            nidWebBrowserActivity.finish();
            return true;
        }
        // Lowercasing with Locale.ROOT keeps the pattern checks independent of the device
        // language.
        Locale locale = Locale.ROOT;
        String lowerCase = url.toLowerCase(locale);
        // The first pattern accepts three forms: http or https urls, www-prefixed hosts, and bare
        // host names ending in one of the listed top-level domains with an optional path or query.
        // The second pattern accepts the inline, data, about, content and javascript schemes. Urls
        // matching neither, and the two store details and search paths below, go to the
        // external-intent handling at the end.
        if (Pattern.matches("((https?):\\/\\/([0-9a-zA-Z-]+(:[0-9a-zA-Z-]*)?@)?[0-9a-zA-Z-]+(\\.[0-9a-zA-Z-]+)*:?[0-9]*((/|\\?)[^ \n\r]*)*)|(((www|WWW)\\.)[0-9a-zA-Z-]+(\\.[0-9a-zA-Z-]+)*:?[0-9]*((/|\\?)[^ \n\r]*)*)|(([0-9a-zA-Z-]+\\.)+(biz|com|info|name|net|org|pro|aero|asia|cat|coop|edu|gov|int|jobs|mil|mobi|museum|tel|travel|ero|gov|post|geo|cym|arpa|ac|ad|ae|af|ag|ai|al|am|an|ao|aq|ar|as|at|au|aw|ax|az|ba|bb|bd|be|bf|bg|bh|bi|bj|bm|bn|bo|br|bs|bt|bw|by|bz|ca|cc|cd|cf|cg|ch|ci|ck|cl|cm|cn|co|cr|cu|cv|cx|cy|cz|de|dj|dk|dm|do|dz|ec|ee|eg|er|es|et|eu|fi|fj|fk|fm|fo|fr|ga|gd|ge|gf|gg|gh|gi|gl|gm|gn|gp|gq|gr|gs|gt|gu|gwgy|hk|hm|hn|hr|ht|hu|id|ie|il|im|in|io|iq|ir|is|it|je|jm|jo|jp|ke|kg|kh|ki|km|kn|kr|kw|ky|kz|la|lb|lc|li|lk|lr|ls|lt|lu|lv|ly|ma|mc|me|md|mg|mh|mk|ml|mm|mn|mo|mp|mq|mr|ms|mt|mu|mv|mw|mx|mt|mz|na|nc|ne|nf|ng|ni|nl|no|np|nr|nu|nz|om|mpa|pe|pf|pg|p|pk|pl|pn|pr|ps|pt|pw|py|qa|re|ro|rs|ru|rw|sa|sb|sc|sd|se|sg|sh|sk|sl|sm|sn|sr|st|sv|sy|sz|tc|td|tf|tg|th|tj|tk|tl|tm|tn|to|tr|tt|tv|tw|tz|ua|ug|uk|us|uy|uz|va|vc|ve|vg|vi|vn|wf|ws|ye|za|zm|zw)((/|\\?)[^ \n\r]*)*)", lowerCase) || Pattern.matches("(inline|data|about|content|javascript):.*", lowerCase)) {
            String lowerCase2 = url.toLowerCase(locale);
            if (!(lowerCase2.startsWith("http://market.android.com/details?") || lowerCase2.startsWith("http://market.android.com/search?"))) {
                NidLoginPlugin loginUrlHandler = this.loginPlugin;
                loginUrlHandler.getClass();
                // Each result page is matched exactly, in either scheme and ignoring case. The
                // update-success, join-success and join-needs-update pages stop loading and finish
                // through NidActivityManager with the matching outcome.
                if ("http://nid.naver.com/com.nhn.login_global/inweb/user_update.success".equalsIgnoreCase(url) || "https://nid.naver.com/com.nhn.login_global/inweb/user_update.success".equalsIgnoreCase(url)) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSnsUserUpdateSuccessUrl(url)");
                    nidWebView.stopWebLoading();
                    NidActivityManager.finishActivityIDPUpdateSuccess(nidWebBrowserActivity);
                } else if ("http://nid.naver.com/com.nhn.login_global/inweb/user_update.fail".equalsIgnoreCase(url) || "https://nid.naver.com/com.nhn.login_global/inweb/user_update.fail".equalsIgnoreCase(url)) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSnsUserUpdateFailUrl(url)");
                    nidWebView.stopWebLoading();
                    nidWebBrowserActivity.finish();
                } else if ("http://nid.naver.com/com.nhn.login_global/inweb/join.success".equalsIgnoreCase(url) || "https://nid.naver.com/com.nhn.login_global/inweb/join.success".equalsIgnoreCase(url)) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSnsJoinSuccessUrl(url)");
                    nidWebView.stopWebLoading();
                    NidActivityManager.finishActivityIDPJoinSuccess(nidWebBrowserActivity);
                } else if ("http://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate".equalsIgnoreCase(url) || "https://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate".equalsIgnoreCase(url)) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSnsJoinRequestUpdateUrl(url)");
                    nidWebView.stopWebLoading();
                    NidActivityManager.finishActivityIDPJoinAndNeedUpdate(nidWebBrowserActivity);
                } else if ((url.startsWith("http://soundcaptcha.naver.com/") || url.startsWith("https://soundcaptcha.naver.com/")) && url.endsWith("wav")) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSoundCaptchaUrl(url)");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.parse(url), "audio/*");
                    try {
                        nidWebBrowserActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        NidLog.w("NidWebViewClient", e);
                    }
                } else if (url.startsWith("http://nid.naver.com/com.nhn.login_global/inweb/confirm") || url.startsWith("https://nid.naver.com/com.nhn.login_global/inweb/confirm")) {
                    NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isSchemeLoginConfirmUrl(url)");
                    nidWebView.stopWebLoading();
                    nidWebBrowserActivity.setResult(Activity.RESULT_OK);
                    nidWebBrowserActivity.finish();
                } else {
                    // In a login web view, three cases are handled. A finish url ends the
                    // activity, and type 2 is refused with a toast. Login or OAuth urls on the
                    // login host or any of its subdomains go to auth2nd with the activity's login
                    // id and type. Urls matching none of these continue to the mailto, tel and
                    // loadUrl handling below.
                    if (nidWebBrowserActivity.isLoginWebView()) {
                        NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nactivity is LoginWebView");
                        if (loginUrlHandler.isLoginFinishUrl(url)) {
                            NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isFinalUrl(url)");
                            nidWebView.stopWebLoading();
                            nidWebBrowserActivity.finish();
                            return true;
                        } else if (loginUrlHandler.getLoginUrlType(url) == 2) {
                            NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isLoginUrl(url) == 2");
                            NidAppContext.Companion.toast(StringResourceIds.nloginglobal_signin_not_support_otn);
                            return true;
                        } else if (Pattern.matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/nidlogin\\.login(\\?.*)?", url) || Pattern.matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/naver\\.oauth(\\?.*)?", url)) {
                            NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nloginPlugin.isAuthFinalForXML(url)");
                            StringBuilder sb = new StringBuilder();
                            sb.append("id = ");
                            sb.append(nidWebBrowserActivity.getLoginId());
                            NidLog.d("NidWebViewClient", sb.toString());
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("loginType = ");
                            sb2.append(nidWebBrowserActivity.getLoginType());
                            NidLog.d("NidWebViewClient", sb2.toString());
                            NidRepository.auth2nd(nidWebBrowserActivity, url, nidWebBrowserActivity.getLoginId(), nidWebBrowserActivity.getLoginType(), false, new NidLoginEntryPoint(url), this.loginConnectionCallback);
                            return true;
                        }
                    } else {
                        // Outside a login web view, the same type rules as onPageStarted apply. A
                        // url that processUrl handles is not loaded.
                        int loginUrlType = loginUrlHandler.getLoginUrlType(url);
                        NidLog.d("NidWebViewClient", StringsKt.trimIndent("\n                shouldOverrideUrlLoading()\n                activity is not LoginWebView\n                urlType : " + loginUrlType + "\n            "));
                        if (loginUrlType > 0) {
                            if (loginUrlType == 1 || loginUrlType == 2) {
                                nidWebBrowserActivity.setReloadPending(true);
                            } else {
                                nidWebBrowserActivity.setReloadPending(false);
                            }
                            LogoutEventCallback callback = loginUrlType == 3 ? this.logoutCallback : null;
                            if (loginUrlHandler.processUrl(nidWebBrowserActivity.isLoginWebView(), url, callback)) {
                                return true;
                            }
                        }
                    }
                    // mailto opens a compose action and tel opens the dialer, both through the
                    // login plugin's context. Any other url is loaded explicitly in this view, so
                    // navigation stays inside this client.
                    Context context = loginUrlHandler.getContext();
                    if (url.startsWith("mailto:")) {
                        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                        return true;
                    } else if (url.startsWith("tel:")) {
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                        return true;
                    } else if (view != null) {
                        view.loadUrl(url);
                    }
                }
                // Every url that reaches this branch returns true, including the login-web-view
                // urls that matched no rule.
                return true;
            }
        }
        // The url is parsed with flag 1, Intent.URI_INTENT_SCHEME. It is then marked browsable and
        // its component and selector are cleared, so only activities that accept browsable links
        // can receive it.
        NidLog.d("NidWebViewClient", "shouldOverrideUrlLoading()\nmarketPlugin.isMatchedUrl(url)");
        Context context2 = marketPlugin.context;
        try {
            Intent intent3 = Intent.parseUri(url, 1);
            intent3.addCategory(Intent.CATEGORY_BROWSABLE);
            intent3.setComponent(null);
            intent3.setSelector(null);
            // When no activity resolves, the store details page for the intent's package opens
            // without history. With no package, ActivityNotFoundException sends control to the
            // fallback below.
            if (context2.getPackageManager().resolveActivity(intent3, 0) != null) {
                context2.startActivity(intent3);
            } else {
                String packageName = intent3.getPackage();
                if (packageName == null) {
                    throw new ActivityNotFoundException();
                }
                Intent replaceIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                replaceIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context2.startActivity(replaceIntent);
            }
            return true;
        } catch (Throwable e) {
            // The fallback sends a plain VIEW intent carrying the raw url, switched to SENDTO for
            // sms and mms urls.
            try {
                Intent intent4 = new Intent("android.intent.action.VIEW");
                if (Pattern.matches("(sms|mms):.*", url.toLowerCase(locale))) {
                    intent4.setAction(Intent.ACTION_SENDTO);
                }
                intent4.setData(Uri.parse(url));
                context2.startActivity(intent4);
            } catch (Throwable e2) {
                if (e2 == null) {
                    return false;
                }
                // If the fallback also fails, sms, mms and tel urls show a notice dialog and
                // return true, but only on a device with neither the telephony feature nor a phone
                // type. Every other failure returns false, so the web view handles the url itself.
                String lowerCase3 = url.toLowerCase(locale);
                boolean isSchemeSms = Pattern.matches("(sms|mms):.*", lowerCase3);
                boolean isSchemeTel = Pattern.matches("tel:.*", lowerCase3);
                if (!isSchemeSms && !isSchemeTel) {
                    return false;
                }
                boolean hasTelephony = context2.getPackageManager().hasSystemFeature("android.hardware.telephony");
                TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                boolean hasPhoneType = telephonyManager.getPhoneType() != 0;
                if (hasTelephony || hasPhoneType) {
                    return false;
                }
                new AlertDialog.Builder(context2).setTitle("3G 미 지원 알림").setIcon(17301543).setMessage("3G가 지원되지 않는 기기 입니다.통화나 메시지와 같은 기능은 이용할 수 없습니다.").setPositiveButton("확인", null).setOnKeyListener(NidMarketPlugin::isSearchKey).show();
            }
            return true;
        }
    }
}
