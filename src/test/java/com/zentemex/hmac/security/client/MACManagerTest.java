package com.zentemex.hmac.security.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentemex.hmac.util.Type;

import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** URL signing with the key of /NHNAPIGatewayKey.properties (a test key in src/test/resources). */
@RunWith(RobolectricTestRunner.class)
public class MACManagerTest {
    private static final String URL = "https://api.test/v1/items?id=7";

    @Test
    public void signsUrlWithTheKeyFileAndIssueTime() throws Exception {
        String signed = MACManager.signAt(URL, 1700000000000L);

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("test-only-gateway-key".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String md = Base64.getEncoder().encodeToString(
                mac.doFinal((URL + 1700000000000L).getBytes(StandardCharsets.UTF_8)));
        assertEquals(URL + "&msgpad=1700000000000&md=" + URLEncoder.encode(md, "UTF-8"), signed);
    }

    @Test
    public void serverClockLeadAboveToleranceShiftsTheIssueTime() throws Exception {
        long lead = MACManager.getTimeToleranceMillis() + 100000;
        MACManager.setServerTime(System.currentTimeMillis() + lead);
        long before = System.currentTimeMillis();
        String signed = MACManager.signWithType("https://api.test/t", Type.KEY, "k");
        long msgpad = Long.parseLong(signed.replaceAll(".*msgpad=(\\d+).*", "$1"));
        assertTrue(msgpad >= before + lead - 1000 && msgpad <= System.currentTimeMillis() + lead);

        MACManager.setServerTime(System.currentTimeMillis() + 1000);
        assertEquals(0L, MACManager.timeOffset);
    }

    @Test
    public void missingKeyFileFails() throws Exception {
        try {
            Type.FILE.createMac("/absent.properties");
            fail();
        } catch (FileNotFoundException expected) {
            assertEquals("/absent.properties", expected.getMessage());
        }
    }
}
