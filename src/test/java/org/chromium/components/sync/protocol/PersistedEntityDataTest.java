package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** EntitySpecifics declares no specifics field: what it is given must go back on the wire whole. */
public class PersistedEntityDataTest {
    @Test
    public void specificsKeptThroughParseAndMerge() throws Exception {
        // specifics = 8 (message holding field 5 = "x"), name = 21 (string "n")
        byte[] wire = {0x42, 3, 0x2A, 1, 'x', (byte) 0xAA, 0x01, 1, 'n'};
        PersistedEntityData data = PersistedEntityData.parseFrom(wire);
        assertTrue(data.hasSpecifics());
        assertEquals("n", data.getName());
        assertArrayEquals(wire, data.toByteArray());

        // merging more specifics keeps both (field 6 = varint 7 added after field 5)
        EntitySpecifics more = EntitySpecifics.parser().parseFrom(new byte[] {0x30, 7});
        PersistedEntityData merged = PersistedEntityData.newBuilder(data).mergeSpecifics(more).build();
        assertArrayEquals(new byte[] {0x2A, 1, 'x', 0x30, 7}, merged.getSpecifics().toByteArray());
    }
}
