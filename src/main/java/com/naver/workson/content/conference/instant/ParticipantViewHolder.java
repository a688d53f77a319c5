/*
 * Row holder for one conference participant: it finds its views once, and then updateWithPayloads
 * either fully binds a member or redraws only the parts named by RecyclerView payload codes. The
 * name, profile image, description, camera and mic icons and raised hand all come from the member
 * wrapper, except that the local user's camera and mic come from the fragment's view models. The
 * more button opens the fragment client's member menu, and canShowMoreButton re-decides its
 * visibility on every update. member must be set by updateWithPayloads before any bind method
 * runs.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final WhaleOnProfileImageView profileImage;
    public final TextView nameText;
    public final TextView descText;
    public final ImageView handsIcon;
    public final ImageView cameraToggle;
    public final ImageView micToggle;
    public final ImageView moreButton;
    public final WhaleOnConferenceParticipantsFragment fragment;

    /**
     * Last camera and mic states computed by bindMediaToggles; they pick the on or off icons and
     * are overwritten on each call.
     */
    public boolean cameraOn;
    public boolean micOn;

    /**
     * Set by every updateWithPayloads call, so partial rebinds also read the latest wrapper.
     */
    public WhaleOnMemberWrapper member;

    public ParticipantViewHolder(WhaleOnConferenceParticipantsFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        profileImage = itemView.findViewById(ViewIds.works_on_participants_profile);
        nameText = itemView.findViewById(ViewIds.works_on_participants_name_text);
        descText = itemView.findViewById(ViewIds.works_on_participants_description_text);
        handsIcon = itemView.findViewById(ViewIds.works_on_participants_hands);
        cameraToggle = itemView.findViewById(ViewIds.works_on_participants_video_toggle);
        micToggle = itemView.findViewById(ViewIds.works_on_participants_mic_toggle);
        moreButton = itemView.findViewById(ViewIds.works_on_participants_more_button);
        profileImage.setSize(DimenResourceIds.works_on_participants_profile_size);
        // Only the more button is wired to onClick; the camera and mic icons get no listener here.
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.works_on_participants_more_button) {
            // The menu opens only while the fragment is attached, so a tap that arrives after the
            // fragment is removed does nothing.
            if (fragment.isAdded()) {
                fragment.client.showParticipantsMemberMenu(member);
            }
        }
    }

    /**
     * Sets the name and asks the profile manager to fill profileImage from the member's client id,
     * profile URL and name.
     */
    public void bindProfile() {
        String userName = member.member.getUserName();
        nameText.setText(userName);
        // the profile manager's shared list is read before every profile request
        ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
        ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), member.member.getProfileUrl(),
                member.member.getUserName(), profileImage);
    }

    /**
     * Returns true if any one condition holds: the row is the local user, the local user is host,
     * member profiles are allowed, direct messages are enabled, or study mode is off. For example,
     * another member in study mode, seen by a non-host with null init parameters and direct
     * messages disabled, gets false.
     */
    public boolean canShowMoreButton(WhaleOnMemberWrapper member) {
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;

        boolean isMe = member.member.isMe();
        boolean allowMemberProfile = (initParameter != null && initParameter.isAllowShowMemberProfile());
        boolean enabledDirectMessage = fragment.inConferenceService.getConferenceInfo().isEnabledDirectMessage();
        boolean studyMode = fragment.studyViewModel.isStudyMode();

        return isMe || fragment.isLocalUserHost() || allowMemberProfile || enabledDirectMessage || (!studyMode);
    }

    /**
     * Payload codes map to flags: 0 profile, 1 image, 2 camera, 3 mic, 5 description, 6 raised
     * hand. A null or empty list means a full bind of every part; payloads [2], for instance,
     * redraw only the media icons and the more button.
     */
    public void updateWithPayloads(List payloads, WhaleOnMemberWrapper member) {
        final boolean profileChanged = payloads != null && payloads.contains(0);
        final boolean imageChanged = payloads != null && payloads.contains(1);
        final boolean cameraStateChanged = payloads != null && payloads.contains(2);
        final boolean micStateChanged = payloads != null && payloads.contains(3);
        final boolean descriptionChanged = payloads != null && payloads.contains(5);
        final boolean raiseHandChanged = payloads != null && payloads.contains(6);

        // Stored first because every bind method below reads this field.
        this.member = member;

        if (payloads == null || payloads.isEmpty()) {
            ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
            ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), member.member.getProfileUrl(),
                    member.member.getUserName(), profileImage);
            bindProfile();
            bindDescription();
            bindMediaToggles();
            if (member.member.isRaiseHand()) {
                handsIcon.setVisibility(View.VISIBLE);
            } else {
                handsIcon.setVisibility(View.GONE);
            }
            // Visibility depends on the host role and room settings, which no payload code covers,
            // so it is recomputed on both paths.
            moreButton.setVisibility(canShowMoreButton(member) ? View.VISIBLE : View.GONE);
        } else {
            if (profileChanged) {
                bindProfile();
            }
            // The profile request also takes the name, so it is repeated when either the profile
            // or the image changed.
            if (profileChanged || imageChanged) {
                ArrayList profiles = WhaleOnProfileManager.studyProfileResIds;
                ProfileManagerHolder.profileManagerInstance.requestProfile(member.member.getClientId(), member.member.getProfileUrl(),
                        member.member.getUserName(), profileImage);
            }
            // Camera and mic share one bind, so both icons are redrawn when either one changes.
            if (cameraStateChanged || micStateChanged) {
                bindMediaToggles();
            }
            if (descriptionChanged) {
                bindDescription();
            }
            if (raiseHandChanged) {
                handsIcon.setVisibility(member.member.isRaiseHand() ? View.VISIBLE : View.GONE);
            }
            moreButton.setVisibility(canShowMoreButton(member) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the space of an empty description in the layout.
     */
    public void bindDescription() {
        String description = member.getUserDesc(fragment.requireContext());
        if (description.isEmpty()) {
            descText.setVisibility(View.INVISIBLE);
        } else {
            descText.setVisibility(View.VISIBLE);
            descText.setText(description);
        }
    }

    /**
     * The local user's state comes from the fragment's video and audio view models, and other
     * members' state from their own flags; paused video or a muted mic gives the off icon.
     */
    public void bindMediaToggles() {
        if (member.member.isMe()) {
            cameraOn = !fragment.videoControlViewModel.isMyVideoPaused();
            micOn = !fragment.audioControlViewModel.isMyMicMuted();
        } else {
            cameraOn = !member.member.isVideoPaused();
            micOn = !member.member.isMicMuted();
        }

        final Drawable cameraIcon = itemView.getContext().getDrawable(cameraOn ? DrawableIds.works_on_ic_participants_cam_on : DrawableIds.works_on_ic_participants_cam_off);
        cameraToggle.setImageDrawable(cameraIcon);

        final Drawable micIcon = itemView.getContext().getDrawable(micOn ? DrawableIds.works_on_ic_participants_audio_on : DrawableIds.works_on_ic_participants_audio_off);
        micToggle.setImageDrawable(micIcon);
    }
}
