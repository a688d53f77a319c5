/*
 * Row holder for the DM target list. It finds the profile image and name views once, sets the
 * image size and installs a click listener; it then draws whichever member the adapter stores in
 * the member field. updateName shows the user name, combined with the localized host label for the
 * host, and updateProfileImage asks the shared profile manager to load the member's picture. Both
 * methods return early while no member is bound.
 */
package com.naver.workson.widget;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import java.util.ArrayList;

import unnamed.DimenResourceIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class DMTargetViewHolder extends RecyclerView.ViewHolder {
    /**
     * Written by the adapter on each bind; it is null before the first bind.
     */
    public WhaleOnMemberWrapper member;
    public final WhaleOnChatTargetContainerView containerView;
    /**
     * Holds the same view that is passed to super and hides the inherited itemView field.
     */
    public final View itemView;
    public final WhaleOnProfileImageView profileImage;
    public final TextView nameText;

    public DMTargetViewHolder(WhaleOnChatTargetContainerView containerView, View itemView) {
        super(itemView);

        this.containerView = containerView;
        this.itemView = itemView;
        this.profileImage = (WhaleOnProfileImageView) itemView.findViewById(ViewIds.works_on_chat_dm_member_profile);
        this.nameText = (TextView) itemView.findViewById(ViewIds.works_on_chat_dm_member_name);
        // setSize is given a dimension resource id, not a pixel value.
        this.profileImage.setSize(DimenResourceIds.works_on_chat_profile_size);
        // The listener keeps this holder and reads member when clicked, so one listener serves
        // every rebind.
        itemView.setOnClickListener(new DMTargetClickListener(this));
    }

    public final void updateName() {
        WhaleOnMemberWrapper member = this.member;
        if (member == null) {
            return;
        }
        String userName = member.member.getUserName();
        // For the host, getTitledName combines the user name with the host label string; all other
        // members show the plain user name.
        String name = this.member.member.isHost()
                ? WhaleOnViewStringUtils.getTitledName(this.member.member.getUserName(),
                containerView.getContext().getResources().getString(StringResourceIds.works_on_conference_host))
                : userName;
        nameText.setText(name);
    }

    public final void updateProfileImage() {
        WhaleOnMemberWrapper member = this.member;
        if (member == null) {
            return;
        }
        // touches the profile manager class so it is initialized before use
        ArrayList requestList = WhaleOnProfileManager.studyProfileResIds;
        // The request passes client id, profile URL and user name, with profileImage as the target
        // view.
        ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), this.member.member.getProfileUrl(),
                this.member.member.getUserName(), profileImage);
    }
}
