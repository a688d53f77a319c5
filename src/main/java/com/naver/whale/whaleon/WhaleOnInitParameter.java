/*
 * Holds the settings handed to the WhaleOn SDK through InitConfiguration: the server and
 * study-server URLs, the auth token and its domain, the account type and name, the launch source,
 * and two logging switches. Instances come from Builder, usually through create, or are rebuilt
 * from a Parcel, and every field is final. The two URLs are never taken from the builder; the
 * constructor resolves them from the account type and the dev-server switch at build time.
 * writeToParcel and the Parcel constructor must keep the same field order for values to come back
 * intact.
 */
package com.naver.whale.whaleon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.whaleon.sdk.InitConfiguration;

import org.chromium.chrome.browser.preferences.f;

import unnamed.AppResources;
import unnamed.ContextHolder;
import unnamed.NonNull;

public class WhaleOnInitParameter implements InitConfiguration {
    public final String serverUrl;
    public final String studyServerUrl;
    public final String authToken;
    public final String authTokenDomain;
    public final int accountType;
    public final String accountName;
    public final String launchedFrom;
    public final boolean logToConsole;
    public final boolean logToFile;

    public static WhaleOnInitParameter create(String launchedFrom, String authToken,
            String tokenDomain, int accountType,
            String accountName) {
        // Console logging is always on here and file logging follows f.l().Q0(); the other
        // arguments go to the matching builder methods.
        return new Builder()
                .withAccount(authToken, accountType)
                .withAuthTokenDomain(tokenDomain)
                .withAccountName(accountName)
                .withLaunchedFrom(launchedFrom)
                .withLogToFile(f.l().Q0())
                .withLogToConsole(true)
                .build();
    }

    public WhaleOnInitParameter(Builder builder) {
        // Resolving the URLs reads app string resources, so ContextHolder must already hold the
        // application context when a builder is built.
        serverUrl = resolveServerUrl(builder.accountType);
        studyServerUrl = resolveStudyServerUrl(builder.accountType);
        authToken = builder.authToken;
        authTokenDomain = builder.authTokenDomain;
        accountType = builder.accountType;
        accountName = builder.accountName;
        launchedFrom = builder.launchedFrom;
        logToConsole = builder.logToConsole;
        logToFile = builder.logToFile;
    }

    public WhaleOnInitParameter(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them; a boolean reads as true
        // only for the int 1.
        serverUrl = in.readString();
        studyServerUrl = in.readString();
        authToken = in.readString();
        authTokenDomain = in.readString();
        accountType = in.readInt();
        accountName = in.readString();
        launchedFrom = in.readString();
        logToConsole = (in.readInt() == 1);
        logToFile = (in.readInt() == 1);
    }

    /**
     * WhaleOn 이용을 위한 서버의 주소를 반환합니다.
     *
     * @return WhaleOn 서버 주소
     */
    @Override
    @NonNull
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * 스터디 서버의 주소를 반환합니다.
     *
     * @return 스터디 서버 주소
     */
    @Override
    public String getLanguage() {
        return studyServerUrl;
    }

    /**
     * 로그인 토큰을 반환합니다.
     *
     * @return 로그인 토큰
     */
    @Override
    public String getAppKey() {
        return authToken;
    }

    public String getAuthTokenDomain() {
        return authTokenDomain;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getLaunchedFrom() {
        return launchedFrom;
    }

    /**
     * 실행 로그 출력 여부를 반환합니다.
     *
     * @return 실행 로그 출력 여부
     */
    @Override
    public boolean isLoggingEnabled() {
        return logToConsole;
    }

    /**
     * 파일 로그 출력 여부를 반환합니다.
     *
     * @return 파일 로그 출력 여부
     */
    @Override
    public boolean isDebugMode() {
        return logToFile;
    }

    /**
     * 로그인 토큰 여부를 확인합니다.
     *
     * @return 로그인 토큰 여부
     */
    public boolean hasAuthToken() {
        // False for both a null and an empty token.
        return !TextUtils.isEmpty(authToken);
    }

    /**
     * WhaleOn 서버 주소를 반환합니다.
     *
     * @return WhaleOn 서버 주소
     */
    @NonNull
    public final String resolveServerUrl(int accountType) {
        // Account type 3 selects the guest server resources and any other value selects the
        // regular ones; within each, the dev-server switch picks the dev resource.
        if (accountType == 3) {
            return WhaleOnUtils.isDevServerEnabled() ? ContextHolder.getApplicationContext().getString(AppResources.string.guest_server_url_dev)
                    : ContextHolder.getApplicationContext().getString(
                            AppResources.string.guest_server_url);
        }
        return WhaleOnUtils.isDevServerEnabled() ? ContextHolder.getApplicationContext().getString(AppResources.string.server_url_dev)
                : ContextHolder.getApplicationContext().getString(AppResources.string.server_url);
    }

    /**
     * 스터디 서버 주소를 반환합니다.
     *
     * @return 스터디 서버 주소
     */
    @NonNull
    public final String resolveStudyServerUrl(int accountType) {
        // The result depends only on the dev-server switch, which picks the dev study URL or the
        // regular one; the account type does not change it.
        if (accountType == 3) {
            return WhaleOnUtils.isDevServerEnabled() ? ContextHolder.getApplicationContext().getString(AppResources.string.study_server_url_dev)
                    : ContextHolder.getApplicationContext().getString(
                            AppResources.string.study_server_url);
        }
        return WhaleOnUtils.isDevServerEnabled() ? ContextHolder.getApplicationContext().getString(AppResources.string.study_server_url_dev)
                : ContextHolder.getApplicationContext().getString(AppResources.string.study_server_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverUrl);
        dest.writeString(studyServerUrl);
        dest.writeString(authToken);
        dest.writeString(authTokenDomain);
        dest.writeInt(accountType);
        dest.writeString(accountName);
        dest.writeString(launchedFrom);
        // Booleans are written as 1 or 0, and the Parcel constructor turns them back by comparing
        // with 1.
        dest.writeInt(logToConsole ? 1 : 0);
        dest.writeInt(logToFile ? 1 : 0);
    }

    public static final Parcelable.Creator<WhaleOnInitParameter> CREATOR =
            new Parcelable.Creator<WhaleOnInitParameter>() {
                @Override
                public WhaleOnInitParameter createFromParcel(Parcel in) {
                    return new WhaleOnInitParameter(in);
                }

                @Override
                public WhaleOnInitParameter[] newArray(int size) {
                    return new WhaleOnInitParameter[size];
                }
            };

    @Override
    @NonNull
    public String toString() {
        return "WhaleOnInitParameter{" +
                "serverUrl='" + serverUrl + '\'' +
                ", studyServerUrl='" + studyServerUrl + '\'' +
                ", authToken='" + authToken + '\'' +
                ", authTokenDomain='" + authTokenDomain + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountName='" + accountName + '\'' +
                ", launchedFrom='" + launchedFrom + '\'' +
                ", logToConsole=" + logToConsole +
                ", logToFile=" + logToFile +
                '}';
    }

    /**
     * Fields that are never set keep Java defaults: null strings, account type 0 and both logging
     * switches off.
     */
    public static class Builder {
        public String authToken;
        public String authTokenDomain;
        public int accountType;
        public String accountName;
        public String launchedFrom;
        public boolean logToConsole;
        public boolean logToFile;

        public Builder() {
        }

        /**
         * Token and type are set together; the type also decides which server URLs build()
         * resolves.
         */
        public Builder withAccount(@NonNull String authToken, int accountType) {
            this.authToken = authToken;
            this.accountType = accountType;
            return this;
        }

        public Builder withAuthTokenDomain(@NonNull String authTokenDomain) {
            this.authTokenDomain = authTokenDomain;
            return this;
        }

        public Builder withAccountName(@NonNull String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder withLaunchedFrom(@NonNull String launchedFrom) {
            this.launchedFrom = launchedFrom;
            return this;
        }

        public Builder withLogToConsole(boolean logToConsole) {
            this.logToConsole = logToConsole;
            return this;
        }

        public Builder withLogToFile(boolean logToFile) {
            this.logToFile = logToFile;
            return this;
        }

        public WhaleOnInitParameter build() {
            // Each call makes a new instance and resolves the URLs at that moment, so a change to
            // the dev-server switch shows only in later builds.
            return new WhaleOnInitParameter(this);
        }
    }
}
