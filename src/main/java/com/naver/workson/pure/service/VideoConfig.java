/*
 * Mutable static video defaults: 640 by 360 frames, maximum bitrate 512000.
 */
package com.naver.workson.pure.service;

public abstract class VideoConfig {
    public static int height = 360;
    public static int maxBitrate = 512000;
    public static int width = 640;
}
