/*
 * Before logout, removes the NID cookie and then stores an empty id together with LoginType.NONE
 * through saveIdAndLoginType.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.domain.repository.LoginRepository;

import org.jetbrains.annotations.NotNull;

public final class LogoutPreProcessAssociatedWithCredentials {

    public final LoginRepository repository;

    public LogoutPreProcessAssociatedWithCredentials(@NotNull LoginRepository loginRepository) {
        this.repository = loginRepository;
    }

    public final void processLogoutPreCredentials() {
        NidCookieManager.getInstance().removeNidCookie();
        this.repository.saveIdAndLoginType("", LoginType.NONE);
    }

}
