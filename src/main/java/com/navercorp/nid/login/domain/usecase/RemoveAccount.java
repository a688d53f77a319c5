/*
 * Removes an account through the repository's suspend removeAccount.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.domain.repository.LoginRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveAccount {
    public final LoginRepository repository;

    public RemoveAccount(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object removeAccount(@NotNull String id, @NotNull Continuation<? super Unit> continuation) {
        Object removeAccount = this.repository.removeAccount(id, continuation);
        // Follows the Kotlin suspend convention: a COROUTINE_SUSPENDED result is passed back so
        // the caller waits, and any other return is replaced by Unit.INSTANCE.
        return removeAccount == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? removeAccount : Unit.INSTANCE;
    }
}
