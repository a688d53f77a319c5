/*
 * Opens the profile popup for the member bound to a tapped list row. When the fragment's study
 * mode is "WITH_ME", a tap event is logged first.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.View;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.widget.WhaleOnMemberItemView;

public final class MemberItemClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;
    public final WhaleOnMemberItemView memberItemView;

    public MemberItemClickListener(MemberViewHolder memberViewHolder, WhaleOnMemberItemView whaleOnMemberItemView) {
        this.holder = memberViewHolder;
        this.memberItemView = whaleOnMemberItemView;
    }

    @Override
    public final void onClick(View view) {
        MemberViewHolder memberViewHolder = this.holder;
        MemberListAdapter memberListAdapter = memberViewHolder.adapter;
        WhaleOnMemberWrapper whaleOnMemberWrapper = this.memberItemView.member;
        // When no member is bound to the item view yet, the tap is ignored.
        if (whaleOnMemberWrapper != null) {
            String str = memberListAdapter.fragment.studyMode;
            // studyMode is dereferenced here, so it must be non-null whenever a bound row can be
            // tapped.
            if (str.equals("WITH_ME")) {
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.withme_profile", "tap");
            }
            memberListAdapter.fragment.client.openProfilePopup(whaleOnMemberWrapper);
        }
    }
}
