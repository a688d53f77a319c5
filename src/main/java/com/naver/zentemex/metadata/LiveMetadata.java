/*
 * Wraps any non-null object as Metadata with a fixed type string; getData and getNonNullData
 * return the same object, and getBytes2 returns whatever Metadata.DefaultImpls.getBytes gives for
 * this instance.
 */
package com.naver.zentemex.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveMetadata implements Metadata {
    @NotNull
    public final Object data;

    @Override
    @NotNull
    public String getType() {
        return "com.naver.zentemex.live.metadata";
    }

    @NotNull
    public final Object getNonNullData() {
        return data;
    }

    @Override
    @Nullable
    public Object getData() {
        return data;
    }

    public LiveMetadata(@NotNull Object data) {
        this.data = data;
    }

    @Override
    @Nullable
    public byte[] getBytes2() {
        return Metadata.DefaultImpls.getBytes(this);
    }
}
