/*
 * Formats millisecond values as text and builds metadata objects. formatTime and formatTimestamp
 * forward to formatDuration and formatDate, and both of those append the raw number in
 * parentheses. toFramePairs reduces a metadata list to (frame id, payload) pairs for ID3 frames
 * that have bytes. createPrivFrame picks a PrivFrame subclass from the owner id.
 * createUnknownDefault clears arguments selected by a bit mask and then calls createUnknown.
 */
package com.naver.zentemex.metadata;

import com.naver.zentemex.utils.TimeUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetadataKt {

    @NotNull
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public static final String formatTime(long mills) {
        return formatDuration(mills);
    }

    public static final String formatTimestamp(long mills) {
        return formatDate(mills);
    }

    @Nullable
    public static final List<Pair<String, byte[]>> toFramePairs(@NotNull List<? extends Metadata> metadataList) {
        List<Pair<String, byte[]>> pairs = new ArrayList<>();

        for (Metadata metadata : metadataList) {
            Pair<String, byte[]> pair = null;

            if (metadata instanceof Id3Frame && metadata.getBytes2() != null) {
                pair = TuplesKt.to(((Id3Frame) metadata).getFrameId(), metadata.getBytes2());
            }

            if (pair != null) {
                pairs.add(pair);
            }
        }

        if (!pairs.isEmpty()) {
            return pairs;
        }
        return null;
    }

    public static final String formatDuration(long mills) {
        // The raw value always follows the formatted time, so 1500 gives the formatted text
        // followed by " (1500)".
        return TimeUtilsKt.formatTime(mills, false, false) + " (" + mills + ')';
    }

    public static final String formatDate(long mills) {
        return dateFormat.format(new Date(mills)) + " (" + mills + ')';
    }

    @NotNull
    public static final Metadata createUnknown(@NotNull String rawType, @Nullable Object data, @Nullable byte[] bytes) {
        return new UnknownMetadata(rawType, data, bytes);
    }

    @NotNull
    public static final PrivFrame createPrivFrame(@NotNull String ownerId, @NotNull byte[] data) {
        PrivFrame privFrame = null;
        // The third argument makes both owner comparisons ignore case. Any other owner id falls
        // through to a plain PrivFrame.
        if (StringsKt.equals(ownerId, "com.navercorp.nmss.timestamp",true)) {
            privFrame = new NmssTimestamp(data);
        } else if (StringsKt.equals(ownerId, "live.metadata",true)) {
            privFrame = new WowzaTimestamp(data);
        }

        if (privFrame == null) {
            privFrame = new PrivFrame(ownerId, data);
        }

        return privFrame;
    }

    public static Metadata createUnknownDefault(String rawType, Object data, byte[] bytes, int mask, Object marker) {
        // Bit 2 clears data and bit 4 clears bytes, so mask 6 clears both. rawType is passed
        // through unchanged.
        if ((mask & 2) != 0) {
            data = (Object) null;
        }

        if ((mask & 4) != 0) {
            bytes = (byte[]) null;
        }

        return createUnknown(rawType, data, bytes);
    }
}
