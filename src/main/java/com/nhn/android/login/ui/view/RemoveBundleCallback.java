/*
 * Reads the removal outcome from a result Bundle and reports it to
 * AccountDeleteListener.onAccountRemoved.
 */
package com.nhn.android.login.ui.view;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

/**
 * Bundle callback
 */
public class RemoveBundleCallback implements AccountManagerCallback<Bundle> {
	
	public final AccountRemoveTask task;

	public RemoveBundleCallback(AccountRemoveTask task) {
		this.task = task;
	}

	@Override
	public void run(AccountManagerFuture<Bundle> future) {
		boolean removed = false;
		try {
			Bundle result = future.getResult();
			// "booleanResult" is AccountManager's standard result key; a missing key or any
			// exception leaves removed false, which is reported as failure.
			if (result.containsKey("booleanResult")) {
				removed = result.getBoolean("booleanResult");
			}

		} catch (Exception e) {
		}

		AccountDeleteListener.onAccountRemoved(task.listener, removed);
	}
}
