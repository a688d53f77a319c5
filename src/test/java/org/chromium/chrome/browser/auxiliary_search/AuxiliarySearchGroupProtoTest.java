package org.chromium.chrome.browser.auxiliary_search;

import static org.junit.Assert.assertEquals;

import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchGroupProto.AuxiliarySearchEntry;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Entries read from a stream, length-prefixed or plain. */
public class AuxiliarySearchGroupProtoTest {
    @Test
    public void streamReadsDelimitedThenPlainEntry() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AuxiliarySearchEntry.newBuilder().setTitle("a").build().writeDelimitedTo(out);
        AuxiliarySearchEntry.newBuilder().setTitle("b").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", AuxiliarySearchEntry.parseDelimitedFrom(in).getTitle());
        assertEquals("b", AuxiliarySearchEntry.parseFrom(in).getTitle());
    }
}
