/*
 * After logout, resets the failure type to NONE, stores the given user and login info, blanks the
 * user id and then removes the NID cookie.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.api.model.LoginFailType;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.domain.vo.NidLoginInfo;
import com.navercorp.nid.login.domain.vo.NidUserInfo;

import org.jetbrains.annotations.NotNull;

public final class LogoutPostProcessAssociatedWithCredentials {
    public final LoginRepository repository;

    public LogoutPostProcessAssociatedWithCredentials(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    public final void processLogoutCredentials(@NotNull NidUserInfo nidUserInfo, @NotNull NidLoginInfo nidLoginInfo) {
        this.repository.setLoginFailType(LoginFailType.NONE);
        this.repository.saveLoginState(nidUserInfo, nidLoginInfo);
        // Blanks the id with an empty string through setUserId, whereas
        // LogoutPostProcessAssociatedWithID calls clearUserId.
        this.repository.setUserId("");
        NidCookieManager.getInstance().removeNidCookie();
    }
}
