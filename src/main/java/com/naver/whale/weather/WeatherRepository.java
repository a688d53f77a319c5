/*
 * Fetches weather for a coordinate in two stages. A reverse-geocode call turns the point into a
 * region code. Weather and fine-dust requests for that code then run, and their results are merged
 * with the geocode response into one Flowable of three mixed-type items. Both requests are
 * serialized to JSON with Gson and sent through the WeatherApi held in api.
 */
package com.naver.whale.weather;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.naver.whale.api.RequestorWeather;
import com.naver.whale.api.WeatherApi;
import com.naver.whale.api.model.DustRequest;
import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherRequest;
import com.naver.whale.api.model.WeatherResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import org.reactivestreams.Publisher;

public class WeatherRepository {
    public static final String COORD_SYSTEM = "epsg:4326";
    public static final String REGION_CODE_TYPE = "admcode";
    public WeatherApi api = new RequestorWeather();

    public final String formatCoordinates(double latitude, double longitude) {
        // Longitude comes first: latitude 37.5 and longitude 127.0 give "127.0,37.5".
        return longitude + "," + latitude;
    }

    public Flowable<Object> fetchWeatherAt(double latitude, double longitude, @Nullable String language) {
        // Negative longitudes are shifted into the 0–360 range before formatting, so -120.0
        // becomes 240.0.
        if (longitude < 0.0d) {
            longitude += 360.0d;
        }
        return this.api.reverseGeocode(formatCoordinates(latitude, longitude), COORD_SYSTEM, REGION_CODE_TYPE, language).toFlowable()
                .flatMap(response -> lambda$fetchWeatherAt$0(this, response));
    }

    public static Publisher lambda$fetchWeatherAt$0(WeatherRepository weatherRepository, GeocodeResponse response) throws Exception {
        return weatherRepository.fetchWeatherAndDust(response);
    }

    public final Publisher fetchWeatherAndDust(final GeocodeResponse response) throws Exception {
        // mergeDelayError subscribes to all three sources. The geocode response is available at
        // once, and the weather and dust responses follow in arrival order. An error is reported
        // only after the other sources finish, so a failed dust call still lets the weather result
        // through.
        return Single.mergeDelayError(Single.just(response), fetchWeatherByRegion(response.getRegionCode()), fetchDustByRegion(response.getRegionCode()));
    }

    public final Single<WeatherResponse> fetchWeatherByRegion(String regionCode) {
        WeatherRequest request = new WeatherRequest();
        request.setDongRegionCode(regionCode);
        Gson gson = new Gson();
        return this.api.getWeatherInfo(gson.toJson(request));
    }

    public final Single<DustResponse> fetchDustByRegion(String regionCode) {
        DustRequest request = new DustRequest();
        request.setDongRegionCode(regionCode);
        Gson gson = new Gson();
        return this.api.getFineDustInfo(gson.toJson(request));
    }
}
