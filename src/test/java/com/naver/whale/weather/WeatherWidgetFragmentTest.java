package com.naver.whale.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.naver.whale.stubserver.WhaleApiServer;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The new-tab page's weather widget: it finds where the device is, asks the server (the stand-in at
 * the address the settings name) for that place's region, weather and fine dust, and shows them; a
 * tap opens the weather page of that region through the page that hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko-rKR")
public class WeatherWidgetFragmentTest {
    private WhaleApiServer server;
    private final List<String> opened = new ArrayList<>();
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addRegion("1114010300", "서울특별시", "중구", "명동", 126.986, 37.563);
        server.addRegion("4113510900", "경기도", "성남시 분당구", "정자동", 127.108, 37.366);
        server.setWeather("성남시 분당구 정자동", "1", "맑음", "21.5");
        server.setDust("성남시 분당구 정자동", "45", "보통");
        server.setWeather("중구 명동", "9", "비", "12.0");
        server.setDust("중구 명동", "170", "매우 나쁨");
        // The last place and answers are the widget's, shared by every widget of the process.
        WeatherWidgetPresenter.lastLocation = null;
        WeatherWidgetPresenter.geocodeResponse = null;
        WeatherWidgetPresenter.weatherResponse = null;
        WeatherWidgetPresenter.dustResponse = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    /** The widget as the new-tab page adds it: its presenter opens pages through the page. */
    private WeatherWidgetFragment showWidget() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherWidgetFragment widget = new WeatherWidgetFragment();
        widget.weatherController = new WeatherWidgetPresenter(widget, new WeatherWidgetContract.Delegate() {
            @Override
            public void addPermissionListener(@NonNull WeatherWidgetContract.LocationPermissionListener listener) {}

            @Override
            public boolean isValidRegion(@NonNull String region) {
                return true;
            }

            @Override
            public void saveRegion(String url) {
                opened.add(url);
            }

            @Override
            public void showMessage(int messageResId) {}
        }, locationManager);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        return widget;
    }

    private static String text(WeatherWidgetFragment widget, int id) {
        return ((TextView) widget.requireView().findViewById(id)).getText().toString();
    }

    private static void awaitText(WeatherWidgetFragment widget, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 250 && !expected.equals(text(widget, id)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, text(widget, id));
    }

    @Test
    public void theWidgetShowsTheWeatherWhereTheDeviceIsAndATapOpensItsPage() throws Exception {
        shadowOf(locationManager).setLocationEnabled(true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(37.367);
        here.setLongitude(127.107);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        WeatherWidgetFragment widget = showWidget();
        awaitText(widget, R.id.weather_temperature_text, "21");
        assertEquals(widget.getString(R.string.weather_widget_sunny), text(widget, R.id.weather_status_text));
        awaitText(widget, R.id.weather_detail_text, widget.getString(R.string.weather_widget_fine_dust_normal));
        RecordedRequest geocode = server.server.takeRequest();
        assertEquals("127.107,37.367", geocode.getRequestUrl().queryParameter("coords"));

        widget.requireView().findViewById(R.id.weather_container).performClick();
        assertEquals(widget.getString(R.string.naver_weather_url_with_region, "4113510900"), opened.get(0));
    }

    @Test
    public void withTheLocationOffTheWidgetShowsTheDefaultPlacesWeather() throws Exception {
        shadowOf(locationManager).setLocationEnabled(false);

        WeatherWidgetFragment widget = showWidget();
        awaitText(widget, R.id.weather_temperature_text, "12");
        assertEquals(widget.getString(R.string.weather_widget_rain), text(widget, R.id.weather_status_text));
        awaitText(widget, R.id.weather_detail_text, widget.getString(R.string.weather_widget_fine_dust_very_bad));
        assertEquals(View.VISIBLE, widget.requireView().findViewById(R.id.weather_container).getVisibility());
        assertTrue(opened.isEmpty());
    }

    /** At night the server answers with the night codes (31 to 42): the widget names them as by day. */
    @Test
    public void atNightTheWidgetShowsTheNightWeather() throws Exception {
        server.setWeather("중구 명동", "31", "가끔 비", "11.0");
        shadowOf(locationManager).setLocationEnabled(false);

        WeatherWidgetFragment widget = showWidget();
        awaitText(widget, R.id.weather_temperature_text, "11");
        assertEquals(widget.getString(R.string.weather_widget_rain), text(widget, R.id.weather_status_text));
    }
}
