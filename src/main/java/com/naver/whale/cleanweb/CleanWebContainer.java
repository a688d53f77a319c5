/*
 * A popup panel holding one switch. Turning it on or off logs an "abusiveAds_alwaysAllow" event
 * with the host of the page shown in the attached WebContents, and applyAdBlockState reloads that
 * page while the switch is on. The WebContents and the log sender are both set after construction,
 * and until they are, toggling logs nothing and applying does nothing.
 */
package com.naver.whale.cleanweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;

import gen.base_module.R;

import org.chromium.content_public.browser.WebContents;
import org.json.JSONException;
import org.json.JSONObject;

public class CleanWebContainer extends FrameLayout {
    public final SwitchCompat adblockSwitch;
    @Nullable public LogSenderImpl logSender;
    @Nullable public WebContents webContents;

    /**
     * Sends one event per switch change under the screen name given here. The event value is "on"
     * or "off", and the extra data is a JSON object with a single "url" key.
     */
    public static class LogSenderImpl {
        public final String screenName;

        public LogSenderImpl(String screenName) {
            this.screenName = screenName;
        }

        public void logAlwaysAllow(boolean applied, String domain) {
            String onOff;
            if (applied) {
                WLogConstants.EventValue.onValue();
                onOff = "on";
            } else {
                WLogConstants.EventValue.offValue();
                onOff = "off";
            }
            JSONObject json = new JSONObject();
            // A null domain is stored as an empty string, so the "url" key is always present.
            if (domain == null) domain = "";
            try {
                json.put("url", domain);
            } catch (JSONException e) {
                // The key is never null, so this cannot happen.
            }
            WLog.logEvent(screenName, "abusiveAds_alwaysAllow", onOff, json.toString());
        }
    }

    public CleanWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.clean_web_popup, this);
        adblockSwitch = findViewById(R.id.allow_adblock);
        // The listener is attached after inflation, so only changes made after construction are
        // logged.
        adblockSwitch.setOnCheckedChangeListener(this::onAdBlockChecked);
    }

    public void applyAdBlockState() {
        // Reloads only when the switch is checked and WebContents was set; otherwise nothing
        // happens.
        if (adblockSwitch.isChecked() && webContents != null) webContents.getNavigationController().reload(true);
    }

    /**
     * Nothing is logged without a log sender. The domain stays empty when WebContents or its visible URL
     * value is missing.
     */
    public final void onAdBlockChecked(CompoundButton view, boolean isChecked) {
        if (logSender != null) {
            String domain = "";
            // Only the host of the visible URL is sent, not its path or query.
            if (webContents != null && webContents.getVisibleUrl() != null)
                domain = webContents.getVisibleUrl().getHost();
            logSender.logAlwaysAllow(isChecked, domain);
        }
    }

    public void setLogSender(@Nullable LogSenderImpl sender) {
        this.logSender = sender;
    }

    public void setWebContents(@NonNull WebContents webContents) {
        this.webContents = webContents;
    }
}
