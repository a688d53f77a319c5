/*
 * Relays session connection-state callbacks to the floating view given at construction, turning
 * each state into a call or flag change on that view.
 */
package com.naver.whale.whaleon.widget;

import com.naver.whale.whaleon.session_io.SessionIoManager;

import unnamed.ErrorExitCallback;
import unnamed.ResString;

public class FloatingConnectStateListener implements SessionIoManager.OnConnectStateListener {
    public final WhaleOnFloatingView floatingView;

    public FloatingConnectStateListener(WhaleOnFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onConnect(String streamKey) {
        WhaleOnFloatingView.onActivityFinished(this.floatingView);
    }

    @Override
    public void onReconnecting() {
        // Reconnecting leads straight to leaving with an error alert, passing this listener into
        // the exit callback.
        WhaleOnFloatingView.leave(this.floatingView, ResString.whale_on_alert_error, new ErrorExitCallback(this));
    }

    @Override
    public void onReconnectFailed() {
        // Only clears the leaving flag.
        this.floatingView.leaving = false;
    }
}
