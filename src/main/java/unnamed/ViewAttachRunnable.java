/*
 * Runs deferred work for a HostView: it notifies the state's listener, then, if the anchor view is
 * attached to a window, makes popupTask the host's active task. A task that is not ready is first
 * shown at offset 0,0, but only when it has a target view. pendingTask is cleared in every case.
 */
package unnamed;

import android.view.View;

public final class ViewAttachRunnable implements Runnable {
    public final HostView hostView;
    public final PopupTask popupTask;

    public ViewAttachRunnable(HostView hostView, PopupTask popupTask) {
        this.hostView = hostView;
        this.popupTask = popupTask;
    }

    @Override
    public final void run() {
        HostView hostView = this.hostView;
        HostState state = hostView.state;
        if (state != null) {
            StateListener stateListener = state.listener;
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        }
        View view2 = (View) hostView.anchor;
        // A null window token means the anchor is not attached, so no task becomes active.
        if (view2 != null && view2.getWindowToken() != null) {
            PopupTask popupTask = this.popupTask;
            if (!popupTask.isReady()) {
                if (popupTask.targetView != null) {
                    popupTask.show(0, 0, false, false);
                    hostView.activeTask = popupTask;
                }
            } else {
                hostView.activeTask = popupTask;
            }
        }
        hostView.pendingTask = null;
    }
}
