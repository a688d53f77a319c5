package org.chromium.components.power_bookmarks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Shopping specifics read from a stream, plain and length-delimited. */
public class PowerBookmarksProtoStreamTest {
    @Test
    public void streamsReadPlainAndDelimitedSpecifics() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ShoppingSpecifics.newBuilder().setTitle("a").build().writeDelimitedTo(out);
        ShoppingSpecifics.newBuilder().setTitle("b").setUrl("u").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", ShoppingSpecifics.parseDelimitedFrom(in).getTitle());
        ShoppingSpecifics plain = ShoppingSpecifics.parseFrom(in);
        assertEquals("b", plain.getTitle());
        assertEquals("u", plain.getUrl());
    }
}
