package org.chromium.chrome.browser.price_tracking.proto;

import static org.junit.Assert.assertEquals;

import org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayload;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Price-drop payloads read from a stream, length-prefixed or plain. */
public class NotificationsTest {
    @Test
    public void streamReadsDelimitedThenPlainPayload() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PriceDropNotificationPayload.newBuilder().setProductName("a").build().writeDelimitedTo(out);
        PriceDropNotificationPayload.newBuilder().setProductName("b").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", PriceDropNotificationPayload.parseDelimitedFrom(in).getProductName());
        assertEquals("b", PriceDropNotificationPayload.parseFrom(in).getProductName());
    }
}
