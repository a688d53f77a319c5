/*
 * Click handler that closes the room info fragment's study schedule popup, reading the popup field
 * at the moment of the click.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final WhaleOnConferenceRoomInfoFragment fragment;

    public DismissClickListener(WhaleOnConferenceRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.studySchedulePopup.dismiss();
    }
}
