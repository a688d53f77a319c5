// Stand-in for Chromium's org.chromium.base.ApplicationState: the application's state values that
// ApplicationStatus reports to its ApplicationStateListeners.
package org.chromium.base;

public interface ApplicationState {
    int UNKNOWN = 0;
    int HAS_RUNNING_ACTIVITIES = 1;
    int HAS_PAUSED_ACTIVITIES = 2;
    int HAS_STOPPED_ACTIVITIES = 3;
    int HAS_DESTROYED_ACTIVITIES = 4;
}
