/*
 * Callback told of an account change, with a flag named login.
 */
package com.naver.workson;

public interface AccountChangeListener {
    void onAccountChanged(boolean login);
}
