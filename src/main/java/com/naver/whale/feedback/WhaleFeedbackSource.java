/*
 * Collects device and app details into a string map for a feedback report; the map is filled once
 * in the constructor and returned by b. It records the build brand, model, OS release and SDK
 * level, two fixed app version values, the supported ABIs joined by commas, and the signed-in
 * account id, or an empty string when there is none.
 */
package com.naver.whale.feedback;

import android.os.Build;
import android.text.TextUtils;

import com.naver.whale.user.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.feedback.FeedbackSource;

public class WhaleFeedbackSource implements FeedbackSource {
    public static final String BRAND = "Brand";
    public static final String MODEL = "Model";
    public static final String VERSION_RELEASE = "VersionRelease";
    public static final String VERSION_SDK_INT = "VersionSdkInt";
    public static final String SUPPORTED_ABIS = "SupportedAbis";
    public static final String APP_VERSION_CODE = "AppVersionCode";
    public static final String APP_VERSION_NAME = "AppVersionName";
    public static final String APP_ACCOUNT = "AppAccount";

    /**
     * Keyed by the constants above. b returns this same instance, not a copy.
     */
    public final HashMap<String, String> feedbackData = new HashMap<>();

    public WhaleFeedbackSource() {
        String whaleVersionCode = Integer.toString(15965);
        String whaleVersionName = "3.9.14.9";

        feedbackData.put(BRAND, Build.BRAND);
        feedbackData.put(MODEL, Build.MODEL);
        feedbackData.put(VERSION_RELEASE, Build.VERSION.RELEASE);
        feedbackData.put(VERSION_SDK_INT, Integer.toString(Build.VERSION.SDK_INT));
        feedbackData.put(APP_VERSION_CODE, whaleVersionCode);
        feedbackData.put(APP_VERSION_NAME, whaleVersionName);
        StringBuilder supportedAbis = new StringBuilder();

        // Joined as, for example, "arm64-v8a, armeabi-v7a", with no separator after the last
        // entry; a null array leaves an empty string.
        if (Build.SUPPORTED_ABIS != null) {
            for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                supportedAbis.append(Build.SUPPORTED_ABIS[i]);
                if (i + 1 != Build.SUPPORTED_ABIS.length) {
                    supportedAbis.append(", ");
                }
            }
        }
        feedbackData.put(SUPPORTED_ABIS, supportedAbis.toString());

        // A null or empty account id is stored as an empty string, so the key is present for every
        // report.
        if(TextUtils.isEmpty(LoginManager.getInstance().getAccountId()))
        {
            feedbackData.put(APP_ACCOUNT, "");
        }
        else
        {
            feedbackData.put(APP_ACCOUNT, LoginManager.getInstance().getAccountId());
        }
    }

    @Override
    public Map<String,String> b() {
        return feedbackData;
    }
}
