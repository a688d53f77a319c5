/*
 * Receives integer state notifications; WorksOnFeatures stores it through setStateDelegate.
 */
package com.naver.workson.features.service;

public interface WorksOnStateDelegate {
    void notifyState(int state);
}
