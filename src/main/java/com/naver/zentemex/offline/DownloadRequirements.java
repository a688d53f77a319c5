/*
 * Turns a set of download requirements into the integer flags that Media3 Requirements accepts, by
 * OR-ing each requirement's flag.
 */
package com.naver.zentemex.offline;

import androidx.media3.exoplayer.scheduler.Requirements;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DownloadRequirements {
    public static final int toBitmask(@NotNull Iterable<? extends DownloadRequirement> requirements) {
        int bitmask = 0;

        DownloadRequirement it;
        // The update clause ORs each element's flag after the body runs. Duplicates change
        // nothing, and an empty input gives 0. For {NETWORK_WIFI} the result is the Wi-Fi flag OR
        // the network flag.
        for (Iterator iterator = requirements.iterator(); iterator.hasNext(); bitmask |= it.getFlag()) {
            it = (DownloadRequirement) iterator.next();
            // Wi-Fi also implies a network connection.
            if (it == DownloadRequirement.NETWORK_WIFI) {
                bitmask |= DownloadRequirement.NETWORK.getFlag();
            }
        }

        return bitmask;
    }

    @NotNull
    public static final Requirements toRequirements(@NotNull Iterable<? extends DownloadRequirement> requirements) {
        return new Requirements(toBitmask(requirements));
    }
}
