/*
 * Holds six integer audio settings, set once through the constructor in field order. DEFAULT is a
 * shared preset, and toString prints each field as a name:value pair, separated by commas.
 */
package com.linecorp.planetkit.audio.internal;

import androidx.annotation.Keep;

@Keep
public class AudioAttributes {
    /**
     * Constructor order gives driver 1, restart 0, test 7, sample rate 16000, mod 3 and flags 0.
     */
    public static AudioAttributes DEFAULT = new AudioAttributes(
            1,
            0,
            7,
            16000,
            3,
            0);

    @Keep
    public final int drv;
    @Keep public final int rst;
    @Keep public final int tst;
    @Keep public final int spr;
    @Keep public final int mod;
    @Keep public final int fla;

    public AudioAttributes(int driver, int restart, int test, int sampleRate, int mod, int flags) {
        this.drv = driver;
        this.rst = restart;
        this.tst = test;
        this.spr = sampleRate;
        this.mod = mod;
        this.fla = flags;
    }

    @Override
    public String toString() {
        // Example: DEFAULT prints as "drv:1, rst:0, tst:7, spr:16000, mod:3, fla:0".
        return "" +
                "drv:" + this.drv +
                ", rst:" + this.rst +
                ", tst:" + this.tst +
                ", spr:" + this.spr +
                ", mod:" + this.mod +
                ", fla:" + this.fla;
    }
}
