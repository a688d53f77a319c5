/*
 * Sends a prepared log request body to NELO by forwarding it to the NeloApi suspend call, and
 * exposes the result as a Unit-returning suspend function.
 */
package com.navercorp.nid.login.nelo.data.remote;

import com.navercorp.nid.core.nelo.data.remote.api.NeloApi;
import com.navercorp.nid.core.nelo.domain.datasource.NeloRemoteDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NidLoginNeloRemoteDataSource implements NeloRemoteDataSource {

    @NotNull
    public final NeloApi api;

    public NidLoginNeloRemoteDataSource(@NotNull NeloApi neloApi) {
        this.api = neloApi;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloRemoteDataSource
    @Nullable
    public Object send(@NotNull RequestBody requestBody, @NotNull Continuation<? super Unit> continuation) {
        Object send = this.api.send(requestBody, continuation);
        // When the API call suspends, the suspension marker is passed up so the coroutine resumes
        // later; otherwise the API's result is replaced by Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}
