package com.naver.whale.custom.feature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The stored menu and toolbar lists as each data version migrates them. */
@RunWith(RobolectricTestRunner.class)
public class FeatureWriteDataMigrationTest {
    @Test
    public void version5MovesTheTopToolbarIntoTheBottomToolbarAndTheMenu() {
        // top [a, b], bottom [x, y, z], menu [m]: a goes into the bottom bar at index 2, b to
        // the menu's end; the bookmark (1) in the bottom bar then swaps with the menu's first.
        FeatureWriteDataV5 data = new FeatureWriteDataV5(
                new ArrayList<>(Collections.singletonList(9)),
                new ArrayList<>(Arrays.asList(16, 7)),
                new ArrayList<>(Arrays.asList(1, 18, 21)));

        data.migrate(false, false);

        assertEquals(Collections.emptyList(), data.getTopToolbarFeatureList());
        assertEquals(Arrays.asList(9, 18, 16, 21), data.getBottomToolbarFeatureList());
        assertEquals(Collections.singletonList(7), data.getMenuFeatureList());
    }

    @Test
    public void version5DefaultsComeFromTheDefaultLoaders() {
        FeatureWriteDataV5 data = new FeatureWriteDataV5(
                new ArrayList<>(), new ArrayList<>(Arrays.asList(16, 7)), new ArrayList<>());

        data.migrate(true, false);

        assertEquals(Collections.emptyList(), data.getTopToolbarFeatureList());
        assertEquals(Arrays.asList(17, 18, 15, 21, 20), data.getBottomToolbarFeatureList());
        assertEquals(Arrays.asList(42, 16, 3, 9, 7, 46, 4, 5, 8, 47, 12, 32),
                data.getMenuFeatureList());
    }
}
