package com.naver.zentemex.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataInterceptorKt {

    /**
     * Creates a new instance of {@link DataInterceptor} seamlessly in Kotlin.
     *
     * @param block {@link DataInterceptor#intercept(DataInterceptor.Request, Function1)} implementation.
     * @return created {@link DataInterceptor}.
     */
    @NotNull
    public static final DataInterceptor createDataInterceptor(@NotNull Function2<? super DataInterceptor.Request, ? super Function1<? super DataInterceptor.Request, DataInterceptor.Response>, DataInterceptor.Response> block) {
        // Each intercept call passes the request and chain to block unchanged and returns its
        // response, which may be null.
        return new DataInterceptor() {
            @Override
            @Nullable
            public DataInterceptor.Response intercept(@NotNull Request request, @NotNull Function1<? super Request, Response> chain) {
                return block.invoke(request, chain);
            }
        };
    }
}
