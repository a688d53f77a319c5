/*
 * Renders a new-tab-page weather widget with the temperature, the weather condition and a detail
 * row, plus an error panel that takes the weather area's place. The detail row shows either the
 * place or its fine dust level. The presenter held in weatherController pushes results in through
 * showWeather, showGeocodeResult, showDust and showError, and the guarded ones drop a result
 * unless the fragment is added and has a view. WeatherStyle, built in onAttach, supplies colors
 * and drawables. applyTheme recolors the widget after new weather or place results and on each
 * night mode change; the listener for those changes is registered in onViewCreated and removed in
 * onDestroy. Taps on the three containers are handed to the presenter.
 */
package com.naver.whale.weather;

import android.content.Context;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ResolvableApiException;
import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;
import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabPageWidgetFragment;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuStrings;
import unnamed.WeatherStyle;
import unnamed.ContextMenuMetrics;
import unnamed.DrawableRes;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;

public class WeatherWidgetFragment extends NewTabPageWidgetFragment implements LifecycleAware, View.OnClickListener, WeatherWidgetContract.View {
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
     * The four text views that applyTheme recolors together: the temperature, status, detail and
     * error text, not only the temperature.
     */
    public List<TextView> temperatureViews;
    public View weatherContainer;
    public View weatherDetailContainer;
    /**
     * No code here assigns it. The view callbacks use whatever presenter has been put here, and
     * onDestroy clears it.
     */
    public WeatherWidgetPresenter weatherController;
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
        // Returns early before attach, after detach, and after onDestroy has cleared weatherStyle,
        // so theme callbacks arriving then change nothing.
        if (getContext() == null || !isAdded() || this.weatherStyle == null) {
            return;
        }
        boolean isDarkMode = WeatherStyle.isDarkMode();
        boolean isHighContrast = WeatherStyle.isHighContrast();
        boolean isTransparent = WeatherStyle.isTransparent();
        int textColor = this.weatherStyle.getTextColor(isDarkMode, isHighContrast, isTransparent);
        for (TextView textView : this.temperatureViews) {
            textView.setTextColor(textColor);
        }
        ImageView imageView = this.temperatureDotImage;
        Context styleContext = this.weatherStyle.context;
        // The dot is black when dark mode is on without high contrast, or whenever the transparent
        // style is on. For example, dark mode with high contrast and no transparency keeps the
        // white dot.
        if ((isDarkMode && !isHighContrast) || isTransparent) {
            useBlackDot = true;
        }
        imageView.setImageDrawable(useBlackDot ? styleContext.getDrawable(DrawableRes.ic_temperature_ellipse_black) : styleContext.getDrawable(DrawableRes.ic_temperature_ellipse_white));
        // An empty detail icon is left alone. If showDust has tagged the icon with a
        // FineDustResource, its drawable is rebuilt for the current modes; otherwise the icon is
        // the location one and its drawable is just tinted.
        if (this.detailIcon.getDrawable() != null) {
            Object tag = this.detailIcon.getTag(ContextMenuIds.ntp_weather_fine_dust_resource);
            if (tag instanceof FineDustResource) {
                this.detailIcon.setImageDrawable(this.weatherStyle.getFineDustDrawable((FineDustResource) tag, isDarkMode, isHighContrast, isTransparent));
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
        // Stops theme callbacks, unregisters the presenter as a location listener and destroys it.
        // Nulling the fields afterwards makes the guard in applyTheme stop later calls.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        WeatherWidgetPresenter weatherController = this.weatherController;
        if (weatherController != null) {
            LocationManager locationManager = weatherController.locationManager;
            if (locationManager != null) {
                locationManager.removeUpdates(weatherController);
            }
            this.weatherController.destroy();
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
        // The error panel starts hidden and the temperature blank, so nothing stale shows until
        // showWeather or an error message fills the widget.
        this.errorContainer.setVisibility(View.INVISIBLE);
        this.errorContainer.setOnClickListener(this);
        this.temperatureViews = Arrays.asList(this.temperatureText, this.statusText, this.detailText, this.errorText);
        this.temperatureText.setText("");
        this.weatherContainer.setOnClickListener(this);
        this.weatherDetailContainer.setOnClickListener(this);
        WhaleAccessibilityUtils.setAsButton(this.weatherContainer);
        WhaleAccessibilityUtils.setAsButton(this.weatherDetailContainer);
        // Removed again in onDestroy; each change then reaches applyTheme through onThemeChanged.
        WhaleThemeManager.getInstance().addNightModeListener(this);
        Context context = view.getContext();
        // The location-settings check runs only if a presenter was set before the view was
        // created.
        WeatherWidgetPresenter weatherController = this.weatherController;
        if (weatherController != null) {
            weatherController.checkLocationSettings(context, false, false);
        }
    }

    /**
     * Maps a presenter fail code to a message. Code 0 shows the API-failure text and logs the
     * throwable, 2 shows the network-disabled text, and 4 or 5 show the weather_widget_only_kr
     * text. Any other code, such as 3, leaves the widget as it was.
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
        WLog.logError("WeatherWidgetError", "Weather widget network error.", error);
    }

    /**
     * Swaps the weather area for the error panel and tints a location icon with the current style
     * colors. It does nothing while detached, and it relies on the weatherStyle set in onAttach.
     */
    public final void showErrorMessage(int messageId) {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }
        this.weatherContainer.setVisibility(View.INVISIBLE);
        this.errorContainer.setVisibility(View.VISIBLE);
        this.errorText.setText(messageId);
        Drawable drawable = context.getDrawable(DrawableRes.ic_location);
        WeatherStyle weatherStyle = this.weatherStyle;
        drawable.setTint(weatherStyle.getTintColor(WeatherStyle.isDarkMode(), WeatherStyle.isHighContrast(), WeatherStyle.isTransparent()));
        this.errorIcon.setImageDrawable(drawable);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The temperature area opens the page when permission is held and requests weather in both
        // cases. The detail row requests weather only when permission is missing, and the error
        // panel just retries the request.
        if (id == ContextMenuIds.weather_container) {
            WeatherWidgetPresenter weatherController = this.weatherController;
            if (weatherController.hasLocationPermission(view.getContext())) {
                // Opens the weather page through the new tab page.
                weatherController.delegate.saveRegion(weatherController.getWeatherUrl());
            }
            weatherController.requestWeatherWithPermission(view.getContext());
            ContextMenuMetrics.logEvent("newTab", "weatherWidget_temp", "tap");
        } else if (id == ContextMenuIds.weather_detail_container) {
            WeatherWidgetPresenter weatherController = this.weatherController;
            if (weatherController.hasLocationPermission(view.getContext())) {
                weatherController.delegate.saveRegion(weatherController.getWeatherUrl());
            } else {
                weatherController.requestWeatherWithPermission(view.getContext());
            }
            ContextMenuMetrics.logEvent("newTab", "weatherWidget_location", "tap");
        } else if (id == ContextMenuIds.weather_error_container) {
            this.weatherController.requestWeatherWithPermission(view.getContext());
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.weatherStyle = new WeatherStyle(context);
    }

    @Override
    public void onThemeChanged(boolean nightMode) {
        applyTheme();
    }

    /**
     * Guard for the presenter callbacks: results that arrive before the view exists, or after it
     * is gone, are dropped.
     */
    @Override
    public boolean isActive() {
        return isAdded() && getView() != null;
    }

    @Override
    public void showGeocodeResult(@NonNull GeocodeResponse geocodeResponse) {
        // The detail row shows the place until the fine dust of that place arrives.
        if (!isActive() || this.detailIcon.getTag(ContextMenuIds.ntp_weather_fine_dust_resource) != null) {
            return;
        }
        this.detailText.setText(geocodeResponse.getRegionString());
        // The plain location icon carries no fine-dust tag, so the applyTheme call below tints it
        // rather than rebuilding it.
        this.detailIcon.setImageDrawable(requireContext().getDrawable(DrawableRes.ic_location));
        applyTheme();
    }

    @Override
    public void showWeather(@NonNull WeatherResponse weatherResponse) {
        if (!isActive()) {
            return;
        }
        this.errorContainer.setVisibility(View.INVISIBLE);
        this.weatherContainer.setVisibility(View.VISIBLE);
        // The temperature text is the presenter's formatRegionName applied to the response's
        // temperature.
        this.temperatureText.setText(this.weatherController.formatRegionName(weatherResponse.getTemperature()));
        // A known weather code sets both the icon and the label. A null or NONE lookup shows the
        // server's weather text and leaves the previous status icon in place.
        WeatherResource weather = WeatherResource.fromCode(weatherResponse.getWeatherCode());
        if (weather != null && weather != WeatherResource.NONE) {
            this.statusImage.setImageResource(weather.getDrawableRes());
            this.statusText.setText(weather.getStringRes());
        } else {
            this.statusText.setText(weatherResponse.getWeatherText());
        }
        applyTheme();
    }

    @Override
    public void showDust(@NonNull DustResponse dustResponse) {
        // The dust string is parsed before the active check. An unrecognized value gives null, and
        // the detail row keeps showing the place.
        FineDustResource fineDust = FineDustResource.fromFineDustString(dustResponse.getDustInfoValue());
        if (!isActive() || fineDust == null) {
            return;
        }
        // The tag stops later geocode results from replacing this row, and it tells applyTheme to
        // rebuild the fine-dust drawable on theme changes.
        this.detailIcon.setTag(ContextMenuIds.ntp_weather_fine_dust_resource, fineDust);
        this.detailIcon.setImageDrawable(this.weatherStyle.getFineDustDrawable(fineDust,
                WeatherStyle.isDarkMode(), WeatherStyle.isHighContrast(), WeatherStyle.isTransparent()));
        this.detailText.setText(fineDust.getStatusStringRes());
    }

    @Override
    public void showError(int failCode, @Nullable Throwable throwable) {
        handleError(failCode, throwable);
    }

    @Override
    public void showResolutionDialog(ResolvableApiException resolvableApiException) {
        // The outcome comes back to the hosting activity under RESOLUTION_REQUEST_CODE. If the
        // intent cannot be sent, the failure is only logged and the widget stays as it is.
        try {
            resolvableApiException.startResolutionForResult(requireActivity(), WeatherWidgetContract.RESOLUTION_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            WLog.logError("WeatherWidgetError", "Location settings resolution failed.", e);
        }
    }
}
