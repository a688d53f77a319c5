package com.navercorp.nid.preference

import android.content.Context
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.LoginResultInfo
import com.navercorp.nid.login.otn.OneTimeLoginNumber
import unnamed.OtnStatConverter

/**
 * Reader of the login state that older SDK versions kept in the app's own preference file
 * ("NaverLoginPreferenceData", under the keys NidLoginPreferenceManager uses); the migration copies
 * it over and deletes the file.
 */
class LoginPreferenceManager(context: Context) {
    private val pref = context.applicationContext
        .getSharedPreferences("NaverLoginPreferenceData", Context.MODE_PRIVATE)

    private fun string(key: String): String = pref.getString(key, "") ?: ""

    val accountInfo: LoginResult.AccountInfo
        get() = LoginResult().mAccountInfo.apply {
            setResultId(string("ACCOUNT_INFO_RESULT_ID"))
            mEffectiveId = string("ACCOUNT_INFO_EFFECTIVE_ID")
            mNaverFullId = string("ACCOUNT_INFO_NAVER_FULL_ID")
            mIsJunior = pref.getBoolean("ACCOUNT_INFO_IS_JUNIOR", false)
            mIsAdult = pref.getBoolean("ACCOUNT_INFO_IS_ADULT", false)
            mIsRealname = pref.getBoolean("ACCOUNT_INFO_IS_REAL_NAME", false)
            setIsNbpTerms(pref.getBoolean("ACCOUNT_INFO_IS_NBP_TERMS", false))
            mBirthday = string("ACCOUNT_INFO_BIRTHDAY")
            setMe2DayId(string("ACCOUNT_INFO_ME2DAY_ID"))
            mPrivateSign = string("ACCOUNT_INFO_PRIVATE_SIGN")
            mIdType = string("ACCOUNT_INFO_ID_TYPE")
            mIdNo = string("ACCOUNT_INFO_ID_NO")
        }

    val loginResultInfo: LoginResultInfo
        get() = LoginResultInfo().apply {
            mResultCode = LoginResult.LoginResultType.fromString(string("LOGIN_RESULT_INFO_RESULT_CODE"))
            mServerTimestamp = string("LOGIN_RESULT_INFO_SERVER_TIMESTAMP")
            mDeviceTimestamp = string("LOGIN_RESULT_INFO_DEVICE_TIMESTAMP")
        }

    /** The stored one-time login number, or a placeholder when none is stored. */
    fun getOTN(): OneTimeLoginNumber {
        val status = string("OTN_STATUS")
        if (status.isEmpty()) {
            return OneTimeLoginNumber()
        }
        return OneTimeLoginNumber().apply {
            stat = OtnStatConverter.fromString(status)
            number = string("OTN_NUMBER")
            expiredTimestamp = pref.getLong("OTN_EXPIRED_TIMESTAMP", System.currentTimeMillis() / 1000)
            maxExpiresIn = pref.getLong("OTN_MAX_EXPIRES_IN", 33L)
            otnId = string("OTN_ID")
            desc = string("OTN_DES")
            errorCode = pref.getInt("OTN_ERROR_CODE", -1)
        }
    }
}
