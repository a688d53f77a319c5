/*
 * Maps two flags read from the shared preference manager to one of three account status ints.
 */
package com.naver.whale.login.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class AccountStatusProvider {
	@Retention(RetentionPolicy.SOURCE)
	public @interface AccountStatus {
		int LOGGED_OUT = 0;
		int LOGGED_IN_LOCAL = 1;
		int LOGGED_IN_WHALE = 2;
	}

	@AccountStatus
	public static int getAccountStatus() {
		// Expiry is checked before the out-of-service flag, so when both are set the expiry branch
		// decides; with neither set the result is LOGGED_OUT.
		if (WhalePreferenceManager.getInstance().isAccountExpired()) {
			return AccountStatus.LOGGED_IN_WHALE;
		} else if (WhalePreferenceManager.getInstance().isSpaceOutOfService()) {
			return AccountStatus.LOGGED_IN_LOCAL;
		} else {
			return AccountStatus.LOGGED_OUT;
		}
	}
}
