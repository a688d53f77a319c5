package org.chromium.components.data_sharing.protocol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Read groups results read from a stream, plain and length-delimited. */
public class ReadGroupsResultStreamTest {
    @Test
    public void streamsReadPlainAndDelimitedResults() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ReadGroupsResult.newBuilder()
                .addFailedGroup(FailedReadGroupResult.newBuilder().setGroupId("a")).build().writeDelimitedTo(out);
        ReadGroupsResult.newBuilder()
                .addFailedGroup(FailedReadGroupResult.newBuilder().setGroupId("b")).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", ReadGroupsResult.parseDelimitedFrom(in).getFailedGroups(0).getGroupId());
        ReadGroupsResult plain = ReadGroupsResult.parseFrom(in);
        assertEquals(1, plain.getFailedGroupsCount());
        assertEquals("b", plain.getFailedGroups(0).getGroupId());
    }
}
