package org.chromium.components.optimization_guide.proto;

import static org.junit.Assert.assertEquals;

import org.chromium.components.optimization_guide.proto.PushNotificationProto.HintNotificationPayload;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Hint notification payloads read from a stream, plain and length-delimited. */
public class OptimizationGuideProtoStreamTest {
    @Test
    public void streamsReadPlainAndDelimitedPayloads() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HintNotificationPayload.newBuilder().setStringValue("a").build().writeDelimitedTo(out);
        HintNotificationPayload.newBuilder().setStringValue("b").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", HintNotificationPayload.parseDelimitedFrom(in).getStringValue());
        assertEquals("b", HintNotificationPayload.parseFrom(in).getStringValue());
    }
}
