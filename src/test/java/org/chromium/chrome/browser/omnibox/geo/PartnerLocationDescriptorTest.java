package org.chromium.chrome.browser.omnibox.geo;

import static org.junit.Assert.assertEquals;

import org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLng;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Coordinates read from a stream, length-prefixed or plain. */
public class PartnerLocationDescriptorTest {
    @Test
    public void streamReadsDelimitedThenPlainLatLng() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LatLng.newBuilder().setLatitudeE7(1).build().writeDelimitedTo(out);
        LatLng.newBuilder().setLatitudeE7(2).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(1, LatLng.parseDelimitedFrom(in).getLatitudeE7());
        assertEquals(2, LatLng.parseFrom(in).getLatitudeE7());
    }
}
