/*
 * Wraps one HybridVideoEncoderFactory so SafeVideoEncoder can send it error reports.
 */
package com.naver.workson.pure.service;

public final class ManagerHolder {
    public final HybridVideoEncoderFactory manager;
    public ManagerHolder(HybridVideoEncoderFactory manager) { this.manager = manager; }
}
