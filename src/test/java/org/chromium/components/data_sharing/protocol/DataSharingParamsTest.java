package org.chromium.components.data_sharing.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Oneof and repeated nested messages on the wire. */
public class DataSharingParamsTest {
    @Test
    public void oneofMemberReplacesTheOther() throws Exception {
        AddMemberParams params = AddMemberParams.newBuilder()
                .setGroupId("g").setMemberGaiaId("m").setAccessToken("t").build();
        // group_id = 1; the oneof keeps only access_token = 3
        byte[] expected = {0x0A, 1, 'g', 0x1A, 1, 't'};
        assertArrayEquals(expected, params.toByteArray());
        AddMemberParams parsed = AddMemberParams.parseFrom(expected);
        assertEquals(AddMemberParams.AddMemberOptionsCase.ACCESS_TOKEN, parsed.getMemberOptionsCase());
        assertEquals("t", parsed.getAccessToken());
        assertFalse(parsed.hasMemberGaiaId());
    }

    @Test
    public void repeatedGroupsKeepTheirOrder() throws Exception {
        // groups = 2, each a GroupParams with group_id = 1
        byte[] wire = {0x12, 3, 0x0A, 1, 'a', 0x12, 3, 0x0A, 1, 'b'};
        ReadGroupsParams parsed = ReadGroupsParams.parseFrom(wire);
        assertEquals(2, parsed.getGroupsCount());
        assertEquals("b", parsed.getGroups(1).getGroupId());
        assertArrayEquals(wire, parsed.toByteArray());
    }

    @Test
    public void streamsReadPlainAndDelimitedMessages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeleteGroupParams.newBuilder().setGroupId("a").build().writeDelimitedTo(out);
        CreateGroupResult.getDefaultInstance().writeDelimitedTo(out);
        ReadGroupWithTokenParams.newBuilder().setGroupId("c").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("a", DeleteGroupParams.parseDelimitedFrom(in).getGroupId());
        assertFalse(CreateGroupResult.parseDelimitedFrom(in).hasGroup());
        assertEquals("c", ReadGroupWithTokenParams.parseFrom(in).getGroupId());
        byte[] group = ReadGroupsParams.GroupParams.newBuilder().setGroupId("d").build().toByteArray();
        assertEquals("d", ReadGroupsParams.GroupParams.parseFrom(new ByteArrayInputStream(group)).getGroupId());
    }
}
