/*
 * Every member is open, not only the four the comment names, so a subclass may override any hook,
 * including those that return values.
 */
package com.naver.workson

import android.content.Context
import android.content.Intent

/**
 * Host hooks with no-op defaults. onShowProfile, onWorksOnStateChanged, onVersionCheck and
 * onCreateMeeting are open, so subclasses can override them.
 */
abstract class UiDelegate {
    open fun onUrlLoading(url: String): Boolean {
        return false
    }

    open fun getLoginActivityIntent(callerActivity: Context): Intent? {
        return null
    }

    open fun onShowProfile(callerActivity: Context, userId: String, domainId: String) {}

    open fun onWorksOnStateChanged(worksOnState: Int) {}

    open fun onVersionCheck(minVersion: String, maxVersion: String, isUpdateRequired: Boolean) {}

    /**
     * The default never calls into result.
     */
    open fun getProfileUrl(context: Context, accountName: String, launchedFrom: String, result: ProfileUrlResult) {}

    open fun onCreateMeeting(meetingId: String, title: String, inviteUrl: String) {}

    open fun onFileOpen(mimeType: String, filePath: String): Boolean = false

    open fun setAccountChangeListener(listener: AccountChangeListener?) {
    }

    /**
     * Without an override, the preference passed in is returned unchanged, so the login info stays
     * as it was.
     */
    open fun updateLoginInfo(context: Context, inviteUrl: String, preference: InitParameterWrapper): InitParameterWrapper = preference

    open fun sendToNelo(tag: String, errorMessage: String, throwable: Throwable?) {
    }
}
