/*
 * Declares one method, getContentProgress, whose VideoProgressUpdate result is annotated as never
 * null.
 */
package com.naver.zentemex.videoadvertise.player;

import org.jetbrains.annotations.NotNull;

public interface ContentProgressProvider {
    @NotNull
    VideoProgressUpdate getContentProgress();
}
