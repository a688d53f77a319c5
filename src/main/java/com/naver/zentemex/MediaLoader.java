/*
 * Supplies one Media asynchronously as an RxJava Single, with no inputs.
 */
package com.naver.zentemex;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface MediaLoader {
    @NotNull
    public Single<Media> load();
}
