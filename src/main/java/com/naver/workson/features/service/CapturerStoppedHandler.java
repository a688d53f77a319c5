/*
 * When the video capturer stops, the controller's interceptor is dropped, so the next
 * ensureInterceptor call builds a fresh one and registers the controller with the stream manager
 * again.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;

public final class CapturerStoppedHandler implements IrisVideoInterceptorImpl.OnCapturerStoppedListener {

    public final VirtualBackgroundControllerImpl controller;

    @Override
    public final void onCapturerStopped() {
        this.controller.interceptor = null;
    }

    public CapturerStoppedHandler(VirtualBackgroundControllerImpl controller) {
        this.controller = controller;
    }
}
