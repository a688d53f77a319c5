/*
 * Wraps each non-null string it is given in an AudioVolume with the value 150 and appends it to
 * the list passed in at construction; null input is skipped.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.AudioVolume;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class AudioVolumeAdder implements Consumer {
    public final ArrayList volumes;

    public AudioVolumeAdder(ArrayList volumes) {
        this.volumes = volumes;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.volumes.add(new AudioVolume(150, str));
        }
    }
}
