package com.naver.whale.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;
import com.naver.whale.stubserver.WhaleApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-tab weather's data: the region around the device's position (reverse geocoding), then
 * that region's weather and fine dust, through RequestorWeather against the API server stand-in at
 * the address the app's server settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    @Test
    public void theWeatherAndDustOfTheRegionAroundThePosition() {
        server.addRegion("1114055000", "서울특별시", "중구", "명동", 126.986, 37.563);
        server.addRegion("4113565500", "경기도", "성남시 분당구", "정자1동", 127.108, 37.366);
        server.setWeather("성남시 분당구 정자1동", "1", "맑음", "21.5");
        server.setDust("성남시 분당구 정자1동", "35", "보통");

        List<Object> answers = new WeatherRepository().fetchWeatherAt(37.36, 127.11, "ko").toList().blockingGet();

        assertEquals(3, answers.size());
        GeocodeResponse region = (GeocodeResponse) answers.get(0);
        assertEquals("성남시 분당구 정자1동", region.getRegionString());
        WeatherResponse weather = null;
        DustResponse dust = null;
        for (Object answer : answers) {
            if (answer instanceof WeatherResponse) weather = (WeatherResponse) answer;
            if (answer instanceof DustResponse) dust = (DustResponse) answer;
        }
        assertEquals("21.5", weather.getTemperature());
        assertEquals(1, weather.getWeatherCode());
        assertEquals("보통", dust.getDustInfoText());
    }

    @Test
    public void aPositionWithoutARegionEndsInAnError() {
        // The server knows no region there.
        try {
            new WeatherRepository().fetchWeatherAt(-33.9, 18.4, null).toList().blockingGet();
            fail();
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof GeocodeResponse.GeocodeInvalidResultException
                    || e.getCause() instanceof GeocodeResponse.GeocodeInvalidResultException);
        }
    }
}
