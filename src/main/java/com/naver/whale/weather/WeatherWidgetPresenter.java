/*
 * Drives a weather widget: it works out where the device is, decides whether weather for that
 * place must be fetched again, and pushes geocode, weather and dust results to the view. The entry
 * points bindView, setupView and refreshWeather lead through locale, permission and Play services
 * location-settings checks. loadLocation then picks a position: the last known fix followed by a
 * one-shot live update, or fixed default coordinates when permission is missing.
 * loadWeatherForLocation compares the new position and time with those of the last fetch, held in
 * static fields shared by all instances, and either starts a network request or replays the cached
 * responses. Results come back on the main thread through onNotification and are cached and shown
 * by handleResponse.
 */
package com.naver.whale.weather;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;

import gen.base_module.R;

import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.ContextUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.theme.WhaleThemeUtils;

public class WeatherWidgetPresenter implements WeatherWidgetContract.Presenter, LocationListener {
    /**
     * Minimum gap since the last fetch before a moved fix from a cached source triggers a new
     * fetch; live fixes from onLocationChanged skip this check.
     */
    public static final int MIN_UPDATE_INTERVAL_MS = 10 * 1000;
    /**
     * Age after which data for an unmoved position is fetched again (30 minutes).
     */
    public static final int REFRESH_INTERVAL_MS = 30 * 60 * 1000;
    /**
     * Distance threshold for isMovedSignificantly; exactly 500 meters already counts as moved.
     */
    public static final float MIN_DISTANCE_METERS = 500f;
    /**
     * Coordinates used by useDefaultLocation when no real fix can be used.
     */
    public static final double DEFAULT_LATITUDE = 37.566663;
    public static final double DEFAULT_LONGITUDE = 126.978412;

    /**
     * Location of the last started fetch, set only by saveLocation when the network is up; while
     * null, the next load always fetches.
     */
    @Nullable
    public static Location lastLocation;
    /**
     * Wall-clock time of that fetch, not of the fix itself; every throttling delta is measured
     * from it.
     */
    public static long lastLocationTimeMillis;

    /**
     * Cached responses are static so a new presenter can replay them; replay needs all three, and
     * onWeatherError clears them together.
     */
    public static GeocodeResponse geocodeResponse;
    public static WeatherResponse weatherResponse;
    public static DustResponse dustResponse;

    /**
     * Holds fetchWeather subscriptions; destroy clears it so late results no longer reach the
     * view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public WeatherWidgetContract.View view;
    public WeatherWidgetContract.Delegate delegate;
    public WeatherRepository repository;
    @Nullable
    public LocationManager locationManager;
    /**
     * Whether the last load used a real fix; a switch between real and default coordinates always
     * forces a fetch.
     */
    public boolean isRealLocation = true;

    public WeatherWidgetPresenter(
            @NonNull WeatherWidgetContract.View view,
            @NonNull WeatherWidgetContract.Delegate delegate,
            @Nullable LocationManager locationManager) {
        this.locationManager = locationManager;
        this.view = view;
        this.delegate = delegate;
        this.repository = new WeatherRepository();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            loadWeatherForLocation(location, true, true);
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLoad() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void bindView(View view) {
        // Stores the region URL only when permission is already held, then always starts the
        // request flow.
        if (hasLocationPermission(view.getContext())) {
            this.delegate.saveRegion(getWeatherUrl());
        }
        requestWeatherWithPermission(view.getContext());
    }

    @Override
    public void unbindView(View view) {
        if (hasLocationPermission(view.getContext())) {
            this.delegate.saveRegion(getWeatherUrl());
        } else {
            requestWeatherWithPermission(view.getContext());
        }
    }

    @Override
    public void destroy() {
        onLoad();
        disposables.clear();
    }

    @Override
    public void setupView(View view) {
        requestWeatherWithPermission(view.getContext());
    }

    @Override
    public String formatRegionName(@Nullable String temperature) {
        if (TextUtils.isEmpty(temperature)) {
            return "";
        }

        String value = "";
        try {
            value = String.valueOf((int) Float.parseFloat(temperature));
        } catch (NumberFormatException e) {
            return "";
        }
        return value;
    }

    @Override
    public void refreshWeather(@NonNull Context context) {
        checkLocationSettings(context, false, false);
    }

    @Override
    public boolean hasLocationPermission(@NonNull Context context) {
        // Checks the fine location permission for this app's own process and uid.
        return ApiCompatibilityUtils.checkPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION",
                Process.myPid(),
                Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public final void startLocationUpdates() {
        if (isNetworkUnavailable()) {
            view.showError(2, null);
        } else {
            onLoad();

            if (locationManager != null) {
                locationManager.requestLocationUpdates(
                        0,
                        0,
                        new Criteria(),
                        this,
                        ThreadUtils.getUiThreadLooper());
            }
        }
    }

    public final void saveLocation(long nowTimeMillis, @NonNull Location location) {
        lastLocationTimeMillis = nowTimeMillis;
        lastLocation = location;
    }

    public final String getWeatherUrl() {
        // Falls back to the plain URL when nothing has been geocoded yet or when getRegionCode
        // throws.
        if (geocodeResponse != null) {
            try {
                return ContextUtils.getApplicationResources().getString(
                        R.string.naver_weather_url_with_region,
                        geocodeResponse.getRegionCode());
            } catch (Exception e) {
                // getRegionCode throws GeocodeInvalidResultException through @SneakyThrows.
                return ContextUtils.getApplicationResources().getString(R.string.naver_weather_url);
            }
        }

        return ContextUtils.getApplicationResources().getString(R.string.naver_weather_url);
    }

    /**
     * Reports the network as available when no ConnectivityManager is returned, so callers go
     * ahead with the request.
     */
    public final boolean isNetworkUnavailable() {
        ConnectivityManager manager = (ConnectivityManager)
                ContextUtils.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            return activeNetwork == null || !activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    // 위치 변화량이 500미터 이상일 경우 다른 장소 날씨 가져가기
    public final boolean isMovedSignificantly(
            @NonNull Location prevLocation, @NonNull Location nowLocation) {
        float distance = nowLocation.distanceTo(prevLocation);
        return distance >= MIN_DISTANCE_METERS;
    }

    /**
     * On denial, shows a settings hint unless the delegate reports the region as valid, then shows
     * the error and loads weather for the default coordinates.
     */
    public final void onPermissionResult(Context context, int grantResult) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings(context, true, true);
        } else {
            if (delegate != null && !delegate.isValidRegion(Manifest.permission.ACCESS_FINE_LOCATION)) {
                delegate.showMessage(R.string.weather_widget_permission_setting);
            }
            view.showError(1, null);
            useDefaultLocation();
        }
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED; any other non-granted value leaves the widget
     * unchanged.
     */
    public final void onPermissionFallbackResult(Context context, int grantResult) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            fetchLastKnownLocation(context);
        } else if (grantResult == -1) {
            useDefaultLocation();
        }
    }

    @SuppressLint("MissingPermission")
    public final void fetchLastKnownLocation(@NonNull Context context) {
        if (hasLocationPermission(context) && locationManager != null) {
            Location locationByNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location locationByGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location locationForWeatherLoad = (locationByNetwork != null ? locationByNetwork : locationByGps);
            if (locationForWeatherLoad != null) {
                loadWeatherForLocation(locationForWeatherLoad, true, false);
            }
            startLocationUpdates();
        }
    }

    public final void useDefaultLocation() {
        // The provider name is empty because only the coordinates are read later.
        Location location = new Location("");

        location.setLatitude(DEFAULT_LATITUDE);
        location.setLongitude(DEFAULT_LONGITUDE);

        loadWeatherForLocation(location, false, false);
    }

    public final void onLocationSettingsSuccess(
            Context context,
            boolean needToRequestPermission,
            LocationSettingsResponse response) {
        loadLocation(context, needToRequestPermission);
    }

    /**
     * Only resolvable failures are handled: default-location weather is shown first, and the
     * system dialog opens only when the caller asked for it. Other exceptions produce no change.
     */
    public final void onLocationSettingsFailure(boolean requiredToShowDialog, Exception exception) {
        if (exception instanceof ResolvableApiException) {
            ResolvableApiException e = (ResolvableApiException) exception;
            view.showError(3, null);
            useDefaultLocation();
            if (requiredToShowDialog) {
                view.showResolutionDialog(e);
            }
        }
    }

    /**
     * Clearing all three caches makes the next loadWeatherForLocation fetch again, because
     * hasCachedData is then false.
     */
    public final void onWeatherError(Throwable throwable) {
        geocodeResponse = null;
        weatherResponse = null;
        dustResponse = null;
        if (throwable instanceof GeocodeResponse.GeocodeInvalidResultException) {
            view.showError(5, throwable);
        } else {
            view.showError(0, throwable);
        }
    }

    /**
     * A permission request made here reports to onPermissionFallbackResult. That handler skips the
     * settings check, since this method runs only after settings succeeded.
     */
    public final void loadLocation(@NonNull Context context, boolean needToRequestPermission) {
        if (!WhaleThemeUtils.isKoreanLocale(context)) {
            view.showError(4, null);
            return;
        }

        if (hasLocationPermission(context)) {
            fetchLastKnownLocation(context);
        } else {
            if (needToRequestPermission) {
                requestLocationPermission(resultCode -> onPermissionFallbackResult(context, resultCode));
            } else {
                useDefaultLocation();
            }
        }
    }

    public final void loadWeatherForLocation(
            @NonNull Location location,
            boolean isRealLocation,
            boolean onLocationChanged) {
        // An inactive view stops everything, including the update of isRealLocation.
        if (!view.isActive()) {
            return;
        }

        boolean prevIsRealLocation = this.isRealLocation;
        this.isRealLocation = isRealLocation;

        long nowTimeMillis = System.currentTimeMillis();
        if (lastLocation != null) {
            boolean movedSignificantly = isMovedSignificantly(lastLocation, location);

            long deltaTimeMillis = nowTimeMillis - lastLocationTimeMillis;
            boolean delayedEnough =
                    onLocationChanged || deltaTimeMillis >= MIN_UPDATE_INTERVAL_MS;
            // Example: fix 800 m away, 5 s after the last fetch, from getLastKnownLocation:
            // delayedEnough and refreshDue are both false, so with a full cache and unchanged
            // realness the cache is replayed. The same fix from onLocationChanged fetches. A fix
            // 100 m away after 40 minutes fetches because refreshDue is true.
            boolean refreshDue = deltaTimeMillis >= REFRESH_INTERVAL_MS;
            boolean hasCachedData =
                    geocodeResponse != null && weatherResponse != null && dustResponse != null;
            if (prevIsRealLocation != isRealLocation
                    || (movedSignificantly && delayedEnough)
                    || (!movedSignificantly && refreshDue)
                    || !hasCachedData) {
                fetchWeather(nowTimeMillis, location);
            } else {
                publishCachedData();
            }
        } else {
            fetchWeather(nowTimeMillis, location);
        }
    }

    public final void publishCachedData() {
        // Replays in the order geocode, weather, dust, and does nothing if any of the three is
        // missing.
        if (geocodeResponse != null && weatherResponse != null && dustResponse != null) {
            handleResponse(geocodeResponse);
            handleResponse(weatherResponse);
            handleResponse(dustResponse);
        }
    }

    public final void fetchWeather(long nowTimeMillis, @NonNull Location location) {
        if (isNetworkUnavailable()) {
            view.showError(2, null);
        } else {
            // The time is stored before the request, so throttling counts from the attempt. A
            // failed request still clears the cache, which forces the next load to fetch.
            saveLocation(nowTimeMillis, location);
            disposables.add(repository
                    .fetchWeatherAt(location.getLatitude(), location.getLongitude(), !(isDarkThemeEnabled()) ? "en" : null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .materialize()
                    .subscribe(this::onNotification));
        }
    }

    public final void handleResponse(@Nullable Object response) {
        // Each known type overwrites its own cache slot before it is shown; any other object is
        // ignored.
        if (response instanceof GeocodeResponse) {
            geocodeResponse = (GeocodeResponse) response;
            view.showGeocodeResult(geocodeResponse);
        } else if (response instanceof WeatherResponse) {
            weatherResponse = (WeatherResponse) response;
            view.showWeather(weatherResponse);
        } else if (response instanceof DustResponse) {
            dustResponse = (DustResponse) response;
            view.showDust(dustResponse);
        }
    }

    public final void onNotification(@NonNull Notification<Object> notification) {
        if (notification.isOnNext()) {
            handleResponse(notification.getValue());
        } else if (notification.isOnError()) {
            onWeatherError(notification.getError());
        }
    }

    public final void requestWeatherWithPermission(Context context) {
        // Outside the Korean locale, only error 4 is shown. With permission, the settings check
        // runs and may prompt; without it, the delegate is asked to request permission, and
        // onPermissionResult receives the result.
        if (WhaleThemeUtils.isKoreanLocale(context)) {
            if (hasLocationPermission(context)) {
                checkLocationSettings(context, true, true);
            } else {
                requestLocationPermission(resultCode -> onPermissionResult(context, resultCode));
            }
        } else {
            view.showError(4, null);
        }
    }

    public final void checkLocationSettings(
            @NonNull Context context,
            boolean needToRequestPermission,
            boolean requiredToShowDialog) {
        // Checks the device settings against a default LocationRequest. Both listeners run later,
        // asynchronously, so this method returns before either outcome is known.
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(LocationRequest.create());

        Task<LocationSettingsResponse> resultTask = settingsClient.checkLocationSettings(builder.build());
        resultTask.addOnSuccessListener(response ->
                onLocationSettingsSuccess(context, needToRequestPermission, response));
        resultTask.addOnFailureListener(exception ->
                onLocationSettingsFailure(requiredToShowDialog, exception));
    }

    public final void requestLocationPermission(WeatherWidgetContract.LocationPermissionListener permissionListener) {
        // Without a delegate the listener is never registered, so no permission result ever
        // arrives.
        if (delegate != null) {
            delegate.addPermissionListener(permissionListener);
        }
    }
}
