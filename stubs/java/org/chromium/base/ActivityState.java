// Stand-in for Chromium's org.chromium.base.ActivityState: the activity states ApplicationStatus
// reports (the numbers its listeners receive).
package org.chromium.base;

public interface ActivityState {
    int CREATED = 1;
    int STARTED = 2;
    int RESUMED = 3;
    int PAUSED = 4;
    int STOPPED = 5;
    int DESTROYED = 6;
}
