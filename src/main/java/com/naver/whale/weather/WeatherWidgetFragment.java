package com.naver.whale.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale;
import org.chromium.chrome.browser.ntp.NewTabPageWidgetFragment;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuStrings;
import unnamed.ViewVisibilityUtils;
import unnamed.WeatherController;
import unnamed.WeatherRequester;
import unnamed.WeatherRequestTask;
import unnamed.WeatherStyle;
import unnamed.FineDustData;
import unnamed.ContextMenuMetrics;
import unnamed.DrawableRes;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.AccountStateHolder;
import unnamed.AccountState;
import unnamed.LifecycleAware;

/**
 * New tab page weather widget. It registers with the shared account state in onViewCreated and
 * unregisters in onDestroy, so theme changes reach it only while its views exist.
 */
public class WeatherWidgetFragment extends NewTabPageWidgetFragment implements LifecycleAware, View.OnClickListener {
    public ImageView detailIcon;
    public ImageView errorIcon;
    public ViewGroup errorContainer;
    public TextView errorText;
    public TextView statusText;
    public TextView detailText;
    public ImageView statusImage;
    public TextView temperatureText;
    public ImageView temperatureDotImage;
    /**
     * Every text view that applyTheme recolors together. It is filled in onViewCreated as a
     * fixed-size list.
     */
    public List<TextView> temperatureViews;
    public View weatherContainer;
    public View weatherDetailContainer;
    /**
     * May be null. onDestroy clears it, and onViewCreated skips starting when it is null.
     */
    public WeatherController weatherController;
    public WeatherStyle weatherStyle;

    @Override
    public final int getWidgetType() {
        return 2;
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onHide() {}

    @Override
    public final void applyTheme() {
        boolean useBlackDot = false;
        // Theme changes can arrive while detached or after onDestroy has cleared weatherStyle.
        if (getContext() == null || !isAdded() || this.weatherStyle == null) {
            return;
        }
        AccountState accountState = AccountStateHolder.accountState;
        boolean isDarkMode = accountState.isDarkMode();
        boolean isHighContrast = accountState.isHighContrast();
        boolean isTransparent = accountState.isTransparent();
        int textColor = this.weatherStyle.getTextColor(isDarkMode, isHighContrast, isTransparent);
        for (TextView textView : this.temperatureViews) {
            textView.setTextColor(textColor);
            AccountState.applyFont(textView);
        }
        ImageView imageView = this.temperatureDotImage;
        Context styleContext = this.weatherStyle.context;
        // Use the black dot in dark mode without high contrast, or in transparent mode whatever
        // the other flags are.
        if ((isDarkMode && !isHighContrast) || isTransparent) {
            useBlackDot = true;
        }
        imageView.setImageDrawable(useBlackDot ? styleContext.getDrawable(DrawableRes.ic_temperature_ellipse_black) : styleContext.getDrawable(DrawableRes.ic_temperature_ellipse_white));
        // Skip when no detail icon is shown yet.
        if (this.detailIcon.getDrawable() != null) {
            Object tag = this.detailIcon.getTag(ContextMenuIds.ntp_weather_fine_dust_resource);
            // A fine dust icon is rebuilt from its tagged data instead of tinted, so the early
            // return skips the tint.
            if (tag instanceof FineDustData) {
                this.detailIcon.setImageDrawable(this.weatherStyle.getFineDustDrawable((FineDustData) tag, isDarkMode, isHighContrast, isTransparent));
                return;
            }
            this.detailIcon.getDrawable().setTint(this.weatherStyle.getTintColor(isDarkMode, isHighContrast, isTransparent));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(ContextMenuLayouts.layout_weather_widget, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stop theme callbacks before the controller and style are dropped.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        WeatherController weatherController = this.weatherController;
        if (weatherController != null) {
            LocationManager locationManager = weatherController.locationManager;
            if (locationManager != null) {
                // The controller is the location listener, so removing it stops location updates.
                locationManager.removeUpdates(weatherController);
            }
            this.weatherController.subscription.dispose();
        }
        this.weatherController = null;
        this.weatherStyle = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.weatherContainer = view.findViewById(ContextMenuIds.weather_container);
        this.weatherDetailContainer = view.findViewById(ContextMenuIds.weather_detail_container);
        this.statusImage = (ImageView) view.findViewById(ContextMenuIds.weather_status_image);
        this.temperatureText = (TextView) view.findViewById(ContextMenuIds.weather_temperature_text);
        this.temperatureDotImage = (ImageView) view.findViewById(ContextMenuIds.weather_temperature_dot_image);
        this.statusText = (TextView) view.findViewById(ContextMenuIds.weather_status_text);
        this.detailIcon = (ImageView) view.findViewById(ContextMenuIds.weather_detail_icon);
        this.detailText = (TextView) view.findViewById(ContextMenuIds.weather_detail_text);
        this.errorContainer = (ViewGroup) view.findViewById(ContextMenuIds.weather_error_container);
        this.errorText = (TextView) view.findViewById(ContextMenuIds.weather_error_text_desc);
        this.errorIcon = (ImageView) view.findViewById(ContextMenuIds.weather_error_icon);
        // INVISIBLE, not GONE, so the error view keeps its layout space until an error is shown.
        this.errorContainer.setVisibility(4);
        this.errorContainer.setOnClickListener(this);
        this.temperatureViews = Arrays.asList(this.temperatureText, this.statusText, this.detailText, this.errorText);
        // The temperature stays blank until weather data arrives.
        this.temperatureText.setText("");
        this.weatherContainer.setOnClickListener(this);
        this.weatherDetailContainer.setOnClickListener(this);
        ViewVisibilityUtils.setTouchable(this.weatherContainer);
        ViewVisibilityUtils.setTouchable(this.weatherDetailContainer);
        // Registered only after all views are bound, because theme callbacks touch them.
        WhaleThemeManager.getInstance().addNightModeListener(this);
        Context context = view.getContext();
        WeatherController weatherController = this.weatherController;
        if (weatherController != null) {
            weatherController.start(context, false, false);
        }
    }

    /**
     * Code 0 shows the API failure text and is the only code logged with its throwable. Code 2
     * shows network disabled, and codes 4 and 5 show the region message. Any other code is
     * ignored.
     */
    public final void handleError(int errorCode, Throwable error) {
        if (errorCode != 0) {
            if (errorCode != 2) {
                if (errorCode == 4 || errorCode == 5) {
                    showErrorMessage(ContextMenuStrings.weather_widget_only_kr);
                    return;
                }
                return;
            }
            showErrorMessage(ContextMenuStrings.weather_widget_fail_network_disabled);
            return;
        }
        showErrorMessage(ContextMenuStrings.weather_widget_fail_calling_api);
        ContextMenuMetrics.logError("WeatherWidgetError", "Weather widget network error.", error);
    }

    /**
     * Swaps the weather content for the error view. Does nothing when the fragment has no context
     * or is not added.
     */
    public final void showErrorMessage(int messageId) {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }
        // INVISIBLE keeps the weather layout size, so the widget does not jump.
        this.weatherContainer.setVisibility(4);
        this.errorContainer.setVisibility(0);
        this.errorText.setText(messageId);
        Drawable drawable = context.getDrawable(DrawableRes.ic_location);
        WeatherStyle weatherStyle = this.weatherStyle;
        AccountState accountState = AccountStateHolder.accountState;
        drawable.setTint(weatherStyle.getTintColor(accountState.isDarkMode(), accountState.isHighContrast(), accountState.isTransparent()));
        this.errorIcon.setImageDrawable(drawable);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ContextMenuIds.weather_container) {
            WeatherController weatherController = this.weatherController;
            if (weatherController.canRequestWeather(view.getContext())) {
                // Posts the weather request through the new tab page.
                WeatherRequester requester = weatherController.requester;
                String query = WeatherController.getWeatherQuery();
                ((NewTabPageRenewalViewWhale) requester.host).tabHost.taskRunner.postTask(new WeatherRequestTask(requester, query), 3);
            }
            weatherController.updateLocation(view.getContext());
            ContextMenuMetrics.logEvent("newTab", "weatherWidget_temp", "tap");
        } else if (id == ContextMenuIds.weather_detail_container) {
            WeatherController weatherController = this.weatherController;
            if (weatherController.canRequestWeather(view.getContext())) {
                WeatherRequester requester = weatherController.requester;
                String query = WeatherController.getWeatherQuery();
                ((NewTabPageRenewalViewWhale) requester.host).tabHost.taskRunner.postTask(new WeatherRequestTask(requester, query), 3);
            } else {
                weatherController.updateLocation(view.getContext());
            }
            ContextMenuMetrics.logEvent("newTab", "weatherWidget_location", "tap");
        } else if (id == ContextMenuIds.weather_error_container) {
            this.weatherController.updateLocation(view.getContext());
        }
    }
}
