/*
 * Runs the steps needed before a login attempt, chosen by flags on the LoginType. One step sends a
 * login-start broadcast for the id. For simple logins, the other saves the rid that NaverAccount
 * derives from the id. The two checks are independent, so a type may trigger both, either or
 * neither.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender;

import org.jetbrains.annotations.NotNull;

public final class ProcessBeforeLoginByLoginType {
    public final LoginRepository repository;

    public ProcessBeforeLoginByLoginType(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    public final void processBeforeLogin(@NotNull String id, @NotNull LoginType loginType, @NotNull NidBroadcastSender nidBroadcastSender) {
        if (loginType.isSaveResult()) {
            nidBroadcastSender.sendLoginStartBroadcast(id);
        }
        if (loginType.isSimpleLogin()) {
            this.repository.saveRid(NaverAccount.getRidOfNaverEmail(id));
        }
    }
}
