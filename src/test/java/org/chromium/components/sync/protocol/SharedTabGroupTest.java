package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Wire format of a sync message through its rebuilt message info. */
public class SharedTabGroupTest {
    @Test
    public void roundTripMatchesHandWorkedBytes() throws Exception {
        SharedTabGroup group = SharedTabGroup.newBuilder()
                .setTitle("ab").setColor(SharedTabGroup.Color.RED).setGuid("g").build();
        // title = 1 (string), color = 2 (enum), guid = 3 (string)
        byte[] expected = {0x0A, 2, 'a', 'b', 0x10, 3, 0x1A, 1, 'g'};
        assertArrayEquals(expected, group.toByteArray());
        SharedTabGroup parsed = SharedTabGroup.parseFrom(expected);
        assertEquals(group, parsed);
        assertEquals("ab", parsed.getTitle());
        assertEquals(SharedTabGroup.Color.RED, parsed.getColor());
    }

    @Test
    public void unknownFieldAndUnknownEnumValueAreKept() throws Exception {
        // field 15 (varint 5) is not in the message; color 99 is no Color.
        byte[] wire = {0x78, 5, 0x10, 99};
        SharedTabGroup parsed = SharedTabGroup.parseFrom(wire);
        assertFalse(parsed.hasColor());
        assertEquals(SharedTabGroup.Color.UNSPECIFIED, parsed.getColor());
        assertTrue(parsed.getTitle().isEmpty());
        assertArrayEquals(wire, parsed.toByteArray());
    }
}
