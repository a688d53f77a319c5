/*
 * Declares the parts of a weather widget. A View renders geocode, weather and dust results or
 * errors. A Presenter binds to an Android view, loads and refreshes data, and checks location
 * permission. A Delegate lets the host check and save regions, show messages and register
 * LocationPermissionListener callbacks. Request codes 900 and 901 tell the location-settings
 * resolution result apart from the permission result, and FailCode names the int passed to
 * View.showError.
 */
package com.naver.whale.weather;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.gms.common.api.ResolvableApiException;
import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.theme.WhaleThemeUtils;

public interface WeatherWidgetContract {
    public static final int PERMISSION_REQUEST_CODE = 901;
    public static final int RESOLUTION_REQUEST_CODE = 900;

    /**
     * Source retention keeps these constants at compile time for annotating int parameters; the
     * annotation leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FailCode {
        public static final int FAIL_CODE_0 = 0;
        public static final int FAIL_CODE_1 = 1;
        public static final int FAIL_CODE_2 = 2;
        public static final int FAIL_CODE_3 = 3;
        public static final int FAIL_CODE_4 = 4;
        public static final int FAIL_CODE_5 = 5;
    }

    public interface Delegate {
        void addPermissionListener(@NonNull LocationPermissionListener locationPermissionListener);

        boolean isValidRegion(@NonNull String region);

        void saveRegion(String region);

        void showMessage(@StringRes int messageResId);
    }

    public interface LocationPermissionListener {
        void onPermissionResult(int result);
    }

    public interface Presenter {
        void bindView(android.view.View view);

        void destroy();

        String formatRegionName(@Nullable String regionName);

        boolean hasLocationPermission(Context context);

        /**
         * The default returns WhaleThemeUtils.isKoreanLocale for the application context; an
         * implementation can override it.
         */
        default boolean isDarkThemeEnabled() {
            return WhaleThemeUtils.isKoreanLocale(ContextUtils.getApplicationContext());
        }

        void onLoad();

        void refreshWeather(@NonNull Context context);

        void setupView(android.view.View view);

        void unbindView(android.view.View view);
    }

    /**
     * Declaring a nested type named View hides android.view.View inside this interface, which is
     * why Presenter spells out android.view.View in full.
     */
    public interface View {
        boolean isActive();

        void showDust(@NonNull DustResponse dustResponse);

        void showError(int failCode, @Nullable Throwable throwable);

        void showGeocodeResult(@NonNull GeocodeResponse geocodeResponse);

        void showResolutionDialog(ResolvableApiException resolvableApiException);

        void showWeather(@NonNull WeatherResponse weatherResponse);
    }
}
