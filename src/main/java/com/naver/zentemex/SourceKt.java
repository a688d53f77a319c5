/*
 * Typed accessors for the extras map of a Source, with each value stored under a fixed "Source.*"
 * key. Getters check the stored object's type and fall back to a default when the entry is missing
 * or has another type, so a value of the wrong type acts as absent. Setters for the nullable
 * fields remove the key on null instead of storing it. Two factory helpers wrap a Source or a
 * MediaLoader into other Source types.
 */
package com.naver.zentemex;

import androidx.annotation.CheckResult;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceKt {

    @NotNull
    public static final MediaDimension getMediaDimension(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.MediaDimension");
        // A value of another type under this key is ignored just like a missing one. In that case
        // a fresh default MediaDimension is returned rather than null, and it is not written back
        // into the extras.
        MediaDimension mediaDimension = (value instanceof MediaDimension ? (MediaDimension) value : null);
        if (mediaDimension == null) {
            return new MediaDimension();
        }
        return mediaDimension;
    }

    public static final long getInitialPosition(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.initialPosition");
        Long initialPosition = (value instanceof Long ? (Long) value : null);
        if (initialPosition != null) {
            return initialPosition;
        }
        // The fallback is Long.MIN_VALUE + 1, the same value media3 uses as C.TIME_UNSET, meaning
        // no start position was set.
        return -9223372036854775807L;
    }

    @Nullable
    public static final Source getNextSource(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.nextSource");
        return (value instanceof Source ? (Source) value : null);
    }

    public static final int getResolution(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.Resolution");
        Integer resolution = (value instanceof Integer ? (Integer) value : null);
        if (resolution != null) {
            return resolution;
        }
        return 0;
    }

    @Nullable
    public static final String getServiceName(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.serviceName");
        return (value instanceof String ? (String) value : null);
    }

    public static final boolean isLive(@NotNull Source receiver) {
        Object value = receiver.getExtras().get("Source.isLive");
        Boolean isLive = (value instanceof Boolean ? (Boolean) value : null);
        if (isLive != null) {
            return isLive;
        }
        return false;
    }

    @NotNull
    @CheckResult
    public static final Source overrideMedia(@NotNull Source receiver, @NotNull Function1<? super Media, Media> overrideFunction) {
        // Returns a new wrapper instead of changing the receiver; under @CheckResult, ignoring the
        // returned Source drops the override.
        return new MediaOverrideSource(receiver, overrideFunction);
    }

    public static final void setMediaDimension(@NotNull Source receiver, @NotNull MediaDimension value) {
        receiver.getExtras().put("Source.MediaDimension", value);
    }

    public static final void setInitialPosition(@NotNull Source receiver, long value) {
        // Boxing to Long matters: getInitialPosition accepts only Long instances, so any other
        // number type stored here would read back as unset.
        Long position = value;
        receiver.getExtras().put("Source.initialPosition", position);
    }

    public static final void setLive(@NotNull Source receiver, boolean value) {
        Boolean isLive = value;
        receiver.getExtras().put("Source.isLive", isLive);
    }

    public static final void setNextSource(@NotNull Source receiver, @Nullable Source value) {
        Source newSource = value;
        // Removing the key on null keeps null entries out of the extras, so getNextSource returns
        // null both when the value was never set and when it was cleared.
        if (newSource == null) {
            receiver.getExtras().remove("Source.nextSource");
        } else {
            receiver.getExtras().put("Source.nextSource", value);
        }
    }

    public static final void setResolution(@NotNull Source receiver, int value) {
        Integer resolution = value;
        receiver.getExtras().put("Source.Resolution", resolution);
    }

    public static final void setServiceName(@NotNull Source receiver, @Nullable String value) {
        String serviceName = value;
        if (serviceName == null) {
            receiver.getExtras().remove("Source.serviceName");
        } else {
            receiver.getExtras().put("Source.serviceName", value);
        }
    }

    @NotNull
    public static final Source fromLoader(@NotNull MediaLoader loader) {
        return new MediaLoaderSource(loader);
    }
}
