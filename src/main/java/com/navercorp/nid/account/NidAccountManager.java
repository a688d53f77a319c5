/*
 * Keeps login accounts of one account type in the platform AccountManager and stores per-account
 * strings as account user data: token, token secret, validity flag, timestamps, consent flags, a
 * hashed confident id, and a signing hash and counter. All state lives in the AccountManager held
 * in a shared static field. init fills that field from the application context, and most methods
 * then use it without checking; getAccountList is the only one that calls init on its own. Writes
 * go through setUserDataRetry, which rewrites and reads back up to three times, and reads go
 * through getUserData, which retries a null result, so they can block the calling thread for about
 * 150 ms and 100 ms. Apart from the initial add, user-data writes happen only when the id already
 * exists as an account of this type. Other helpers inspect installed authenticator packages, their
 * storage location and signatures, and remove accounts either through the authenticator or
 * explicitly, together with a server-side token delete.
 */
package com.navercorp.nid.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.AuthenticatorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.navercorp.nid.NidAppContext;
import gen.base_module.R;
import com.navercorp.nid.nelo.NidNelo;
import com.navercorp.nid.legacy.util.DeviceUtil;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.log.SafetyStackTracer;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.network.repository.NidRepository;
import unnamed.RemoveAccountResult;
import com.navercorp.nid.preference.NidLoginPreferenceManager;
import com.navercorp.nid.utils.AppUtil;
import com.navercorp.nid.utils.NidSystemInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.navercorp.nid.account.AccountDefine;

/**
 * SSO 계정을 관리하는 클래스
 */
@Keep
public class NidAccountManager {
    private static final String TAG = "NidAccountManager";

    /**
     * Shared platform handle, null until init runs; volatile so a value assigned on one thread is
     * seen by the others.
     */
    private static volatile AccountManager accountManager;
    /**
     * User-data key holding "true" once setRestoredBST has run for an account.
     */
    private final static String RESTORE_BST_KEY = "restore_bst_key";

    /**
     * Only static members, so the class is never instantiated.
     */
    private NidAccountManager() {
    }

    /**
     * Public entry point; no empty-value check here, and empty values are dropped one by one
     * inside setUserDataRetry.
     */
    public static void addAccount(String id, String token, String tokenSecret) {
        addAccountOnManager(id, token, tokenSecret);
    }

    private static void addAccountOnManager(String id, String token, String tokenSecret) {
        NidLog.d(TAG, "called addAccountOnManager()");
        Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);
        // Checked before addAccountExplicitly, because after that call the account exists and
        // every id would look pre-existing, so key_token_created would never be written.
        boolean isExistId = isSharedLoginId(id);
        // Returns false when the account already exists, but the user-data writes below still run,
        // which overwrites the token and secret of an existing account.
        boolean result = accountManager.addAccountExplicitly(account, null, null);
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d(TAG, "addAccountExplicitly() adding account success???" + result);
        }
        setUserDataRetry(account, "key_token", token);
        setUserDataRetry(account, "key_tokensecret", tokenSecret);
        setUserDataRetry(account, "key_tokenvalid", "valid");
        // key_token_changed is refreshed on every add, unlike key_token_created below.
        setUserDataRetry(account, "key_token_changed", DeviceUtil.getTimeStampString());
        if (!isExistId) {
            setUserDataRetry(account, "key_token_created", DeviceUtil.getTimeStampString()); // 순수 신규 저장만 시간을 저장한다. 기존 한번이라도 로그인한 사용자는 두지 않는다.
        }
    }

    /**
     * A null list from getAccountList (no accounts, or the read threw) counts as 0.
     */
    public static int getAccountCount() {
        NidLog.d(TAG, "called getAccountCount()");
        int count = 0;
        ArrayList<String> accounts = getAccountList();
        if (accounts == null) {
            count = 0;
        } else {
            count = accounts.size();
        }
        return count;
    }

    /**
     * Returns only non-empty names of accounts with AccountDefine.ACCOUNT_TYPE, or null when the
     * device has no accounts at all or the read throws. If only other types exist, the result is
     * an empty list, not null.
     */
    public static ArrayList<String> getAccountList() {
        NidLog.d(TAG, "called getAccountList()");
        // The only method that initializes the manager lazily; the others assume init already ran.
        if (accountManager == null) {
            init();
        }
        try {
            // getAccounts returns accounts of every type, hence the type filter below.
            Account[] accounts = accountManager.getAccounts();
            if (accounts == null || accounts.length == 0) {
                return null;
            }

            ArrayList<String> ret = new ArrayList<>();
            for (Account account : accounts) {
                if (AccountDefine.ACCOUNT_TYPE.equals(account.type) && !TextUtils.isEmpty(account.name)) {
                    ret.add(account.name);
                }
            }
            return ret;
        } catch (SecurityException e){
            SafetyStackTracer.print(TAG, e);
        } catch (Exception e) {
            SafetyStackTracer.print(TAG, e);
        }
        return null;
    }

    /**
     * The returned list is newly built by getAccountList, so removing from it touches nothing
     * stored. remove(Object) drops only the first equal name, and a missing target leaves the list
     * unchanged.
     */
    public static ArrayList<String> getAccountListWithoutTarget(String targetId) {
        NidLog.d(TAG, "called getAccountListWithoutTarget()");
        ArrayList<String> ret = getAccountList();
        if (ret == null) return null;
        ret.remove(targetId);
        return ret;
    }

    /**
     * Any exception from the preference read is logged and turned into null, which isGroupId
     * treats as not "NG".
     */
    private static String getAccountTypeFromLoginResult() {
        try {
            return NidLoginPreferenceManager.INSTANCE.getAccountInfoIdType();
        } catch (Exception e) {
            NidLog.w(TAG, e);
        }
        return null;
    }

    /**
     * Returns an empty string when no authenticator for the account type is registered or its
     * package can no longer be found.
     */
    public static String getAuthenticatorAppName(Context context) {

        String packageName = getAuthenticatorPackageName(context);
        String appName = "";
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            appName = (String) (applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "");
        }
        return appName;
    }

    /**
     * Falls back to the application context when context is null. If several authenticators
     * declare the type, the last one in the platform's list wins; if none does, the result is "".
     */
    public static String getAuthenticatorPackageName(Context context) {
        AuthenticatorDescription[] adArrs = AccountManager.get(context == null ? NidAppContext.getCtx() : context).getAuthenticatorTypes();
        String packageName = "";
        for (AuthenticatorDescription ad : adArrs) {
            if (ad.type.equals(AccountDefine.ACCOUNT_TYPE)) {
                packageName = ad.packageName;
            }
        }
        return packageName;
    }

    /**
     * Returns null when there is no effective id; otherwise the stored value, which is null if the
     * key was never set.
     */
    public static String getFidoHashValue() {
        NidLog.d(TAG, "called getFidoHashValue()");
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (TextUtils.isEmpty(effectiveId)) {
            return null;
        }
        String hash = getUserData(effectiveId, "key_fidohashvalue_naverapp");

        return hash;
    }

    /**
     * Returns null for no effective id, a missing value, or a value that does not parse as an int;
     * callers such as increaseFidoSigningCnt treat null as no count yet.
     */
    public static Integer getFidoSigningCnt() {
        NidLog.d(TAG, "called getFidoSigningCnt()");
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (TextUtils.isEmpty(effectiveId)) {
            return null;
        }
        String cnt = getUserData(effectiveId, "key_fidosigningcnt_naverapp");
        if (TextUtils.isEmpty(cnt)) {
            return null;
        }
        try {
            return Integer.parseInt(cnt);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the stored confident_id only when the has_confident_id flag is "y", so a stale hash
     * behind an "n" flag is ignored.
     */
    private static String getHashedConfidentId(String targetId) {
        NidLog.d(TAG, "called getHashedConfidentId()");

        String confidentId = null;
        if (hasConfidentId(targetId)) {
            confidentId = getUserData(targetId, "confident_id");
        }
        return confidentId;
    }

    //계정매니저에 가장 최근에 conf_id 여부를 판단한 timestamp 를 계산하는 함수이다.
    public static long getLastReqCheckConfidentIdTimestamp() {
        // Returns the largest parsed value across all accounts, in seconds as written by
        // setHasConfidentId, or 0 when there are no accounts or no parsable values. For example,
        // stored values "120" and "95" give 120.
        long ret = 0;
        ArrayList<String> accounts = getAccountList();
        if (accounts == null) {
            return ret;
        }
        for (String id : accounts) {
            String timestamp = null;
            timestamp = getUserData(id, "timestamp_set_has_confident_id");
            try {
                if (TextUtils.isEmpty(timestamp) == false) {
                    if (ret < Long.parseLong(timestamp)) {
                        ret = Long.parseLong(timestamp);
                    }
                }
            } catch (Exception e) {
                // don't care.
            }
        }
        return ret;
    }

    /**
     * Unlike getAccountList, this does not call init and returns null while the manager is
     * uninitialized. The platform call already filters by type.
     */
    public static Account[] getNaverAccountList() {
        NidLog.d(TAG, "called getNaverAccountList()");
        if (accountManager != null) {
            return accountManager.getAccountsByType(AccountDefine.ACCOUNT_TYPE);
        }
        return null;
    }

    /**
     * Returns "" rather than null when the effective id is not a stored account, but null when the
     * account exists and has no hash.
     */
    public static String getNaverOtpHash() {
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (isSharedLoginId(effectiveId)) {
            return getUserData(effectiveId, "key_naverotp_hash");
        } else {
            NidLog.e(TAG, "this id is not NAVER ID");
            return "";
        }
    }

    /**
     * Picks the first account of the type whose token is present and not flagged invalid, in
     * platform order; null if none qualifies.
     */
    public static String getSSOAccountId() {
        NidLog.d(TAG, "called getSSOAccountId()");
        String ret = null;
        Account[] accounts = getNaverAccountList();
        if (accounts != null && accounts.length > 0) {
            for (Account account : accounts) {
                if (isValidToken(account.name)) {
                    ret = account.name;
                    break;
                }
            }
        }
        return ret;
    }

    public static String getToken(String id) {
        NidLog.d(TAG, "called getToken()");
        return getUserData(id, "key_token");
    }

    /**
     * Long.parseLong(null) also throws NumberFormatException, so a missing key_token_created
     * yields 0, as does a non-numeric value.
     */
    public static long getTokenCreatedTimeStamp(String id) {
        String stamp = getUserData(id, "key_token_created");
        try {
            return Long.parseLong(stamp);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getTokenSecret(String id) {
        return getUserData(id, "key_tokensecret");
    }

    /**
     * Reads up to three times, sleeping 50 ms before each retry, and stops at the first non-null
     * value. A key that is truly absent therefore costs about 100 ms and returns null. An
     * exception ends the attempts and returns whatever was read so far.
     */
    public static String getUserData(String id, String key) {
        NidLog.d(TAG, "called getUserData()");
        String userData = null;
        Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);

        try {
            for (int i = 0; userData == null && i < 3; i++) {
                if (i > 0) {
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                        NidLog.w(TAG, e);
                    }
                }
                userData = accountManager.getUserData(account, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userData;
    }

    /**
     * Single read with no retry; a missing value makes toCharArray throw, and that exception, like
     * any other, leaves the result null.
     */
    public static char[] getUserDataToCharArray(String id, String key) {
        char[] data = null;
        NidLog.d(TAG, "called getUserDataToCharArray()");
        try {
            Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);
            String accountManagerToken = accountManager.getUserData(account, key);
            data = accountManagerToken.toCharArray();
        } catch (Exception e) {
            SafetyStackTracer.print(TAG, e);
        }
        return data;
    }

    /**
     * Scans accounts of every type, not just AccountDefine.ACCOUNT_TYPE, matches the name
     * case-insensitively, and reads the token under the stored spelling of the name. It returns
     * the token without looking at key_tokenvalid.
     */
    public static String getValidOAuthTokenByNaverId(String naverId) {
        NidLog.d(TAG, "called getValidOAuthTokenByNaverId()");
        String token = null;
        Account[] accounts = accountManager.getAccounts();
        String userId = null;
        for (Account account : accounts) {
            userId = account.name;
            if (userId.equalsIgnoreCase(naverId)) {
                token = getUserData(account.name, "key_token");
                break;
            }
        }
        return token;
    }

    /**
     * Only "y" in any case counts; a missing flag or "n" gives false.
     */
    public static boolean hasConfidentId(String targetId) {
        String hasConfidentId = getUserData(targetId, "has_confident_id");
        return hasConfidentId == null ? false : hasConfidentId.equalsIgnoreCase("y");
    }

    /**
     * A missing or unparsable count becomes 1, otherwise it grows by one, so a stored "4" becomes
     * "5". The write is skipped by setFidoSigningCnt when the effective id is not a stored
     * account.
     */
    public static void increaseFidoSigningCnt() {
        NidLog.d(TAG, "called increaseFidoSigningCnt()");
        Integer cnt = getFidoSigningCnt();
        if (cnt == null) {
            cnt = new Integer(1);
        } else {
            cnt = new Integer(cnt.intValue() + 1);
        }
        setFidoSigningCnt(cnt);
    }

    @Keep
    public static void init() {
        // The platform returns the same manager for a context, so a second assignment by a racing
        // thread is harmless.
        if (accountManager == null) {
            synchronized (NidAccountManager.class) {
                accountManager = AccountManager.get(NidAppContext.getCtx());
            }
        }
    }

    /**
     * Stores "0", which setUserDataRetry accepts because it is a non-empty string.
     */
    public static void initFidoSigningCnt() {
        NidLog.d(TAG, "called initFidoSigningCnt()");
        setFidoSigningCnt(new Integer(0));
    }

    /**
     * Only accounts already stored are flagged; for an unknown id nothing is written.
     */
    public static void invalidateToken(String id) {
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d(TAG, "invalidateToken() userid:" + id);
        }
        if (isSharedLoginId(id)) {
            Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, "key_tokenvalid", "invalid");
        }
    }

    /**
     * With fewer than three stored accounts any id may be added. At three or more, only an id that
     * is already stored, or whose SHA-256 hex matches a stored confident_id, is allowed.
     */
    public static boolean isAbleAddingSimpleLoginAccount(Context context, String id) {
        NidLog.d(TAG, "called isAbleAddingSimpleLoginAccount(context, addingUserId)");
        try {
            int accountCount = NidAccountManager.getAccountCount();
            if (accountCount < 3) {
                return true;
            } else {
                NidLog.d(TAG, "isAbleAddingSimpleLoginAccount(context, addingUserId) | NidAccountManager.getAccountCount() : " + NidAccountManager.getAccountCount());
                return isSharedLoginId(id) || isExistConfidentId(context, id);
            }
        } catch (SecurityException e) {
        }
        return false;
    }

    /**
     * Only the exact string "true" counts as agreed; a missing key or any other value is false.
     */
    public static boolean isAgreedUreConsent(String id, String key) {
        NidLog.d(TAG, "called isAgreedUreConsent(id)");
        String userDate = getUserData(id, key);
        return "true".equals(userDate);
    }

    /**
     * Finds services answering the platform's authenticator intent and returns true at the first
     * one whose description names one of the three service classes below. That service's package
     * must also be installed off external storage and share a signing certificate with this app.
     */
    public static boolean isAnyAuthenticatorOnInternalMem(Context context) {
        NidLog.d(TAG, "called isAnyAuthenticatorOnInternalMem()");

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(new Intent("android.accounts.AccountAuthenticator"), PackageManager.GET_META_DATA);

        for (ResolveInfo info : resolveInfos) {
            String packageName = info.serviceInfo.packageName;
            NidLog.d(TAG, "isAnyAuthenticatorOnInternalMem() | packageName:" + packageName);
            if (info.toString().contains("com.nhn.android.login.account.AuthenticationService") && isOnInternalMem(context, packageName) && verifySignature(context, packageName)) {
                return true;
            } else if (info.toString().contains("com.navercorp.nid.login.core.account.NaverAuthenticationService") && isOnInternalMem(context, packageName) && verifySignature(context, packageName)) {
                return true;
            } else if (info.toString().contains("com.navercorp.nid.account.NaverAuthenticationService") && isOnInternalMem(context, packageName) && verifySignature(context, packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the candidate id itself with makeHashedConfidentId and compares it with each
     * account's stored confident_id. An empty id or a null hash never matches.
     */
    private static boolean isExistConfidentId(Context context, String newAccount) {
        NidLog.d(TAG, "called isExistConfidentId()");
        boolean isExist = false;
        if (!TextUtils.isEmpty(newAccount)) {
            Account[] accounts = NidAccountManager.getNaverAccountList();
            String originConfidentId = NidAccountManager.makeHashedConfidentId(context, newAccount);

            if (accounts != null && accounts.length > 0) {
                for (Account acc : accounts) {
                    String accountConfId = NidAccountManager.getHashedConfidentId(acc.name);
                    if (!TextUtils.isEmpty(accountConfId) && accountConfId.equals(originConfidentId)) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        return isExist;
    }

    /**
     * True only when the stored id type is exactly "NG"; a failed preference read gives false.
     */
    public static boolean isGroupId() {
        return "NG".equals(getAccountTypeFromLoginResult());
    }

    /**
     * An empty id counts as invalid. Otherwise the result is true only when the flag is exactly
     * "invalid" (case-sensitive). This is not the negation of isValidToken: an account with no
     * token and no flag is neither valid nor invalid.
     */
    public static boolean isInvalidToken(String id) {
        boolean isInvalid = true;
        if (!TextUtils.isEmpty(id)) {
            String tokenValid = getUserData(id, "key_tokenvalid");
            if (tokenValid == null || !tokenValid.equals("invalid")) {
                isInvalid = false;
                if (LoginDefine.DEVELOPER_VERSION) {
                    NidLog.i(TAG, "Token is (ID:" + id + ").account is not null, tokenvalid : " + tokenValid);
                }
            }
        }
        return isInvalid;
    }

    /**
     * Returns false when the package cannot be looked up, so an uninstalled package never counts
     * as internal.
     */
    public static boolean isOnInternalMem(Context context, String packageName) {
        boolean isOnExternal = false;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai;
            ai = pm.getApplicationInfo(packageName, 0);
            // FLAG_EXTERNAL_STORAGE is a single bit, so any nonzero masked value means the package
            // is installed on external storage.
            isOnExternal = (ai.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) > 0;
            if (LoginDefine.DEVELOPER_VERSION) {
                NidLog.d(TAG, "packageName:" + packageName + ",isOnExternal:" + isOnExternal);
            }
        } catch (Exception e) {
            NidLog.w(TAG, e);
            return false;
        }
        return !isOnExternal;
    }

    /**
     * True only when RESTORE_BST_KEY holds "true", as written by setRestoredBST.
     */
    public static boolean isRestoredBST(String id) {
        NidLog.d(TAG, "called isRestoredBST(String id)");
        NidLog.d(TAG, "isRestoredBST(String id) | id : " + id);
        String userDate = getUserData(id, RESTORE_BST_KEY);
        return "true".equals(userDate);
    }

    /**
     * Exact, case-sensitive name match among accounts of the type; false for an empty id or an
     * uninitialized manager.
     */
    public static boolean isSharedLoginId(String id) {
        NidLog.d(TAG, "called isSharedLoginId()");
        if (!TextUtils.isEmpty(id)) {
            Account[] accounts = getNaverAccountList();
            if (accounts != null) {
                for (Account localAccount : accounts) {
                    if (localAccount.name.equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Probes access by reading user data of a dummy "test" account. The platform throws
     * SecurityException when the caller may not read data of this account type, and that case
     * returns false. Apps with LoginDefine.isOtherSigningApp set get false without the probe.
     */
    public static boolean isSimpleLoginVerified(Context context) {
        try {

            if (!LoginDefine.isOtherSigningApp) {
                // Uses a local manager from the given context, so this works even before init has
                // run.
                AccountManager accountManager = AccountManager.get(context);
                accountManager.getUserData(new Account("test", AccountDefine.ACCOUNT_TYPE), "key_token");
                return true;
            }
        } catch (SecurityException e) {
            NidLog.w(TAG, e);
            if (context instanceof Activity) {
                // The same toast the simple-login screens show for this exception, naming the authenticator app.
                final Activity activity = (Activity) context;
                // Posted to the UI thread because this method may run on a background thread and
                // toasts need the main thread.
                activity.runOnUiThread(() -> NidAppContext.Companion.toast(String.format(
                        activity.getString(R.string.nid_simple_id_security_exception), getAuthenticatorAppName(activity))));
            }
        }
        return false;
    }

    /**
     * Requires a non-empty token and a non-empty flag that is not "invalid" in any case, so a
     * stored token with no flag at all is reported as not valid.
     */
    public static boolean isValidToken(String id) {
        NidLog.d(TAG, "called isValidToken()");
        boolean isValid = false;
        if (!TextUtils.isEmpty(id)) {
            String token = getToken(id);
            if (!TextUtils.isEmpty(token)) {
                String tokenValid = getUserData(id, "key_tokenvalid");
                if (!TextUtils.isEmpty(tokenValid)) {
                    isValid = !"invalid".equalsIgnoreCase(tokenValid);
                }
            }
        }
        return isValid;
    }

    /**
     * Produces the lowercase hex SHA-256 of the string's bytes in the platform default charset,
     * always 64 characters; null only if the algorithm is unavailable.
     */
    private static String makeHashedConfidentId(Context context, String originConfidentId) {
        try {
            MessageDigest mdPlain = MessageDigest.getInstance("SHA-256");
            mdPlain.update(originConfidentId.getBytes());
            byte[] hash = mdPlain.digest();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Adding 0x100 forces a three-digit hex string whose leading "1" is cut off below,
                // keeping a leading zero. For example, byte 0x0A gives 10 + 256 = 266, which is
                // "10a" and becomes "0a".
                int half = (hash[i] & 0xFF) + 0XFF + 1;
                String hexString = Integer.toString(half, 16);
                buffer.append(hexString.substring(1));
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Convenience form with no callbacks or handler; when isSync is true and the platform path is
     * taken, it blocks until removal finishes.
     */
    public static void removeAccount(Activity activity, String id, boolean isSync) {
        NidLog.d(TAG, "called removeAccount()");
        removeAccount(activity, id, isSync, null, null, null);
    }

    /**
     * Returns true as soon as all three values are non-empty. It does not report whether the
     * account write itself succeeded.
     */
    public static boolean setAccountOnManager(Context context, final String userId, final String token, final String tokenSecret) {
        NidLog.d(TAG, "called setAccountOnManager()");
        boolean result = false;
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d(TAG, "setAccountOnManager() userId:" + userId + ",token:" + token + ",tokenSecret:" + tokenSecret);
        }
        if (!(TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || TextUtils.isEmpty(tokenSecret))) {
            // The cast throws ClassCastException for a non-Activity context, so services and
            // application contexts fall to the catch and write synchronously on the current
            // thread. For an Activity the write is posted to the UI thread.
            try {
                NidLog.d(TAG, "run on main thread?");
                ((Activity) context).runOnUiThread(() -> addAccountOnManager(userId, token, tokenSecret));
            } catch (Exception e) {
                NidLog.d(TAG, "service or application?");
                addAccountOnManager(userId, token, tokenSecret);
            }

            try {
                // Gives a write posted to the UI thread a moment to run before the debug reads
                // below; nothing waits for it beyond this.
                Thread.sleep(100);
            } catch (Exception e) {
                NidLog.w(TAG, e);
            }

            if (LoginDefine.DEVELOPER_VERSION) {
                NidLog.d(TAG, "setAccountOnManager() result userid:" + userId);
                NidLog.d(TAG, "setAccountOnManager() result token:" + NidAccountManager.getToken(userId));
                NidLog.d(TAG, "setAccountOnManager() result tokenSecret:" + NidAccountManager.getTokenSecret(userId));
            }
            result = true;
        } else {
            NidLog.e(TAG, "empty id or token or tokensecret");
            result = false;
        }
        return result;
    }

    /**
     * Writes only for accounts already stored, and setUserDataRetry drops an empty agree value, so
     * a consent cannot be cleared to "" this way.
     */
    public static void setAgreedUreConsent(String id, String key, String agree) {
        NidLog.d(TAG, "called setAgreedUreConsent(id, key)");

        if (isSharedLoginId(id)) {
            Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, key, agree);
        }
    }

    /**
     * Storing a new hash also resets the signing counter to 0 for the same effective id.
     */
    public static void setFidoHashValue(String hash) {
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (isSharedLoginId(effectiveId)) {
            Account account = new Account(effectiveId, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, "key_fidohashvalue_naverapp", hash);
            initFidoSigningCnt();
            return;
        }
        NidLog.e(TAG, "this id is not NAVER ID");
    }

    private static void setFidoSigningCnt(Integer cnt) {
        NidLog.d(TAG, "called setFidoSigningCnt()");
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (isSharedLoginId(effectiveId)) {
            Account account = new Account(effectiveId, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, "key_fidosigningcnt_naverapp", String.valueOf(cnt));
        }
    }

    /**
     * Each entry marks the flag as true only for "y" in any case and records a check timestamp. No
     * original id is passed, so any stored confident_id is left as it was.
     */
    public static void setHasConfidentId(Context context, HashMap<String, String> params) {
        if (params != null) {
            for (String targetId : params.keySet()) {
                setHasConfidentId(context, targetId, "y".equalsIgnoreCase(params.get(targetId)), null, true);
            }
        }
    }

    /**
     * The Account object is built before the membership check but used only when the id is stored.
     */
    public static void setIdValid(String id) {
        NidLog.d(TAG, "called setIdValid()");
        Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);

        if (isSharedLoginId(id)) {
            setUserDataRetry(account, "key_tokenvalid", "valid");
        }
    }

    public static void setNaverOtpHash(String token) {
        String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
        if (isSharedLoginId(effectiveId)) {
            Account account = new Account(effectiveId, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, "key_naverotp_hash", token);
        } else {
            NidLog.e(TAG, "this id is not NAVER ID");
        }
    }

    /**
     * Writes "true" under RESTORE_BST_KEY only for stored accounts; there is no counterpart here
     * that clears it.
     */
    public static void setRestoredBST(String id) {
        NidLog.d(TAG, "called setRestoredBST(String id)");
        NidLog.d(TAG, "setRestoredBST(String id) | id : " + id);
        if (isSharedLoginId(id)) {
            Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);
            setUserDataRetry(account, RESTORE_BST_KEY, "true");
        }
    }

    /**
     * Null account, empty key or empty value is ignored silently, so this can never clear a value.
     * Each of up to three rounds writes, waits 50 ms and reads back, stopping once the read-back
     * equals the value. After three mismatches it gives up without an error, about 150 ms later.
     */
    private static void setUserDataRetry(Account account, String key, String value) {
        String cmpValue = null;

        if (account == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                NidLog.e(TAG, "isValidToken setUserData() fail (cnt:" + i + ")");
            }
            accountManager.setUserData(account, key, value);
            try {
                Thread.sleep(50);
            } catch (Exception e) {
                NidLog.w(TAG, e);
            }
            cmpValue = accountManager.getUserData(account, key);
            if (LoginDefine.DEVELOPER_VERSION) {
                NidLog.d(TAG, "cmpValue:" + cmpValue + ", value:" + value);
            }
            if (!(TextUtils.isEmpty(cmpValue) || !cmpValue.equals(value))) {
                return;
            }
        }
    }

    /**
     * Returns true if any signing certificate of this app equals any certificate of the other
     * package. It returns false if either package is missing, a signature array is unavailable, or
     * no pair matches.
     */
    private static boolean verifySignature(Context context, String ftPackageName) {
        String packageName = context.getPackageName();
        PackageInfo myPkgInfo;
        PackageInfo ftPkgInfo;

        try {
            myPkgInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            ftPkgInfo = context.getPackageManager().getPackageInfo(ftPackageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            NidLog.e(TAG, "[" + packageName + "] or [" + ftPackageName + "] not installed");
            return false;
        }

        try {

            for (int i = 0; i < myPkgInfo.signatures.length; i++) {
                for (int j = 0; j < ftPkgInfo.signatures.length; j++) {
                    if (LoginDefine.DEVELOPER_VERSION) {
                        NidLog.i(TAG, "[" + packageName + "] signatures:" + myPkgInfo.signatures[i].toCharsString());
                        NidLog.i(TAG, "[" + ftPackageName + "] signatures:" + ftPkgInfo.signatures[j].toCharsString());
                    }

                    if (myPkgInfo.signatures[i].equals(ftPkgInfo.signatures[j])) {
                        NidLog.i(TAG, "signature same!!! (" + packageName + ", " + ftPackageName + ")");
                        return true;
                    } else {
                        NidLog.i(TAG, "signature not same!!! (" + packageName + ", " + ftPackageName + ")");
                    }
                }
            }
        } catch (Exception e) {
            NidLog.w(TAG, e);
            return false;
        }

        return false;
    }

    /**
     * Apps with LoginDefine.isOtherSigningApp set always get false. Otherwise true as soon as one
     * stored account has its has_confident_id flag set to "y".
     */
    public static boolean hasConfidentId() {

        if (LoginDefine.isOtherSigningApp) return false;

        ArrayList<String> ids = getAccountList();

        if (ids == null || ids.size() == 0) {
            return false;
        }

        for (String id : ids) {
            if (hasConfidentId(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accounts whose authenticator is the package compared below with version code under 475 get a
     * server-side token delete first. Then removal goes either explicitly, with its own token
     * delete, or through the platform. The Bundle callback fires in both branches: synchronously
     * with a RemoveAccountResult on the explicit path, or through the platform on the other.
     */
    public static void removeAccount(final Activity activity, final String id, final boolean isSync, AccountManagerCallback<Boolean> callbackUpToSDK22, AccountManagerCallback<Bundle> callbackUpperSDK22, Handler handler) {
        NidLog.d(TAG, "called removeAccount()");
        NidLog.d(TAG, "removeAccount() userid:" + id);

        String authenticatorPackageName = getAuthenticatorPackageName(activity);
        if ("com.nhn.android.search".equalsIgnoreCase(authenticatorPackageName)) {
            // 버전코드 475 미만 네이버 앱 지원을 위해.
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo("com.nhn.android.search", 0);
                // Token and secret are read here, before removal, because the account's user data
                // is gone once the account is removed.
                if (packageInfo.versionCode < 475) {
                    NidRepository.deleteToken(activity, id, getToken(id), getTokenSecret(id), isSync, null);
                }
            } catch (PackageManager.NameNotFoundException e) {
                if (LoginDefine.DEVELOPER_VERSION) {
                    NidLog.w(TAG, e);
                } else {
                    NidLog.e(TAG, "naver app not found! " + e + ", e.msg:" + e.getMessage());
                }
            }
        }

        Account account = new Account(id, AccountDefine.ACCOUNT_TYPE);

        // True when the value from AppUtil.getApplicationName matches the authenticator package;
        // in that case the platform path below is always used.
        boolean isSelfAuthenticator = AppUtil.getApplicationName(activity).equals(authenticatorPackageName);
        // BatteryOptimization 지원 : if-case 분기하여 처리.
        if (NidSystemInfo.isBatteryOptimization() && !isSelfAuthenticator) {
            // Read before removeAccountExplicitly for the same reason: afterwards the account's
            // user data can no longer be read.
            String token = getToken(id);
            String tokenSecret = getTokenSecret(id);
            NidLog.d(TAG, "removeAccount() | token exists : " + !TextUtils.isEmpty(token));
            NidLog.d(TAG, "removeAccount() | tokenSecret exists : " + !TextUtils.isEmpty(tokenSecret));
            boolean accountResult = accountManager.removeAccountExplicitly(account);
            NidRepository.deleteToken(activity, id, token, tokenSecret, isSync, null);

            if (callbackUpperSDK22 != null) {
                callbackUpperSDK22.run(new RemoveAccountResult(accountResult));
            }
        } else {
            // Passing the activity lets the authenticator start its own screens during removal;
            // the callback and handler go straight to the platform.
            AccountManagerFuture<Bundle> future = accountManager.removeAccount(account, activity, callbackUpperSDK22, handler);
            if (isSync) {
                try {
                    // Blocks until the authenticator answers, so isSync true must not be used on
                    // the main thread, where the platform rejects a blocking getResult.
                    future.getResult();
                } catch (Exception e) {
                    NidLog.d(TAG, "removeAccount() error");
                    NidLog.w(TAG, e);
                    NidNelo.INSTANCE.error(TAG, e, "removeAccount() | accountManager.removeAccount(account, activity, callbackUpperSDK22, handler) failed");
                    // On an authenticator error, remove the account explicitly instead.
                    if (e instanceof AuthenticatorException) {
                        accountManager.removeAccountExplicitly(account);
                    }
                }
            }
        }

        if (AppUtil.isNaverApp(activity) && !"com.nhn.android.search".equalsIgnoreCase(authenticatorPackageName)) {
            NidLoginManager.INSTANCE.getClass();
        }
    }

    /**
     * Does nothing but log when the id is not a stored account. isNeedCheck controls only the
     * timestamp write, and a non-empty original id is stored as its SHA-256 hex, never as given.
     */
    public static void setHasConfidentId(Context context, String targetId, boolean hasConfidentId, String originConfidentId, boolean isNeedCheck) {
        Account account = new Account(targetId, AccountDefine.ACCOUNT_TYPE);

        if (isSharedLoginId(targetId)) {
            if (isNeedCheck) {
                // Seconds, not milliseconds, as getLastReqCheckConfidentIdTimestamp expects; for
                // example 1234567 ms is stored as "1234".
                setUserDataRetry(account, "timestamp_set_has_confident_id", String.valueOf(System.currentTimeMillis() / 1000L));
            }
            setUserDataRetry(account, "has_confident_id", hasConfidentId ? "y" : "n");
            if (!TextUtils.isEmpty(originConfidentId)) {
                setUserDataRetry(account, "confident_id", makeHashedConfidentId(context, originConfidentId));
            }
        } else {
            if (LoginDefine.DEVELOPER_VERSION) {
                NidLog.d(TAG, "cannot save confident id. cause, no account!");
            }
        }
    }


    /**
     * Checks only the count: true below three accounts. A failed account read comes back from
     * getAccountCount as 0 and so also gives true.
     */
    public static  boolean isAbleAddingSimpleLoginAccount(Context context) {
        NidLog.d(TAG, "called isAbleAddingSimpleLoginAccount(context)");
        boolean result = false;
        try {
            int accountCount = NidAccountManager.getAccountCount();
            if (accountCount < 3) {
                result = true;
            } else {
                result = false;
            }
        } catch (SecurityException e) {
            result = false;
        }
        return result;
    }
}
