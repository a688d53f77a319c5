/*
 * Turns a Boolean removal result into a call to AccountDeleteListener.onAccountRemoved.
 */
package com.nhn.android.login.ui.view;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

/**
 * Boolean callback
 */
public class RemoveBooleanCallback implements AccountManagerCallback<Boolean> {
	
	public final AccountRemoveTask task;

	public RemoveBooleanCallback(AccountRemoveTask task) {
		this.task = task;
	}

	@Override
	public void run(AccountManagerFuture<Boolean> result) {
		boolean removed = false;
		try {
			removed = result.getResult().booleanValue();
		} catch (Exception e) {
			// Any exception from getResult, such as a cancelled request or an I/O or authenticator
			// error, counts as a failed removal.
			removed = false;
		}

		AccountDeleteListener.onAccountRemoved(task.listener, removed);
	}
}
