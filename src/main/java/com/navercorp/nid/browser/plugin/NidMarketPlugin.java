/*
 * Decides whether a URL should leave the web view and opens such URLs in other apps.
 * openExternalLink first treats the URL as an intent URI, starting a matching app or else that
 * package's store page. Only if that fails does it open the URL as a plain link. On a device with
 * no telephony, a failed telephony link shows a notice dialog.
 */
package com.navercorp.nid.browser.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NidMarketPlugin {
    @NotNull
    public final Context context;

    public NidMarketPlugin(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * A null URL stays in the web view. Non-web schemes are always external, and web-scheme URLs
     * are external only when UrlHelper reports an external host.
     */
    public final boolean isExternalScheme(@Nullable String url) {
        if (url == null) {
            return false;
        } else {
            Locale locale = Locale.ROOT;
            if (UrlHelper.isWebScheme(url.toLowerCase(locale))) {
                return UrlHelper.isExternalHost(url.toLowerCase(locale));
            } else {
                return true;
            }
        }
    }

    /**
     * Returns true when an activity started or the notice dialog was shown, otherwise false. url
     * must be non-null because it is lower-cased both inside and outside the try.
     */
    public final boolean openExternalUrl(String url) {
        Locale locale = Locale.ROOT;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (UrlHelper.isSendToScheme(url.toLowerCase(locale))) {
                intent.setAction("android.intent.action.SENDTO");
            }

            intent.setData(Uri.parse(url));
            this.context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            if (UrlHelper.isTelephonyScheme(url.toLowerCase(locale))) {
                boolean hasTelephony = this.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                boolean hasPhone = ((TelephonyManager) this.context.getSystemService("phone")).getPhoneType() != 0;
                // Devices without telephony cannot handle call or message links
                if (!hasTelephony && !hasPhone) {
                    // The dialog appears only when neither check finds a phone, and the method
                    // then returns true because the link was answered with a notice.
                    new AlertDialog.Builder(this.context).setTitle("3G \ubbf8 \uc9c0\uc6d0 \uc54c\ub9bc")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setMessage("3G\uac00 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uae30\uae30 \uc785\ub2c8\ub2e4.\ud1b5\ud654\ub098 \uba54\uc2dc\uc9c0\uc640 \uac19\uc740 \uae30\ub2a5\uc740 \uc774\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
                            .setPositiveButton("\ud655\uc778", null)
                            .setOnKeyListener((dialog, keyCode, event) -> isSearchKey(dialog, keyCode, event)).show();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Key listener for that dialog: returning true for the search key consumes it, and other keys
     * get the dialog's normal handling.
     */
    public static final boolean isSearchKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }

    /**
     * Returns true even when no app handles the intent if it names a package, because the store
     * page is opened instead. It returns false when no handler and no package exist, or when
     * parsing or starting throws.
     */
    public final boolean handleIntentUri(String url) {
        try {
            Intent intent = Intent.parseUri(url, 1);
            // Adding BROWSABLE and clearing component and selector limit the parsed intent to
            // activities that accept browser links, not an explicit target named in the URL.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            // Grant-URI-permission flags are removed, so the URL cannot make this app pass its URI
            // permissions to the activity it starts.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            if (this.context.getPackageManager().resolveActivity(intent, 0) != null) {
                this.context.startActivity(intent);
                return true;
            }
            // No handler installed: open the package's store page instead
            String packageName = intent.getPackage();
            if (packageName == null) {
                return false;
            }
            Intent marketIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)
            );
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            this.context.startActivity(marketIntent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public final boolean openExternalLink(@Nullable String url) {
        if (url == null) {
            return false;
        } else if (this.handleIntentUri(url)) {
            return true;
        } else {
            // Reached only when the intent-URI route failed, so the plain-link attempt decides the
            // result.
            return this.openExternalUrl(url) ? true : false;
        }
    }
}
