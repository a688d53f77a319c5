/*
 * Static helpers for the two video aspect ratios, 9:16 portrait and 16:9 landscape, and for
 * deciding orientation from frame sizes and rotation. The width and height functions feed both
 * layout sizing and ConstraintLayout ratio strings.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.graphics.PointF;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.FrameBuffer;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class WhaleOnVideoFrameRatio {
    public static String toDimensionRatio(boolean portrait) {
        return width(portrait) + ":" + height(portrait);
    }

    public static int width(boolean portrait) {
        return portrait ? 9 : 16;
    }

    public static int height(boolean portrait) {
        return portrait ? 16 : 9;
    }

    public static boolean isVideoPortrait(PointF pointF) {
        // A square size counts as portrait.
        return pointF.x <= pointF.y;
    }

    public static boolean isVideoPortrait(Context context, WhaleOnMemberWrapper member, int w, int h, int rotation) {
        boolean devicePortrait = WhaleOnViewUtils.isDevicePortrait(context);
        // The local member's own video follows the device orientation instead of the frame size.
        if (member.member.isMe()) {
            return devicePortrait;
        }
        return isVideoPortrait(w, h, rotation);
    }

    public static boolean isVideoPortrait(int w, int h, int rotation) {
        // A 90 or 270 degree rotation swaps the axes; e.g. 1280x720 rotated 90 is portrait, while
        // unrotated it is landscape.
        if (rotation == 90 || rotation == 270) {
            return w >= h;
        }
        return w <= h;
    }

    public static int getRotatedFrameWidth(FrameBuffer frameBuffer) {
        switch (frameBuffer.getRotation()) {
            // Rotation values 1 and 3 swap the buffer's axes; 0, 2 and any other value keep them.
            case 1:
            case 3:
                return frameBuffer.getHeight();
            case 0:
            case 2:
            default:
                return frameBuffer.getWidth();
        }
    }

    public static int getRotatedFrameHeight(FrameBuffer frameBuffer) {
        switch (frameBuffer.getRotation()) {
            case 1:
            case 3:
                return frameBuffer.getWidth();
            case 0:
            case 2:
            default:
                return frameBuffer.getHeight();
        }
    }

    public static PointF getRotatedFrameSize(FrameBuffer frameBuffer) {
        return new PointF(getRotatedFrameWidth(frameBuffer), getRotatedFrameHeight(frameBuffer));
    }
}
