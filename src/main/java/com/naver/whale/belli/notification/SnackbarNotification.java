/*
 * Maps TYPE notification codes to the text a snackbar shows and to per-type snackbar setup.
 * getNotificationText picks a string resource, and configureSnackbar adjusts a snackbar the caller
 * has already built by adding an alert type, a revert action or an action icon. Both switch on the
 * same TYPE constants, so a new type needs a case in each to get both its text and its styling.
 */
package com.naver.whale.belli.notification;

import android.content.Context;

import androidx.annotation.Nullable;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;

public class SnackbarNotification {
    /**
     * Source-retention annotation holding plain int codes; nothing is checked at runtime, so any
     * int can reach the switches below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        int NONE = 0;
        int DEFAULT_ERROR = 1;
        int COPIED_MEMO = 2;
        int DISABLED_PROVIDER = 3;
        int REVERT_ITEM_DELETE = 4;
        int INSERTED_TEXT = 5;
        int REVERT_MEMO_DELETE = 6;
        int REVERT_IMAGE_DELETE = 7;
        int REVERT_VIDEO_DELETE = 8;
        int REVERT_FILE_DELETE = 9;
        int FILE_EXPIRE_DAY_NOTICE = 10;
        int ALREADY_ADDED_NOTICE = 11;
        int IMAGE_URL_EXPIRE_DAY_NOTICE = 12;
        int CATEGORY_MOVED = 13;
        int CATEGORY_MOVED_FAILED = 14;
    }

    /**
     * Returns null for a null context, for NONE and for any unknown code, so callers must cope
     * with a missing message; every other code maps to one fixed string resource.
     */
    public static CharSequence getNotificationText(int type, Context context,
                                                   @Nullable String categoryName) {
        if (context == null) {
            return null;
        }

        switch (type) {
            case TYPE.NONE:
                return null;
            case TYPE.DEFAULT_ERROR:
                return context.getText(R.string.scrapbook_bottom_default_error_notification_title);
            case TYPE.COPIED_MEMO:
                return context.getText(R.string.scrapbook_copied_memo_text);
            case TYPE.DISABLED_PROVIDER:
                return context.getText(R.string.scrapbook_disabled_provider_service);
            case TYPE.REVERT_ITEM_DELETE:
                return context.getText(R.string.scrapbook_revert_item_delete_text);
            case TYPE.INSERTED_TEXT:
                return context.getText(R.string.scrapbook_inserted_text);
            case TYPE.REVERT_MEMO_DELETE:
                return context.getText(R.string.scrapbook_revert_memo_delete_text);
            case TYPE.REVERT_IMAGE_DELETE:
                return context.getText(R.string.scrapbook_revert_image_delete_text);
            case TYPE.REVERT_VIDEO_DELETE:
                return context.getText(R.string.scrapbook_revert_video_delete_text);
            case TYPE.REVERT_FILE_DELETE:
                return context.getText(R.string.scrapbook_revert_file_delete_text);
            case TYPE.FILE_EXPIRE_DAY_NOTICE:
                return context.getText(R.string.scrapbook_file_item_expire_day_notice);
            case TYPE.ALREADY_ADDED_NOTICE:
                return context.getText(R.string.scrapbook_already_added_noti);
            case TYPE.IMAGE_URL_EXPIRE_DAY_NOTICE:
                return context.getText(R.string.scrapbook_image_url_expire_day_notice);
            case TYPE.CATEGORY_MOVED:
                // Only this type uses categoryName, which String.format substitutes into the
                // resource text; all other types ignore it.
                return String.format((String) context.getText(R.string.scrapbook_item_category_moved),
                        categoryName);
            case TYPE.CATEGORY_MOVED_FAILED:
                return context.getText(R.string.scrapbook_item_category_moved_failed_due_to_already_exist);
            default:
                return null;
        }
    }

    /**
     * Mutates and returns the same snackbar; with a null context it returns null and leaves the
     * snackbar untouched. NONE, COPIED_MEMO, both expire notices, CATEGORY_MOVED_FAILED and
     * unknown codes pass through unchanged.
     */
    public static Snackbar configureSnackbar(int type, final Context context,
                                             Snackbar snackbar) {
        if (context == null) {
            return null;
        }

        switch (type) {
            // The default error and disabled provider types share one alert type.
            case TYPE.DEFAULT_ERROR:
            case TYPE.DISABLED_PROVIDER:
                snackbar.setAlertType(3);
                break;
            case TYPE.REVERT_ITEM_DELETE:
            case TYPE.REVERT_MEMO_DELETE:
            case TYPE.REVERT_IMAGE_DELETE:
            case TYPE.REVERT_VIDEO_DELETE:
            case TYPE.REVERT_FILE_DELETE:
                // All five revert types get the same revert label, and this method passes null as
                // the action's listener.
                snackbar.setAction(context.getString(R.string.scrapbook_revert_action),
                        null);
                break;
            case TYPE.INSERTED_TEXT:
            case TYPE.CATEGORY_MOVED:
                // setAlertType is chained on the value setActionIcon returns; ALREADY_ADDED_NOTICE
                // below gets the same icon call without the alert type.
                snackbar.setActionIcon(
                        0,
                        null).setAlertType(
                        1);
                break;
            case TYPE.ALREADY_ADDED_NOTICE:
                snackbar.setActionIcon(
                        0,
                        null);
                break;
            default:
                break;
        }

        return snackbar;
    }

    /**
     * Callback pair for snackbar visibility, one method for appearing and one for disappearing.
     */
    public interface VisibleStatusListener {
        void onShown();
        void onHidden();
    }
}
