/*
 * Two-outcome callback: onSuccess receives a result string, onFail a message.
 */
package com.naver.workson.pure.service;

public interface ServiceCallback {
    void onSuccess(String result);
    void onFail(String message);
}
