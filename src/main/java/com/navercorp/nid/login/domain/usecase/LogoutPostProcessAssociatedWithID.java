/*
 * Clears the stored user id and then the stored login info through the repository.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.domain.repository.LoginRepository;

import org.jetbrains.annotations.NotNull;

public final class LogoutPostProcessAssociatedWithID {
    public final LoginRepository repository;

    public LogoutPostProcessAssociatedWithID(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    public final void processLogoutId() {
        this.repository.clearUserId();
        this.repository.clearLoginInfo();
    }
}
