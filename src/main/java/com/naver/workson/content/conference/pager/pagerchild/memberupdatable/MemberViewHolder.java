/*
 * Binds one member row of the overlay member list and ties its video to the lifecycle. Rows are
 * rebound either fully or through integer payloads sent by callers such as MemberAnimatorListener
 * and OverlayMembersObserver, and each payload code maps to one refresh of the item view. While
 * the lifecycle is paused the row's video view is reset; on resume the member is put back on it
 * only if the adapter is enabled.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.widget.WhaleOnMemberItemView;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.ViewIds;

public final class MemberViewHolder extends RecyclerView.ViewHolder implements DefaultLifecycleObserver {
    /**
     * Set after the first full bind, so the click listener and item helper are attached once per
     * holder rather than on every rebind.
     */
    public boolean listenerAttached;
    public final MemberListAdapter adapter;
    public final WhaleOnMemberItemView itemView;

    public MemberViewHolder(MemberListAdapter memberListAdapter, View view) {
        super(view);
        this.adapter = memberListAdapter;
        view.getContext();
        this.itemView = (WhaleOnMemberItemView) view.findViewById(ViewIds.item);
        // The item view reads the study view model from the owning fragment, and it is assigned
        // once, when the holder is created.
        this.itemView.studyViewModel = memberListAdapter.fragment.studyViewModel;
    }

    @Override
    public final void onPause(LifecycleOwner ut) {
        this.adapter.fragment.resetMemberVideoView(this.itemView.videoView);
    }

    @Override
    public final void onResume(LifecycleOwner ut) {
        MemberListAdapter memberListAdapter = this.adapter;
        // MemberAnimatorListener sets enabled to true when the show animation ends and to false
        // when the hide animation ends. While it is false, resuming leaves the video view empty.
        if (memberListAdapter.enabled) {
            WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = memberListAdapter.fragment;
            WhaleOnMemberItemView whaleOnMemberItemView = this.itemView;
            whaleOnConferenceOverlayMembersFragment.setMemberToVideoView(whaleOnMemberItemView.member, whaleOnMemberItemView.videoView);
        }
    }

    // Each payload code triggers a partial update; an empty payload rebinds the whole item.
    public final void bindWithPayloads(int i, List list) {
        // The wrapper is read by position from the fragment's memberWrappers, so i must be a valid
        // index into that list at bind time. The payload codes are: 0 study time, 1 study time
        // state, 2 video pause or resume, 3 attach video, 4 reset video, 5 hand state, 6 name, 7
        // reaction, 8 mic state and 9 overlay frame. For example, payloads [0, 5] update the study
        // time and hand state and then return without a full rebind.
        MemberListAdapter memberListAdapter = this.adapter;
        WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment = memberListAdapter.fragment;
        WhaleOnMemberWrapper whaleOnMemberWrapper = whaleOnConferenceOverlayMembersFragment.memberWrappers.get(i);
        boolean z = false;
        boolean z2 = list != null && list.contains(0);
        boolean z3 = list != null && list.contains(1);
        boolean z4 = list != null && list.contains(2);
        boolean z5 = list != null && list.contains(3);
        boolean z6 = list != null && list.contains(4);
        boolean z7 = list != null && list.contains(5);
        boolean z8 = list != null && list.contains(6);
        boolean z9 = list != null && list.contains(7);
        if (list != null && list.contains(8)) {
            z = true;
        }
        boolean z10 = list != null && list.contains(9);
        WhaleOnMemberItemView view = this.itemView;
        if (z2) {
            view.updateStudyTime();
        }
        if (z3) {
            view.updateStudyTimeState();
        }
        if (z4) {
            view.updateVideoPauseResume();
        }
        // The reset for code 4 runs before the attach for code 3, so when both arrive together the
        // view ends up showing the member's video.
        if (z6) {
            whaleOnConferenceOverlayMembersFragment.resetMemberVideoView(view.videoView);
        }
        if (z5) {
            whaleOnConferenceOverlayMembersFragment.setMemberToVideoView(whaleOnMemberWrapper, view.videoView);
        }
        if (z7) {
            view.updateHandState();
        }
        if (z8) {
            view.updateName();
        }
        if (z9) {
            // The reaction is looked up by the member's client ID. When the controller holds none
            // for that member, nothing is shown.
            Reaction reactionOf = whaleOnConferenceOverlayMembersFragment.inConferenceManager.getReactionController().getReactionOf(whaleOnMemberWrapper.member.getClientId());
            if (reactionOf != null) {
                // This update is posted to the UI thread rather than run inline, and so is the mic
                // update below.
                WhaleOnViewThreadUtils.postOnUiThread(() -> view.showReactionIfIsSender(reactionOf));
            }
        }
        if (z) {
            WhaleOnViewThreadUtils.postOnUiThread(new MicStateUpdateRunnable(this));
        }
        if (z10) {
            view.updateOverlayFrame();
        }
        // A null or empty payload list falls through to the full bind below. Any non-empty list
        // stops here, even one that holds no known code.
        if (list != null && !list.isEmpty()) {
            return;
        }
        if (!this.listenerAttached) {
            view.setOnClickListener(new MemberItemClickListener(this, view));
            view.itemHelper = memberListAdapter;
            this.listenerAttached = true;
        }
        view.setMemberToView(whaleOnMemberWrapper);
    }
}
