/*
 * Launches the conference screen from two entry points. Each public method first installs the
 * caller's UI delegate and a state delegate on the feature service. It then packs its arguments
 * and the preference into one WorksOnExtraData and hands it to launch, which puts it on an intent
 * for WhaleOnMainActivity. The delegates are set before the device check, so they stay in place
 * even when launch stops early.
 */
package com.naver.workson

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.naver.workson.data.WorksOnExtraData
import com.naver.workson.features.service.WorksOnFeatures
import com.naver.workson.pure.WorksOn
import com.naver.workson.pure.WorksOnInitParameter
import com.naver.workson.utils.WhaleOnIntentUtils
import unnamed.StringResourceIds

object WorksOnStarter {

    @JvmStatic
    fun startWhaleOn(
        context: Context,
        userId: String,
        inviteUrl: String?,
        isAllowOnCellCall: Boolean,
        isAllowShowMemberProfile: Boolean,
        preference: InitParameterWrapper,
        uiDelegate: UiDelegate?
    ) {
        WorksOnUIDelegate.setDelegate(uiDelegate)
        // The feature side's in-conference state maps to in-conference, its started states to
        // started.
        WorksOnFeatures.get().setStateDelegate(ConferenceStatusDelegate(0))

        // Blank and null invite URLs both become null here. The launch type is fixed at -1, and
        // the room, meeting and invite-code fields are left null because this entry point takes
        // none of them.
        val whaleOnExtraData = WorksOnExtraData(
            isFromStart = true,
            -1,
            if (inviteUrl.isNullOrEmpty()) null else inviteUrl,
            WorksOnStartHelper.makeUserId(userId),
            preference.preference.authToken,
            preference.preference.authTokenDomain,
            preference.preference.accountType,
            preference.preference.accountName,
            preference.preference.from,
            null,
            null,
            null,
            isAllowOnCellCall,
            isAllowShowMemberProfile,
            preference.preference
        )

        launch(context, whaleOnExtraData)
    }

    @JvmStatic
    fun startWorksOn(
        context: Context,
        userId: String,
        launchType: Int,
        preference: InitParameterWrapper,
        uiDelegate: UiDelegate?
    ) {
        WorksOnUIDelegate.setDelegate(uiDelegate)
        WorksOnFeatures.get().setStateDelegate(ConferenceStatusDelegate(1))

        // Unlike startWhaleOn, the invite URL comes from the preference rather than an argument,
        // and the cell-call and member-profile flags are fixed instead of passed in.
        val whaleOnExtraData = WorksOnExtraData(
            isFromStart = true,
            launchType,
            if (preference.preference.inviteUrl.isNullOrEmpty()) null else preference.preference.inviteUrl,
            WorksOnStartHelper.makeUserId(userId),
            preference.preference.authToken,
            preference.preference.authTokenDomain,
            preference.preference.accountType,
            preference.preference.accountName,
            preference.preference.from,
            if (preference.preference.messageRoomId.isNullOrEmpty()) null else preference.preference.messageRoomId,
            if (preference.preference.meetingId.isNullOrEmpty()) null else preference.preference.meetingId,
            if (preference.preference.inviteCode.isNullOrEmpty()) null else preference.preference.inviteCode,
            isAllowOnCellCall = false,
            isAllowShowMemberProfile = true,
            preference.preference
        )

        launch(context, whaleOnExtraData)
    }

    private fun launch(context: Context, whaleOnExtraData: WorksOnExtraData) {
        // On an unsupported ABI the user only sees a long toast and no activity starts.
        if (!WorksOn.isSupportedAbi()) {
            Toast.makeText(
                context,
                StringResourceIds.works_on_toast_not_supported,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val intent = Intent(context, WhaleOnMainActivity::class.java)
        // NEW_TASK lets a non-activity context start the screen. With CLEAR_TOP and SINGLE_TOP, an
        // instance already in the task is brought forward, activities above it are cleared, and it
        // gets the new intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        WhaleOnIntentUtils.putExtraData(intent, whaleOnExtraData)
        context.startActivity(intent)
    }
}
