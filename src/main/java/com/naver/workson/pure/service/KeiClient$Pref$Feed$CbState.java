/*
 * Callback that receives a state message string on each change.
 */
package com.naver.workson.pure.service;

public interface KeiClient$Pref$Feed$CbState {

    void onChange(String stateMessage);
}
