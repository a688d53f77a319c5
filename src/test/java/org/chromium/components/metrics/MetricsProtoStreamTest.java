package org.chromium.components.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.chromium.components.metrics.AggregateOuterClass.Aggregate;
import org.chromium.components.metrics.SourceOuterClass.NavigationMetadata;
import org.chromium.components.metrics.SourceOuterClass.Source;
import org.chromium.components.metrics.SourceOuterClass.UrlInfo;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Metrics messages read back from one stream: length-prefixed records, then a plain one. */
public class MetricsProtoStreamTest {
    @Test
    public void sourcesAndAggregatesReadPlainAndDelimited() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Aggregate.newBuilder().setCount(3).build().writeDelimitedTo(out);
        Aggregate.Metric.newBuilder().setMin(1.5).build().writeDelimitedTo(out);
        UrlInfo.newBuilder().setUrl("u").build().writeDelimitedTo(out);
        NavigationMetadata.newBuilder().setSameSite(true).build().writeDelimitedTo(out);
        Source.newBuilder().setId(5).build().writeDelimitedTo(out);
        Aggregate.newBuilder().setMedian(8).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(3, Aggregate.parseDelimitedFrom(in).getCount());
        assertEquals(1.5, Aggregate.Metric.parseDelimitedFrom(in).getMin(), 0);
        assertEquals("u", UrlInfo.parseDelimitedFrom(in).getUrl());
        assertTrue(NavigationMetadata.parseDelimitedFrom(in).isSameSite());
        assertEquals(5, Source.parseDelimitedFrom(in).getId());
        assertEquals(8, Aggregate.parseFrom(in).getMedian());
        byte[] source = Source.newBuilder().setTimestamp(9).build().toByteArray();
        assertEquals(9, Source.parseFrom(new ByteArrayInputStream(source)).getTimestamp());
    }
}
