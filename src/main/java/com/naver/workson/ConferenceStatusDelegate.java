/*
 * Translates conference state codes into WorksOnState.notifyConferenceStatus calls.
 */
package com.naver.workson;

import com.naver.workson.features.service.WorksOnStateDelegate;

public final class ConferenceStatusDelegate implements WorksOnStateDelegate {

    public final int type;

    public ConferenceStatusDelegate(int type) {
        this.type = type;
    }

    @Override
    public final void notifyState(int state) {
        // Both type branches apply the same mapping, so the type value does not change the result.
        // State 6 reports status 2, states 28 and 30 report status 1, and every other state
        // reports nothing.
        switch (type) {
            case 0:
                switch (state) {
                    case 6:
                        WorksOnState.notifyConferenceStatus(2);
                        return;
                    case 28:
                    case 30:
                        WorksOnState.notifyConferenceStatus(1);
                        return;
                    default:
                        return;
                }
            default:
                switch (state) {
                    case 6:
                        WorksOnState.notifyConferenceStatus(2);
                        return;
                    case 28:
                    case 30:
                        WorksOnState.notifyConferenceStatus(1);
                        return;
                    default:
                        return;
                }
        }
    }
}
