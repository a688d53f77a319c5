/*
 * Leaves the conference on every account change, whether or not the change succeeded, by calling
 * leaveConference with 0 and null.
 */
package com.naver.workson.widget;

import com.naver.workson.AccountChangeListener;

public final class AccountChangeHandler implements AccountChangeListener {
    public final WhaleOnFloatingView view;

    public AccountChangeHandler(WhaleOnFloatingView view) {
        this.view = view;
    }

    @Override
    public void onAccountChanged(boolean success) {
        view.leaveConference(0, null);
    }
}
