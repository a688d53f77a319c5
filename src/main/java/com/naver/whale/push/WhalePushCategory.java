/*
 * Enumerates push notification categories, each bundling a push type string, a service code, a
 * notification id key and two string resource ids for the settings title and description.
 */
package com.naver.whale.push;

import gen.base_module.R;

public enum WhalePushCategory {
    /**
     * Scrapbook push category
     */
    SCRAPBOOK(
            "scrapbook_category_invitation",
            "scrapbook",
            "invitationId",
            R.string.setting_notification_scrapbook_invitation,
            R.string.setting_notification_scrapbook_invitation_desc);

    public final String pushType;
    public final String serviceCode;
    public final String notificationId;
    public final int settingTitleResId;
    public final int settingDescResId;

    WhalePushCategory(
            String pushType,
            String serviceCode,
            String notificationId,
            int settingTitle,
            int settingDesc) {
        this.pushType = pushType;
        this.serviceCode = serviceCode;
        this.notificationId = notificationId;
        this.settingTitleResId = settingTitle;
        this.settingDescResId = settingDesc;
    }

    /**
     * Builds a new array on every call, so a caller may change it without affecting others; the
     * list is written out by hand instead of using values(), so a new constant must be added here
     * as well to appear.
     */
    public static WhalePushCategory[] getAll() {
        return new WhalePushCategory[] {
            SCRAPBOOK,
        };
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public int getSettingDescResId() {
        return settingDescResId;
    }

    public int getSettingTitleResId() {
        return settingTitleResId;
    }

    /**
     * @return the push type
     */
    public String getPushType() {
        return pushType;
    }
}
