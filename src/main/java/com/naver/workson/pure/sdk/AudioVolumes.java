/*
 * Bundles the per-user volumes of the active speakers with one overall average level. Both fields
 * are final, but the list is stored by reference exactly as it was passed in.
 */
package com.naver.workson.pure.sdk;

import java.util.List;

public class AudioVolumes {
    public final List<AudioVolume> activeVolumes;
    public final int averageVolume;

    public AudioVolumes(List<AudioVolume> activeVolumes, int averageVolume) {
        this.activeVolumes = activeVolumes;
        this.averageVolume = averageVolume;
    }

    public final List<AudioVolume> getActiveVolumes() {
        return this.activeVolumes;
    }

    public final int getAverageVolume() {
        return this.averageVolume;
    }
}
