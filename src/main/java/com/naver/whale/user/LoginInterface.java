/*
 * Declares the contract a login backend implements, so callers can drive sign-in, logout, profile
 * fetches and token queries without knowing the backend. It also declares the callback interfaces
 * those asynchronous calls report through. initialize sets an implementation up, and isInitialized
 * reports whether that happened. EmptyLoginInterface, shared as EMPTY, is an inert implementation
 * that answers every call with failure, false, null or an empty value.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Consumer;

public interface LoginInterface {
    interface LoginListener {
        void onResult(boolean isSuccess);
    }

    @Deprecated
    void startLoginActivity(@NonNull Activity activity, int requestCode);

    /**
     * The default does nothing; only overriding implementations act.
     */
    @Deprecated
    default void startLoginActivityFallback(@NonNull Activity activity, int requestCode) {}

    void loginWithSso(@NonNull Activity activity, @Nullable LoginListener loginListener);

    void processLoginResult(Intent data, int resultCode,
            @NonNull LoginResultProcessListener loginResultProcessListener);

    /**
     * A no-op by default, so the listener is not called unless an implementation overrides it.
     */
    default void onLoginResult(@Nullable Intent data, int resultCode,
            @NonNull LoginResultProcessListener loginResultProcessListener) {}

    void fetchProfile(@Nullable ProfileResultListener profileProcessListener);

    void logoutOnly(@NonNull Context context, boolean showDialog,
            int keepUserData,
            @Nullable LogoutListener logoutListener);

    void logout2(@NonNull Context context, boolean showDialog,
            int keepUserData,
            @Nullable LogoutListener logoutListener);

    void deleteAccount(@Nullable DeleteAccountResultListener deleteAccountListener);

    boolean isLoggedIn();

    @Nullable
    String getUserId2();

    @Nullable
    String getAccessToken2();

    @Nullable
    String getSessionCookie();

    @Nullable
    String getEmail2();

    /**
     * Returns null by default; EmailLoginManager overrides it with a resource URL.
     */
    @Nullable
    default String getProfilePageUrl() {
        return null;
    }

    @NonNull
    Intent createLoginIntent(@NonNull Context context);

    /**
     * The default never calls intentConsumer, so a caller waiting on it gets nothing unless an
     * implementation overrides it.
     */
    default void fetchSignInIntent(
            @NonNull Context context,
            @NonNull Consumer<Intent> intentConsumer) {}

    void autoLogin();

    boolean initialize(@NonNull Context context);

    boolean isInitialized();

    void destroy();

    @NonNull
    String getBaseUrl();

    interface LogoutListener {
        void onComplete(boolean isSuccess);
    }

    interface LoginResultProcessListener {
        void onSuccess();
        void onLoginIntent(@NonNull Intent intent);
        void onFailed();
    }

    interface ProfileResultListener {
        void onSuccess(
                @NonNull String email,
                @NonNull String name,
                @Nullable String date,
                @Nullable String photo);

        void onFailed();
    }

    enum LoginStatus {
        LOGGED_IN,
        LOGGED_OUT,
        ACCOUNTS_CHANGED;

        /**
         * Returns a new array on each call, so one caller can change it without affecting others.
         * It holds the same three constants, in declaration order, as values().
         */
        public static LoginStatus[] getAll() {
            return new LoginStatus[] {
                    LOGGED_IN, LOGGED_OUT, ACCOUNTS_CHANGED
            };
        }
    }

    interface LoginStatusListener {
        void onStatusChanged();
    }

    interface DeleteAccountResultListener {
        void onSuccess();
        void onFailed();
    }

    /**
     * Every asynchronous call reports failure synchronously to a non-null listener, and every
     * getter returns null, false or an empty value. initialize returns false, and isInitialized
     * stays false.
     */
    class EmptyLoginInterface implements LoginInterface {
        /**
         * Does nothing, whereas EmailLoginManager throws here.
         */
        @Override
        public void startLoginActivity(@NonNull Activity activity, int requestCode) {

        }

        @Override
        public void loginWithSso(
                @NonNull Activity activity, @Nullable LoginListener loginListener) {
            if (loginListener != null) {
                loginListener.onResult(false);
            }
        }

        @Override
        public void processLoginResult(Intent data, int resultCode,
                @NonNull LoginResultProcessListener loginResultProcessListener) {
            // Called without a null check, matching the @NonNull parameter.
            loginResultProcessListener.onFailed();
        }

        @Override
        public void fetchProfile(@Nullable ProfileResultListener profileProcessListener) {
            if (profileProcessListener != null) {
                profileProcessListener.onFailed();
            }
        }

        @Override
        public void logoutOnly(@NonNull Context context, boolean showDialog,
                int keepUserData, @Nullable LogoutListener logoutListener) {
            if (logoutListener != null) {
                logoutListener.onComplete(false);
            }
        }

        @Override
        public void logout2(@NonNull Context context, boolean showDialog,
                int keepUserData, @Nullable LogoutListener logoutListener) {
            if (logoutListener != null) {
                logoutListener.onComplete(false);
            }
        }

        @Override
        public void deleteAccount(@Nullable DeleteAccountResultListener deleteAccountListener) {
            if (deleteAccountListener != null) {
                deleteAccountListener.onFailed();
            }
        }

        @Override
        public boolean isLoggedIn() {
            return false;
        }

        @Nullable
        @Override
        public String getUserId2() {
            return null;
        }

        @Nullable
        @Override
        public String getAccessToken2() {
            return null;
        }

        @Nullable
        @Override
        public String getSessionCookie() {
            return null;
        }

        @Nullable
        @Override
        public String getEmail2() {
            return null;
        }

        @NonNull
        @Override
        public Intent createLoginIntent(@NonNull Context context) {
            // An empty Intent with no component or action.
            return new Intent();
        }

        @Override
        public void autoLogin() {}

        @Override
        public boolean initialize(@NonNull Context context) {
            return false;
        }

        @Override
        public boolean isInitialized() {
            return false;
        }

        @Override
        public void destroy() {}

        @NonNull
        @Override
        public String getBaseUrl() {
            return "";
        }
    }

    public interface RefreshTokenListener {
        void onSuccess();
        void onError(int errorCode);

        /**
         * Interface fields are implicitly static final. EmailLoginManager.refreshToken sends this
         * for transport failures, and handleRefreshFailure ignores it.
         */
        int DEFAULT_ERROR_CODE = -1;
    }

    /**
     * A single shared instance, implicitly public static final. EmptyLoginInterface has no fields,
     * so every user sees the same behavior.
     */
    EmptyLoginInterface EMPTY = new EmptyLoginInterface();
}
