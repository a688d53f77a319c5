/*
 * Row holder for one member in the waiting room, with deny and accept buttons that send host
 * commands for that member. Deny asks for confirmation first and hands the member to
 * DenyJoinClickListener. Accept marks the member pendingJoin, sends the accept command and logs a
 * waiting_admit tap. bind redraws the whole row on null or empty payloads; otherwise it redraws
 * only the image for code 1 and the buttons for code 4, and the member's pendingJoin flag decides
 * whether the buttons or the pending text show.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.widget.WhaleOnProfileImageView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.DimenResourceIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class WaitingParticipantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final WhaleOnConferenceParticipantsFragment fragment;
    public final TextView nameText;
    public final TextView descText;
    public final WhaleOnProfileImageView avatarView;
    public final TextView denyButton;
    public final TextView acceptButton;
    public final TextView pendingText;

    /**
     * Stored only by a full bind; partial binds and clicks use this stored member, not the item
     * passed in.
     */
    public WhaleOnMemberWrapper member;

    public WaitingParticipantViewHolder(WhaleOnConferenceParticipantsFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.avatarView = itemView.findViewById(ViewIds.works_on_participants_waiting_profile);
        this.nameText = itemView.findViewById(ViewIds.works_on_participants_waiting_name_text);
        this.descText = itemView.findViewById(ViewIds.works_on_participants_waiting_desc_text);
        this.denyButton = itemView.findViewById(ViewIds.works_on_participants_waiting_deny);
        this.acceptButton = itemView.findViewById(ViewIds.works_on_participants_waiting_accept);
        this.pendingText = itemView.findViewById(ViewIds.works_on_participants_waiting_join_pending_description);
        this.avatarView.setSize(DimenResourceIds.works_on_participants_profile_size);
        denyButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == ViewIds.works_on_participants_waiting_deny) {
            // Copied now so the dialog acts on this member even if the row is rebound before the
            // user confirms.
            WhaleOnMemberWrapper target = member;
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
            builder.title = null;
            builder.titleRes = StringResourceIds.works_on_alert_decline_join_one_user;
            builder.positiveTextRes = StringResourceIds.works_on_confirm;
            builder.positiveListener = new DenyJoinClickListener(this, target);
            builder.negativeButton(StringResourceIds.works_on_cancel);
            fragment.alert(builder);
        } else if (id == ViewIds.works_on_participants_waiting_accept) {
            if (member != null) {
                ArrayList<WhaleOnMemberWrapper> single = new ArrayList<>(1);
                single.add(Objects.requireNonNull(member));
                List<WhaleOnMemberWrapper> targets = Collections.unmodifiableList(single);
                List targetIds = (List) targets.stream().map(WhaleOnMemberWrapper::getClientId).collect(Collectors.toList());

                // pendingJoin is set before the command returns, so the row switches to the
                // pending text at once and the buttons cannot be tapped again.
                for (WhaleOnMemberWrapper target : targets) {
                    target.pendingJoin = true;
                }
                // The reply goes to a TaskResultListener built with 0.
                fragment.inConferenceService.getHostCommandUserController().acceptWaitingMemberJoin(targetIds, new TaskResultListener(0));

                WorksOn.getEventReceiver().wLogEvent(
                        "whale",
                        fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        fragment.studyViewModel.isStudyMode() ? "in_study.waiting_admit" : "in_channel.waiting_admit",
                        "tap"
                );
            }
            // Redraws from pendingJoin, which hides deny and accept right after a tap on accept.
            updateButtonVisibility();
        }
    }

    public void bind(List payloads, WhaleOnMemberWrapper item) {
        final boolean imageChanged = payloads != null && payloads.contains(1);
        final boolean pendingChanged = payloads != null && payloads.contains(4);

        // A full bind stores item and then falls through to the redraw below; the partial path
        // returns early.
        if (payloads == null || payloads.isEmpty()) {
            this.member = item;
        } else {
            if (imageChanged) {
                ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
                ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), member.member.getProfileUrl(),
                        member.member.getUserName(), avatarView);
            }
            if (pendingChanged) {
                updateButtonVisibility();
            }
            // Partial binds skip the name and description, which no payload code here updates.
            return;
        }

        ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
        ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), member.member.getProfileUrl(),
                member.member.getUserName(), avatarView);

        String userName = member.member.getUserName();
        nameText.setText(userName);
        updateButtonVisibility();

        final String description = member.getUserDesc(fragment.requireContext());
        // INVISIBLE keeps the space of an empty description in the layout.
        if (description.isEmpty()) {
            descText.setVisibility(View.INVISIBLE);
        } else {
            descText.setVisibility(View.VISIBLE);
            descText.setText(description);
        }
    }

    /**
     * Exactly one state shows: deny and accept while pendingJoin is false, or only the pending
     * text once it is true.
     */
    public void updateButtonVisibility() {
        denyButton.setVisibility(member.pendingJoin ? View.GONE : View.VISIBLE);
        acceptButton.setVisibility(member.pendingJoin ? View.GONE : View.VISIBLE);
        pendingText.setVisibility(member.pendingJoin ? View.VISIBLE : View.GONE);
    }
}
