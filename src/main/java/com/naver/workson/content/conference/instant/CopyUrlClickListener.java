/*
 * Click handler that passes the stored room URL to WhaleOnViewStringUtils.copyText and then logs
 * an info.copy_url tap. The tap is labelled whaleOnStudy or whaleOn according to the owning
 * fragment's study mode.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.utils.WhaleOnViewStringUtils;

public final class CopyUrlClickListener implements View.OnClickListener {

    /**
     * Used only to reach the fragment's study view model when the tap is logged.
     */
    public final RoomLinkCopyListener owner;
    public final String url;

    public CopyUrlClickListener(RoomLinkCopyListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WhaleOnViewStringUtils.copyText(v.getContext(), url);
        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                owner.fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                "info.copy_url",
                "tap"
        );
    }
}
