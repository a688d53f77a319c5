/*
 * Runnable that asks NidAccountManager to remove the listener's account using the list view's
 * Activity, with a Boolean and a Bundle callback that each report the outcome back to the
 * listener.
 */
package com.nhn.android.login.ui.view;

import com.naver.login.core.account.NidAccountManager;

/**
 * 계정 삭제 실행
 * 
 */
public class AccountRemoveTask implements Runnable {

	public final AccountDeleteListener listener;

	public AccountRemoveTask(AccountDeleteListener listener) {
		this.listener  = listener;
	}

	@Override
	public void run() {
		RemoveBooleanCallback booleanCallback = new RemoveBooleanCallback(this);
		RemoveBundleCallback bundleCallback = new RemoveBundleCallback(this);
		NidAccountManager.removeAccount(NLoginTabletSimpleIdListView.getActivity(listener.view),
				listener.accountId, true, booleanCallback, bundleCallback, null);
	}
}
