package com.naver.whale.safebrowsing;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The QR scanner's URL check: a lookup's verdict reaches the observer on the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingServiceUtilsTest {
    @After
    public void tearDown() {
        SafeBrowsingServiceUtilsJni.setInstance(null);
        SafeBrowsingServiceUtils.sInstance = null;
    }

    @Test
    public void lookupVerdictReachesObserver() {
        // The native database answers through onCheckURL, as it does in the app.
        SafeBrowsingServiceUtilsJni.setInstance(url -> SafeBrowsingServiceUtils.onCheckURL(url, url.contains("malware")));
        List<String> verdicts = new ArrayList<>();
        SafeBrowsingServiceUtils utils = SafeBrowsingServiceUtils.getInstance();

        utils.checkUrl("https://malware.example/", (url, dangerous) -> verdicts.add(url + "=" + dangerous));
        assertEquals(0, verdicts.size());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("https://malware.example/=true"), verdicts);
    }
}
