/*
 * Does nothing beyond reading TextureEglRenderer.pendingQueue, which may trigger that class's
 * static initialization.
 */
package com.naver.workson.pure.sdk.view;

import java.util.LinkedList;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
        LinkedList list = TextureEglRenderer.pendingQueue;
    }
}
