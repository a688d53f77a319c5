/*
 * Stores the login SDK's account profile, last login result, one-time login number, key material
 * and assorted login timestamps and flags as separate keys in NidPreferenceManager. Each
 * property's getter loads its key with a fixed default, and each setter saves straight through.
 * Composite views such as accountInfo, loginResultInfo and otn are rebuilt from their separate
 * keys on every read and split back into them on write, so nothing is cached in memory.
 * checkNeedMigration is the entry point that copies a legacy per-app preference file into the
 * current store, deletes that file, and stamps the data version so the copy does not repeat.
 */
package com.navercorp.nid.preference

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.log.SafetyStackTracer
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.LoginResultInfo
import com.navercorp.nid.login.otn.OneTimeLoginNumber
import java.io.IOException
import com.navercorp.nid.login.domain.vo.NidUserInfo
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import com.navercorp.nid.login.api.model.LoginFailType
import unnamed.OtnStatConverter
import unnamed.RsaKeyParser

@SuppressLint("LongLogTag")
@Keep
object NidLoginPreferenceManager {

    private const val TAG = "NidLoginPreferenceManager"

    /**
     * Each constant's string value, not its name, is the stored key. Changing a value leaves data
     * saved under the old key unreadable through these properties.
     */
    private const val ACCOUNT_INFO_RESULT_ID = "ACCOUNT_INFO_RESULT_ID"
    private const val ACCOUNT_INFO_EFFECTIVE_ID = "ACCOUNT_INFO_EFFECTIVE_ID"
    private const val ACCOUNT_INFO_NAVER_FULL_ID = "ACCOUNT_INFO_NAVER_FULL_ID"
    private const val ACCOUNT_INFO_IS_JUNIOR = "ACCOUNT_INFO_IS_JUNIOR"
    private const val ACCOUNT_INFO_IS_ADULT = "ACCOUNT_INFO_IS_ADULT"
    private const val ACCOUNT_INFO_IS_REAL_NAME = "ACCOUNT_INFO_IS_REAL_NAME"
    private const val ACCOUNT_INFO__IS_NBP_TERMS = "ACCOUNT_INFO_IS_NBP_TERMS"
    private const val ACCOUNT_INFO_BIRTHDAY = "ACCOUNT_INFO_BIRTHDAY"
    private const val ACCOUNT_INFO_ME2DAY_ID = "ACCOUNT_INFO_ME2DAY_ID"
    private const val ACCOUNT_INFO_PRIVATE_SIGN = "ACCOUNT_INFO_PRIVATE_SIGN"
    private const val ACCOUNT_INFO_ID_TYPE = "ACCOUNT_INFO_ID_TYPE"
    private const val ACCOUNT_INFO_ID_NO = "ACCOUNT_INFO_ID_NO"

    private const val LOGIN_RESULT_INFO_RESULT_CODE = "LOGIN_RESULT_INFO_RESULT_CODE"
    private const val LOGIN_RESULT_INFO_SERVER_TIMESTAMP = "LOGIN_RESULT_INFO_SERVER_TIMESTAMP"
    private const val LOGIN_RESULT_INFO_DEVICE_TIMESTAMP = "LOGIN_RESULT_INFO_DEVICE_TIMESTAMP"

    private const val OTN_STATUS = "OTN_STATUS"
    private const val OTN_NUMBER = "OTN_NUMBER"
    private const val OTN_EXPIRED_TIMESTAMP = "OTN_EXPIRED_TIMESTAMP"
    private const val OTN_MAX_EXPIRES_IN = "OTN_MAX_EXPIRES_IN"
    private const val OTN_ID = "OTN_ID"
    private const val OTN_DES = "OTN_DES"
    private const val OTN_ERROR_CODE = "OTN_ERROR_CODE"

    private const val TIME_GAP = "TIME_GAP"

    private const val PREF_DATA_VERSION = "PREF_DATA_VERSION"
    private const val RSAKEY_NAME = "RSAKEY_NAME"
    private const val RSAKEY_E_VALUE = "RSAKEY_E_VALUE"
    private const val RSAKEY_N_VALUE = "RSAKEY_N_VALUE"
    private const val RSAKEY_ISSUETIME = "RSAKEY_ISSUETIME"

    /**
     * These key values drop the LAST_ prefix of the constant names, and LAST_LOGIN_FAILED maps to
     * TRY_LOGIN_FAIL, so search by value when tracing stored data.
     */
    private const val LAST_TRY_LOGIN_TYPE = "TRY_LOGIN_TYPE"
    private const val LAST_TRY_LOGIN_ID = "TRY_LOGIN_ID"
    private const val LAST_LOGIN_FAILED = "TRY_LOGIN_FAIL"

    private const val LAST_REQ_CHECK_CONFIDENT_ID = "LAST_REQ_CHECK_CONFIDENT_ID"
    private const val LAST_REQ_REFRESH_TIME = "LAST_REQ_REFRESH_TIME"

    private const val OTP_IMEI_REGISTED = "OTP_IMEI_REGISTED"

    private const val FIDO_REG_CNT = "FIDO_REG_CNT"
    private const val KEY_SENDING_NOW = "KEY_SENDING_NOW"
    private const val KEY_SENDING_DONE = "KEY_SENDING_DONE"

    // UI-related
    private const val LAST_TRY_SIMPLE_ID = "UI_LAST_TRY_SIMPLE_ID"
    private const val LAST_SUCCESS_SIMPLE_ID = "UI_LAST_SUCCESS_SIMPLE_ID"
    private const val UI_STAY_OTN_IN_CHECKED = "UI_STAY_OTN_IN_CHECKED"

    //PushToken
    private const val NAVER_APP_FCM_DEVICE_TOKEN = "NAVER_APP_FCM_DEVICE_TOKEN"

    private const val LAST_ACCOUNT_BACKUP_TIME = "LAST_ACCOUNT_BACKUP_TIME"

    private const val LAST_LOGIN_SUCCESS_ID = "LAST_LOGIN_SUCCESS_ID"

    private const val LAST_LOGIN_SUCCESS_TIMESTAMP = "LAST_LOGIN_SUCCESS_TIMESTAMP"

    private const val IS_SUCCESS_RESTORE_ACCOUNT = "IS_SUCCESS_RESTORE_ACCOUNT"

    private const val LAST_LOGOUT_TIMESTAMP = "LAST_LOGOUT_TIMESTAMP"

    private const val IS_PASSKEY_SUCCEED = "IS_PASSKEY_SUCCEED"

    private const val IS_SAME_LOGIN_ENV = "IS_SAME_LOGIN_ENV"

    private const val NEED_SSO_LOGIN = "NEED_SSO_LOGIN"

    // Migration-related
    private const val LATEST_PREFERENCE_DATA_VERSION = 530

    /**
     * Name of the legacy SharedPreferences file that migration() copies from and then deletes.
     */
    private const val OLD_LOGIN_PREF_NAME_PER_APP = "NaverLoginPreferenceData"

    /**
     * The runtime type of _default only chooses which typed load call to make. Its value is
     * ignored, and fixed zero, empty or false defaults are used. A null _default matches the
     * String? branch and reads as a string. Any other type, such as a Set, returns null without
     * loading.
     */
    private fun get(_key: String, _default: Any?): Any? {
        return when (_default) {
            is Int -> NidPreferenceManager.load(_key, 0)
            is Long -> NidPreferenceManager.load(_key, 0L)
            is String? -> NidPreferenceManager.load(_key, "")
            is Boolean -> NidPreferenceManager.load(_key, false)
            is Float -> NidPreferenceManager.load(_key, 0F)
            else -> null
        }
    }

    /**
     * Uses prefDataVersion to decide whether the legacy copy is needed, copies and deletes the
     * legacy file, then lets NidPreferenceManager run its own migration. Example: an unstamped
     * store reads version 0, which differs from the latest, so the copy runs. Once
     * checkNeedMigration has stamped the latest version, later calls go straight to
     * NidPreferenceManager.migration().
     */
    private fun migration() {
        // If the legacy file does not exist, its all map is empty and the per-key loop below
        // copies nothing.
        val legacyPref = NidAppContext.ctx
            .getSharedPreferences(OLD_LOGIN_PREF_NAME_PER_APP, Context.MODE_PRIVATE)

        // Starts as true, so a version read that throws still leads to the fallback below deciding
        // again.
        var needDeleteLegacy = true
        val versionResult = runCatching {
            needDeleteLegacy = prefDataVersion != LATEST_PREFERENCE_DATA_VERSION
        }

        // reading the version failed: fall back to AES preferences and read it again
        versionResult.exceptionOrNull()?.let {
            // The retried read after switching to AES preferences is outside runCatching, so an
            // exception here propagates out of migration() and checkNeedMigration.
            NidPreferenceManager.switchPreferenceToAES()
            needDeleteLegacy = prefDataVersion != LATEST_PREFERENCE_DATA_VERSION
            // An IOException is reported as an encrypted-preferences init failure. Any other
            // exception is reported with its own text.
            if (it is IOException) {
                NidNelo.error("${TAG}::migration()| NidEncryptedSharedPreferences init failed", it)
            } else {
                NidNelo.error("${TAG}::migration() | $it", it)
            }
        }

        if (needDeleteLegacy) {
            val tempResult = runCatching {
                // The composites are read through LoginPreferenceManager and written through this
                // object's setters, which split them into the individual keys defined here. The
                // raw legacy entries are copied afterwards.
                val legacyManager = LoginPreferenceManager(NidAppContext.ctx)
                accountInfo = legacyManager.accountInfo
                loginResultInfo = legacyManager.loginResultInfo
                otn = legacyManager.getOTN()

                legacyPref.all.forEach {
                    val key = it.key
                    val value = it.value
                    // retry up to three times until the stored value reads back unchanged
                    var doneWithMigration = false
                    // Each entry is written and read back up to three times until the two compare
                    // equal. A null value never counts as verified, so it is attempted all three
                    // times. A type that set() cannot store, such as a string set, is only logged;
                    // because get() returns null for it, it is also tried three times.
                    repeat(3) {
                        if (!doneWithMigration) {
                            set(key, value)
                            val result: Any? = get(key, value)
                            if (value != null && value == result) {
                                doneWithMigration = true
                            }
                        }
                    }
                }
            }

            // Failures anywhere in the copy are only reported through SafetyStackTracer. The
            // legacy file is deleted below whether or not the copy completed.
            tempResult.exceptionOrNull()?.let {
                SafetyStackTracer.request(NidAppContext.ctx, "${TAG}::migration() | $it")
            }

            NidAppContext.ctx
                .deleteSharedPreferences(OLD_LOGIN_PREF_NAME_PER_APP)
        }

        // Runs on every call, whether or not the legacy copy happened.
        NidPreferenceManager.migration()
    }

    /**
     * Calls the typed save that matches the runtime type of _value. A null value takes the String?
     * branch and is saved as a null string. Any other type is logged and not stored.
     */
    private fun set(_key: String, _value: Any?) {
        when (_value) {
            is Int -> NidPreferenceManager.save(_key, _value)
            is Long -> NidPreferenceManager.save(_key, _value)
            is String? -> NidPreferenceManager.save(_key, _value)
            is Boolean -> NidPreferenceManager.save(_key, _value)
            is Float -> NidPreferenceManager.save(_key, _value)
            else -> NidLog.d(TAG, "Preferences Set() fail | key:$_key")
        }
    }

    /**
     * Runs synchronously: migration() first, then completion is reported through callback, which
     * may be null.
     */
    fun checkNeedMigration(callback: NaverLoginSdk.MigrationCallback?) {
        NidLog.d(TAG, "called checkNeedMigration()")

        migration()

        // Stamped only after migration() has read the old version. A failure reading or writing
        // the version is swallowed so the callback below still fires.
        runCatching {
            // Stamping is skipped while NidPreferenceManager reports preferences disabled. In that
            // state, migration() evaluates the legacy copy again on the next call.
            if (prefDataVersion != LATEST_PREFERENCE_DATA_VERSION && NidPreferenceManager.isPreferencesEnabled) {
                prefDataVersion = LATEST_PREFERENCE_DATA_VERSION
            }
        }

        callback?.onFinish()
    }

    /**
     * A null id returns early without storing the type either, so the stored id and type always
     * come from the same call.
     */
    fun setLastLoginData(naverFullId: String?, type: LoginType) {
        if (naverFullId == null) {
            return
        }

        lastTryLoginId = naverFullId
        lastTryLoginType = type
    }

    /**
     * Builds a new LoginResult on every read from the stored accountInfo and loginResultInfo.
     * Changing the returned object does not touch storage.
     */
    val loginResult: LoginResult
        get() {
            return LoginResult().apply {
                mAccountInfo = accountInfo
                mLoginResultInfo = loginResultInfo
            }
        }

    /**
     * Reverse of loginResult: the property setters split each part into its individual keys.
     */
    fun setLoginResult(res: LoginResult) {
        accountInfo = res.mAccountInfo
        loginResultInfo = res.mLoginResultInfo
    }

    /**
     * Writes the newer user and login value objects into the same keys that accountInfo and
     * loginResultInfo read, so both APIs see the result. Missing optional strings are stored as
     * empty, the NbpTerms flag is reset to false and the Me2day id to null. The result type is
     * stored by its enum name, which loginResultInfo turns back with LoginResultType.fromString.
     */
    fun setNidLoginResult(
        userInfo: NidUserInfo,
        loginInfo: NidLoginInfo,
    ) {
        accountInfoResultId = userInfo.id.orEmpty()
        accountInfoEffectiveId = userInfo.effectiveId
        accountInfoNaverFullId = userInfo.naverFullId
        accountInfoIsJunior = userInfo.isJunior
        accountInfoIsAdult = userInfo.isAdult
        accountInfoIsRealName = userInfo.isRealName
        accountInfoIsNbpTerms = false
        accountInfoBirthday = userInfo.birthday.orEmpty()
        accountInfoMe2dayId = null
        accountInfoPrivateSign = userInfo.privateSign.orEmpty()
        accountInfoIdType = userInfo.idType.orEmpty()
        accountInfoIdNo = userInfo.idNo.orEmpty()
        isSameLoginEnv = userInfo.isSameLoginEnv
        loginResultInfoResultCode = loginInfo.resultType.name
        loginResultInfoServerTimestamp = loginInfo.serverTimestamp.orEmpty()
        loginResultInfoDeviceTimestamp = loginInfo.localTimestamp.orEmpty()
    }

    /**
     * An invalid number is dropped without touching storage, so a previously saved OTN stays in
     * place.
     */
    fun saveOtn(otn: OneTimeLoginNumber) {
        if (!otn.isValid) {
            return
        }

        this.otn = otn
    }

    fun removeOtn() {
        // Overwrites every OTN key with the fields of a default OneTimeLoginNumber rather than
        // deleting the keys.
        otn = OneTimeLoginNumber()
    }

    /**
     * Reads true when the key has never been written.
     */
    var needSSOLogin: Boolean
        get() = NidPreferenceManager.load(NEED_SSO_LOGIN, true)
        set(needSSOLogin) = NidPreferenceManager.save(NEED_SSO_LOGIN, needSSOLogin)

    /**
     * Rebuilt from the twelve individual keys on each read, starting from the AccountInfo held by
     * a fresh LoginResult. The setter copies each field straight to its key and adds no null
     * handling of its own.
     */
    var accountInfo: LoginResult.AccountInfo
        get() {
            return LoginResult().mAccountInfo.apply {
                setResultId(accountInfoResultId)
                mEffectiveId = accountInfoEffectiveId
                mNaverFullId = accountInfoNaverFullId
                mIsJunior = accountInfoIsJunior
                mIsAdult = accountInfoIsAdult
                mIsRealname = accountInfoIsRealName
                setIsNbpTerms(accountInfoIsNbpTerms)
                mBirthday = accountInfoBirthday
                setMe2DayId(accountInfoMe2dayId)
                mPrivateSign = accountInfoPrivateSign
                mIdType = accountInfoIdType
                mIdNo = accountInfoIdNo
            }
        }
        set(accountInfo) {
            accountInfoResultId = accountInfo.getResultId()
            accountInfoEffectiveId = accountInfo.mEffectiveId
            accountInfoNaverFullId = accountInfo.mNaverFullId
            accountInfoIsJunior = accountInfo.mIsJunior
            accountInfoIsAdult = accountInfo.mIsAdult
            accountInfoIsRealName = accountInfo.mIsRealname
            accountInfoIsNbpTerms = accountInfo.getIsNbpTerms()
            accountInfoBirthday = accountInfo.mBirthday
            accountInfoMe2dayId = accountInfo.getMe2DayId()
            accountInfoPrivateSign = accountInfo.mPrivateSign
            accountInfoIdType = accountInfo.mIdType
            accountInfoIdNo = accountInfo.mIdNo
        }

    /**
     * The result code is kept as an enum name string. fromString maps it back, and it is given an
     * empty string when nothing was saved.
     */
    var loginResultInfo: LoginResultInfo
        get() {
            return LoginResultInfo().apply {
                mResultCode = LoginResult.LoginResultType.fromString(loginResultInfoResultCode)
                mServerTimestamp = loginResultInfoServerTimestamp
                mDeviceTimestamp = loginResultInfoDeviceTimestamp
            }
        }
        set(loginResultInfo) {
            loginResultInfoResultCode = loginResultInfo.mResultCode.name
            loginResultInfoServerTimestamp = loginResultInfo.mServerTimestamp
            loginResultInfoDeviceTimestamp = loginResultInfo.mDeviceTimestamp
        }

    /**
     * Stored non-null; setNidLoginResult passes an empty string when the user id is missing.
     */
    var accountInfoResultId: String
        get() = NidPreferenceManager.load(ACCOUNT_INFO_RESULT_ID, "")
        set(accountInfoResultId) = NidPreferenceManager.save(
            ACCOUNT_INFO_RESULT_ID,
            accountInfoResultId
        )

    /**
     * Loads with a null default, so an unsaved effective id reads as null rather than empty.
     */
    var accountInfoEffectiveId: String?
        get() = NidPreferenceManager.load(ACCOUNT_INFO_EFFECTIVE_ID, null as String?)
        set(accountInfoEffectiveId) = NidPreferenceManager.save(
            ACCOUNT_INFO_EFFECTIVE_ID,
            accountInfoEffectiveId
        )

    var accountInfoNaverFullId: String?
        get() = NidPreferenceManager.load(ACCOUNT_INFO_NAVER_FULL_ID, null as String?)
        set(accountInfoNaverFullId) = NidPreferenceManager.save(
            ACCOUNT_INFO_NAVER_FULL_ID,
            accountInfoNaverFullId
        )

    var accountInfoIsJunior: Boolean
        get() = NidPreferenceManager.load(ACCOUNT_INFO_IS_JUNIOR, false)
        set(accountInfoIsJunior) = NidPreferenceManager.save(
            ACCOUNT_INFO_IS_JUNIOR,
            accountInfoIsJunior
        )

    var accountInfoIsAdult: Boolean
        get() = NidPreferenceManager.load(ACCOUNT_INFO_IS_ADULT, false)
        set(accountInfoIsAdult) = NidPreferenceManager.save(
            ACCOUNT_INFO_IS_ADULT,
            accountInfoIsAdult
        )

    var accountInfoIsRealName: Boolean
        get() = NidPreferenceManager.load(ACCOUNT_INFO_IS_REAL_NAME, false)
        set(accountInfoIsRealName) = NidPreferenceManager.save(
            ACCOUNT_INFO_IS_REAL_NAME,
            accountInfoIsRealName
        )

    var accountInfoIsNbpTerms: Boolean
        get() = NidPreferenceManager.load(ACCOUNT_INFO__IS_NBP_TERMS, false)
        set(accountInfoIsNbpTerms) = NidPreferenceManager.save(
            ACCOUNT_INFO__IS_NBP_TERMS,
            accountInfoIsNbpTerms
        )

    var accountInfoBirthday: String
        get() = NidPreferenceManager.load(ACCOUNT_INFO_BIRTHDAY, "")
        set(accountInfoBirthday) = NidPreferenceManager.save(
            ACCOUNT_INFO_BIRTHDAY,
            accountInfoBirthday
        )

    /**
     * Unlike the other nullable ids, this one loads with an empty-string default, so an unsaved
     * value reads as empty rather than null.
     */
    var accountInfoMe2dayId: String?
        get() = NidPreferenceManager.load(ACCOUNT_INFO_ME2DAY_ID, "")
        set(accountInfoMe2dayId) = NidPreferenceManager.save(
            ACCOUNT_INFO_ME2DAY_ID,
            accountInfoMe2dayId
        )

    var accountInfoPrivateSign: String
        get() = NidPreferenceManager.load(ACCOUNT_INFO_PRIVATE_SIGN, "")
        set(accountInfoPrivateSign) = NidPreferenceManager.save(
            ACCOUNT_INFO_PRIVATE_SIGN,
            accountInfoPrivateSign
        )

    var accountInfoIdType: String
        get() = NidPreferenceManager.load(ACCOUNT_INFO_ID_TYPE, "")
        set(accountInfoIdType) = NidPreferenceManager.save(ACCOUNT_INFO_ID_TYPE, accountInfoIdType)

    var accountInfoIdNo: String
        get() {
            // Any exception while loading is swallowed and the getter returns an empty string.
            // Callers cannot tell a failed read from an unsaved value.
            val tempResult = runCatching {
                NidPreferenceManager.load(ACCOUNT_INFO_ID_NO, "")
            }
            return tempResult.getOrElse {
                return@getOrElse ""
            }
        }
        set(accountInfoIdNo) {
            NidPreferenceManager.save(ACCOUNT_INFO_ID_NO, accountInfoIdNo)
        }

    var loginResultInfoResultCode: String
        get() = NidPreferenceManager.load(LOGIN_RESULT_INFO_RESULT_CODE, "")
        set(loginResultInfoResultCode) = NidPreferenceManager.save(
            LOGIN_RESULT_INFO_RESULT_CODE,
            loginResultInfoResultCode
        )

    var loginResultInfoServerTimestamp: String
        get() = NidPreferenceManager.load(LOGIN_RESULT_INFO_SERVER_TIMESTAMP, "")
        set(loginResultInfoServerTimestamp) = NidPreferenceManager.save(
            LOGIN_RESULT_INFO_SERVER_TIMESTAMP,
            loginResultInfoServerTimestamp
        )

    var loginResultInfoDeviceTimestamp: String
        get() = NidPreferenceManager.load(LOGIN_RESULT_INFO_DEVICE_TIMESTAMP, "")
        set(loginResultInfoDeviceTimestamp) = NidPreferenceManager.save(
            LOGIN_RESULT_INFO_DEVICE_TIMESTAMP,
            loginResultInfoDeviceTimestamp
        )

    /**
     * The status key gates the whole read. If it is missing or empty, a default OneTimeLoginNumber
     * is returned and the other OTN keys are not read.
     */
    var otn: OneTimeLoginNumber
        get() {
            val status = NidPreferenceManager.load(OTN_STATUS, null as String?)
            if (status.isNullOrEmpty()) {
                return OneTimeLoginNumber()
            }

            return OneTimeLoginNumber().apply {
                // Status is read a second time here and converted back with OtnStatConverter, the
                // reverse of toStatString in the setter.
                this.stat = OtnStatConverter.fromString(NidPreferenceManager.load(OTN_STATUS, ""))
                this.number = NidPreferenceManager.load(OTN_NUMBER, "")
                // An unsaved expiry defaults to the current time in seconds by integer division;
                // for example, 12_345_678 ms gives 12_345.
                this.expiredTimestamp = NidPreferenceManager.load(
                    OTN_EXPIRED_TIMESTAMP,
                    (System.currentTimeMillis() / 1000)
                )
                this.maxExpiresIn = NidPreferenceManager.load(OTN_MAX_EXPIRES_IN, 33L)
                this.otnId = NidPreferenceManager.load(OTN_ID, "")
                this.desc = NidPreferenceManager.load(OTN_DES, "")
                // An unsaved error code reads as -1.
                this.errorCode = NidPreferenceManager.load(OTN_ERROR_CODE, -1)
            }
        }
        set(otn) {
            // All seven fields are written as separate saves. The status is stored as the string
            // form from OtnStatConverter, which the getter uses as its presence check.
            NidPreferenceManager.save(OTN_STATUS, OtnStatConverter.toStatString(otn.stat))
            NidPreferenceManager.save(OTN_NUMBER, otn.number)
            NidPreferenceManager.save(OTN_EXPIRED_TIMESTAMP, otn.expiredTimestamp)
            NidPreferenceManager.save(OTN_MAX_EXPIRES_IN, otn.maxExpiresIn)
            NidPreferenceManager.save(OTN_ID, otn.otnId)
            NidPreferenceManager.save(OTN_DES, otn.desc)
            NidPreferenceManager.save(OTN_ERROR_CODE, otn.errorCode)
        }

    /**
     * Reads 0 when never stamped. That never equals the latest version, so migration() treats such
     * a store as needing the legacy copy.
     */
    var prefDataVersion: Int
        get() = NidPreferenceManager.load(PREF_DATA_VERSION, 0)
        set(prefDataVersion) = NidPreferenceManager.save(
            PREF_DATA_VERSION,
            prefDataVersion
        )

    var rsaKeyName: String
        get() = NidPreferenceManager.load(RSAKEY_NAME, "")
        set(rsaKeyName) = NidPreferenceManager.save(RSAKEY_NAME, rsaKeyName)

    var rsaKeyEValue: String
        get() = NidPreferenceManager.load(RSAKEY_E_VALUE, "")
        set(rsaKeyEValue) = NidPreferenceManager.save(RSAKEY_E_VALUE, rsaKeyEValue)

    var rsaKeyNValue: String
        get() = NidPreferenceManager.load(RSAKEY_N_VALUE, "")
        set(rsaKeyNValue) = NidPreferenceManager.save(RSAKEY_N_VALUE, rsaKeyNValue)

    var rsaKeyIssueTime: Long
        get() = NidPreferenceManager.load(RSAKEY_ISSUETIME, 0L)
        set(rsaKeyIssueTime) = NidPreferenceManager.save(RSAKEY_ISSUETIME, rsaKeyIssueTime)

    /**
     * Stored as the type's value string and parsed back with LoginType.fromString, which receives
     * an empty string when nothing was saved.
     */
    var lastTryLoginType: LoginType
        get() = LoginType.fromString(NidPreferenceManager.load(LAST_TRY_LOGIN_TYPE, ""))
        set(lastTryLoginType) = NidPreferenceManager.save(LAST_TRY_LOGIN_TYPE, lastTryLoginType.value)

    var lastTryLoginId: String
        get() = NidPreferenceManager.load(LAST_TRY_LOGIN_ID, "")
        set(lastTryLoginId) = NidPreferenceManager.save(LAST_TRY_LOGIN_ID, lastTryLoginId)

    /**
     * Stored by failure code and rebuilt with LoginFailType.fromCode, which receives an empty
     * string when nothing was saved.
     */
    var lastLoginFailed: LoginFailType
        get() = LoginFailType.fromCode(NidPreferenceManager.load(LAST_LOGIN_FAILED, ""))
        set(lastLoginFailed) = NidPreferenceManager.save(LAST_LOGIN_FAILED, lastLoginFailed.code)

    var lastTrySimpleId: String
        get() = NidPreferenceManager.load(LAST_TRY_SIMPLE_ID, "")
        set(lastTrySimpleId) = NidPreferenceManager.save(LAST_TRY_SIMPLE_ID, lastTrySimpleId)

    var lastSuccessSimpleId: String
        get() = NidPreferenceManager.load(LAST_SUCCESS_SIMPLE_ID, "")
        set(lastSuccessSimpleId) = NidPreferenceManager.save(
            LAST_SUCCESS_SIMPLE_ID,
            lastSuccessSimpleId
        )

    /**
     * Null parts are stored as empty strings, and the issue time is stored as given.
     */
    fun setRSAKey(keyName: String?, eValue: String?, nValue: String?, issueTime: Long) {
        this.rsaKeyName = keyName ?: ""
        this.rsaKeyEValue = eValue ?: ""
        this.rsaKeyNValue = nValue ?: ""
        this.rsaKeyIssueTime = issueTime
    }

    /**
     * A new RsaKeyParser is built from the current stored name, E and N strings on every access;
     * the issue time is not passed to it. The JvmName keeps the Java getter as getRSAKey instead
     * of getRsaKey.
     */
    @get:JvmName("getRSAKey")
    val rsaKey: RsaKeyParser
        get() = RsaKeyParser(
            NidAppContext.ctx,
            rsaKeyName,
            rsaKeyEValue,
            rsaKeyNValue
        )

    var otpImeiRegisted: String
        get() = NidPreferenceManager.load(OTP_IMEI_REGISTED, "")
        set(otpImeiRegisted) = NidPreferenceManager.save(OTP_IMEI_REGISTED, otpImeiRegisted)

    /**
     * Reads true when never written.
     */
    var uiStayOtnInChecked: Boolean
        get() = NidPreferenceManager.load(UI_STAY_OTN_IN_CHECKED, true)
        set(uiStayOtnInChecked) = NidPreferenceManager.save(
            UI_STAY_OTN_IN_CHECKED,
            uiStayOtnInChecked
        )

    /**
     * A null or empty token is logged together with the device's unique id and stored as an empty
     * string. The getter therefore reads an unset token as empty.
     */
    var naverAppFcmDeviceToken: String?
        get() = NidPreferenceManager.load(NAVER_APP_FCM_DEVICE_TOKEN, "")
        set(fcmDeviceToken) {
            if (fcmDeviceToken.isNullOrEmpty()) {
                NidNelo.log("LoginPreferenceManager::setFcmDeviceToken()- pushToken is null. deviceId : ${DeviceUtil.getUniqueDeviceId(NidAppContext.ctx)}")
                NidPreferenceManager.save(NAVER_APP_FCM_DEVICE_TOKEN, "")
            } else {
                NidPreferenceManager.save(NAVER_APP_FCM_DEVICE_TOKEN, fcmDeviceToken)
            }
        }

    var timeGap: Long
        get() = NidPreferenceManager.load(TIME_GAP, 0L)
        set(timeGap) = NidPreferenceManager.save(TIME_GAP, timeGap)

    /**
     * Combines the timestamp kept by NidAccountManager with the one saved here and returns the
     * newer. When nothing is saved locally (0), the account manager's value is always returned.
     * Examples: account 900 and local 800 give 900; account 500 and local 800 give 800; account 0
     * and local 0 give 0. The setter writes only the local key.
     */
    var lastReqCheckConfidentId: Long
        get() {
            val newCheckIdTime = NidAccountManager.getLastReqCheckConfidentIdTimestamp()
            val oldCheckIdTime = NidPreferenceManager.load(LAST_REQ_CHECK_CONFIDENT_ID, 0L)

            return if (oldCheckIdTime == 0L || newCheckIdTime > oldCheckIdTime) {
                newCheckIdTime
            } else {
                oldCheckIdTime
            }
        }
        set(lastReqCheckConfidentId) = NidPreferenceManager.save(
            LAST_REQ_CHECK_CONFIDENT_ID,
            lastReqCheckConfidentId
        )

    var lastReqRefreshTime: Long
        get() = NidPreferenceManager.load(LAST_REQ_REFRESH_TIME, 0L)
        set(lastReqRefreshTime) = NidPreferenceManager.save(
            LAST_REQ_REFRESH_TIME,
            lastReqRefreshTime
        )

    var lastAccountBackupTime: Long
        get() = NidPreferenceManager.load(LAST_ACCOUNT_BACKUP_TIME, 0L)
        set(lastAccountBackupTime) = NidPreferenceManager.save(
            LAST_ACCOUNT_BACKUP_TIME,
            lastAccountBackupTime
        )

    var lastLoginSuccessId: String
        get() = NidPreferenceManager.load(LAST_LOGIN_SUCCESS_ID, "")
        set(lastLoginSuccessId) = NidPreferenceManager.save(
            LAST_LOGIN_SUCCESS_ID,
            lastLoginSuccessId
        )

    var lastLoginSuccessTimestamp: Long
        get() = NidPreferenceManager.load(LAST_LOGIN_SUCCESS_TIMESTAMP, 0L)
        set(lastLoginSuccessTimestamp) = NidPreferenceManager.save(
            LAST_LOGIN_SUCCESS_TIMESTAMP,
            lastLoginSuccessTimestamp
        )

    var isSuccessRestoreAccount: Boolean
        get() = NidPreferenceManager.load(IS_SUCCESS_RESTORE_ACCOUNT, false)
        set(isSuccessRestoreAccount) = NidPreferenceManager.save(
            IS_SUCCESS_RESTORE_ACCOUNT,
            isSuccessRestoreAccount
        )

    var lastLogoutTimestamp: Long
        get() = NidPreferenceManager.load(LAST_LOGOUT_TIMESTAMP, 0L)
        set(lastLogoutTimestamp) = NidPreferenceManager.save(
            LAST_LOGOUT_TIMESTAMP,
            lastLogoutTimestamp
        )

    var isPasskeySucceed: Boolean
        get() = NidPreferenceManager.load(IS_PASSKEY_SUCCEED, false)
        set(isPasskeySucceed) {
            NidPreferenceManager.save(IS_PASSKEY_SUCCEED, isPasskeySucceed)
        }

    /**
     * An unsaved count reads as 0.
     */
    var fidoRegCnt: Int
        get() = NidPreferenceManager.load(FIDO_REG_CNT, 0)
        set(fidoRegCnt) {
            NidPreferenceManager.save(FIDO_REG_CNT, fidoRegCnt)
        }

    /**
     * Null is saved as an empty string, so after a write the getter cannot tell null from empty.
     */
    var keySendingDone: String?
        get() = NidPreferenceManager.load(KEY_SENDING_DONE, "")
        set(keySendingDone) {
            if (keySendingDone == null) {
                NidPreferenceManager.save(KEY_SENDING_DONE, "")
            } else {
                NidPreferenceManager.save(KEY_SENDING_DONE, keySendingDone)
            }
        }

    /**
     * Applies the same null-to-empty rule as keySendingDone.
     */
    var keySendingNow: String?
        get() = NidPreferenceManager.load(KEY_SENDING_NOW, "")
        set(keySendingNow) {
            if (keySendingNow == null) {
                NidPreferenceManager.save(KEY_SENDING_NOW, "")
            } else {
                NidPreferenceManager.save(KEY_SENDING_NOW, keySendingNow)
            }
        }

    /**
     * Written by setNidLoginResult from the user info; reads false until then.
     */
    var isSameLoginEnv: Boolean
        get() = NidPreferenceManager.load(IS_SAME_LOGIN_ENV, false)
        set(isSameLoginEnv) = NidPreferenceManager.save(IS_SAME_LOGIN_ENV, isSameLoginEnv)
}
