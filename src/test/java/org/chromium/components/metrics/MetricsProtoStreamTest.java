package org.chromium.components.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.chromium.components.metrics.AggregateOuterClass.Aggregate;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.CoarseSystemInfo;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.DeidentifiedWebAnalyticsEvent;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.DeidentifiedWebAnalyticsEvent.ContentMetric;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.DeidentifiedWebAnalyticsEvent.ContentMetric.EntryMetrics;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.DeidentifiedWebAnalyticsReport;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.EncryptedPageLoadEvents;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.EncryptedPageLoadEvents.EncryptedPageLoadEvent;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.EncryptedPageLoadEvents.EncryptedPageLoadEvent.EncryptedDeidentifiedWebAnalyticsEvent;
import org.chromium.components.metrics.DeidentifiedWebAnalyticsProtos.PageLoadEvents;
import org.chromium.components.metrics.PerfStat.PerfStatProto;
import org.chromium.components.metrics.PerfStat.PerfStatProto.PerfStatLine;
import org.chromium.components.metrics.SampledProfileProtos.SampledProfile;
import org.chromium.components.metrics.SourceOuterClass.NavigationMetadata;
import org.chromium.components.metrics.SourceOuterClass.Source;
import org.chromium.components.metrics.SourceOuterClass.UrlInfo;
import org.chromium.components.metrics.TranslateEventProtos.TranslateEventProto;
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

    @Test
    public void webAnalyticsMessagesReadPlainAndDelimited() throws Exception {
        EncryptedDeidentifiedWebAnalyticsEvent encrypted = EncryptedDeidentifiedWebAnalyticsEvent.newBuilder()
                .setEncryptedData(ByteString.copyFromUtf8("e")).setSequenceNumber(6).build();
        EncryptedPageLoadEvent page = EncryptedPageLoadEvent.newBuilder().addEvents(encrypted).build();
        DeidentifiedWebAnalyticsEvent event = DeidentifiedWebAnalyticsEvent.newBuilder().setSequenceNumber(1).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        event.writeDelimitedTo(out);
        ContentMetric.newBuilder().setMetricValue(2).build().writeDelimitedTo(out);
        EntryMetrics.newBuilder().addMetrics(EntryMetrics.Metric.newBuilder().setCount(3)).build().writeDelimitedTo(out);
        EntryMetrics.Metric.newBuilder().setValue(4).build().writeDelimitedTo(out);
        encrypted.writeDelimitedTo(out);
        page.writeDelimitedTo(out);
        EncryptedPageLoadEvents.newBuilder().addEvents(page).build().writeDelimitedTo(out);
        PageLoadEvents.newBuilder().addEvents(event).build().writeDelimitedTo(out);
        CoarseSystemInfo.newBuilder().setSystemInfoValue(7).build().writeDelimitedTo(out);
        DeidentifiedWebAnalyticsReport.newBuilder().setSequenceNumber(8).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(1, DeidentifiedWebAnalyticsEvent.parseDelimitedFrom(in).getSequenceNumber());
        assertEquals(2, ContentMetric.parseDelimitedFrom(in).getMetricValue());
        assertEquals(3, EntryMetrics.parseDelimitedFrom(in).getMetrics(0).getCount());
        assertEquals(4, EntryMetrics.Metric.parseDelimitedFrom(in).getValue());
        assertEquals(6, EncryptedDeidentifiedWebAnalyticsEvent.parseDelimitedFrom(in).getSequenceNumber());
        assertEquals(6, EncryptedPageLoadEvent.parseDelimitedFrom(in).getEvents(0).getSequenceNumber());
        assertEquals(1, EncryptedPageLoadEvents.parseDelimitedFrom(in).getEventsCount());
        assertEquals(1, PageLoadEvents.parseDelimitedFrom(in).getEvents(0).getSequenceNumber());
        assertEquals(7, CoarseSystemInfo.parseDelimitedFrom(in).getSystemInfoValue());
        assertEquals(8, DeidentifiedWebAnalyticsReport.parseFrom(in).getSequenceNumber());
    }

    @Test
    public void profilesAndPerfStatsReadPlainAndDelimited() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PerfStatProto.newBuilder().setName("p").build().writeDelimitedTo(out);
        PerfStatLine.newBuilder().setCount(2).build().writeDelimitedTo(out);
        SampledProfile.newBuilder().setProcessId(3).build().writeDelimitedTo(out);
        PerfStatLine.newBuilder().setTimestamp(4).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("p", PerfStatProto.parseDelimitedFrom(in).getName());
        assertEquals(2, PerfStatLine.parseDelimitedFrom(in).getCount());
        assertEquals(3, SampledProfile.parseDelimitedFrom(in).getProcessId());
        assertEquals(4, PerfStatLine.parseFrom(in).getTimestamp());
        byte[] profile = SampledProfile.newBuilder()
                .setPerfStat(PerfStatProto.newBuilder().setName("q").build()).build().toByteArray();
        assertEquals("q", SampledProfile.parseFrom(new ByteArrayInputStream(profile)).getPerfStat().getName());
        byte[] stat = PerfStatProto.newBuilder().setName("r").build().toByteArray();
        assertEquals("r", PerfStatProto.parseFrom(new ByteArrayInputStream(stat)).getName());
    }

    @Test
    public void translateEventsReadPlainAndDelimited() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TranslateEventProto.newBuilder().setSourceLanguage("ko").build().writeDelimitedTo(out);
        TranslateEventProto.newBuilder().setTargetLanguage("en").build().writeDelimitedTo(out);
        TranslateEventProto.newBuilder().setRank(3).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("ko", TranslateEventProto.parseDelimitedFrom(in).getSourceLanguage());
        assertEquals("en", TranslateEventProto.parseDelimitedFrom(in).getTargetLanguage());
        assertEquals(3, TranslateEventProto.parseFrom(in).getRank());
    }
}
