/*
 * A MediaLoader that also holds an optional Snapshot, which callers set and read back.
 */
package com.naver.zentemex;

import com.naver.zentemex.player.Snapshot;

import org.jetbrains.annotations.Nullable;

public interface SnapshotMediaLoader extends MediaLoader {

    void setSnapshot(@Nullable Snapshot snapshot);

    @Nullable
    Snapshot getSnapshot();

}
