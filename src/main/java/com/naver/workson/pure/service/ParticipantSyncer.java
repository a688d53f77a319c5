/*
 * Compares the current member objects with a fresh list of participant responses and applies the
 * new data to the members. It also records what changed so that the changes can be announced
 * afterwards. Responses are matched to members by clientId. Change fields and lists stay null or
 * empty until syncMembers() runs, so the caller must invoke it before reading any of them.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ParticipantSyncer {
    public final Collection members;
    /**
     * When two responses share a clientId, the later one replaces the earlier in this map.
     */
    public final HashMap responsesById;
    /**
     * Compared with each host response: when empty, the host's id goes to hostClientId; when
     * different, the pair (localClientId, hostId) goes to hostChange.
     */
    public final String localClientId;
    public String hostClientId;
    public WhaleOnMemberImpl hostMember;
    public Pair hostChange = null;
    public Pair locationChange = null;
    public Pair permissionChange = null;
    /**
     * Entries are (clientId, (oldName, newName)); an empty current name is recorded as "" even
     * when the new name is also empty.
     */
    public final ArrayList displayNameChanges = new ArrayList();
    public final ArrayList profileUrlChanges = new ArrayList();
    public final ArrayList overlayFrameChanges = new ArrayList();

    public ParticipantSyncer(Collection<WhaleOnMemberImpl> members,
                             List<WhaleOnParticipantsResponse> responses,
                             String localClientId) {
        this.members = members;
        this.responsesById = new HashMap<>();
        for (WhaleOnParticipantsResponse resp : responses) {
            this.responsesById.put(resp.getClientId(), resp);
        }
        this.localClientId = localClientId;
    }

    /**
     * Members with no matching response are skipped and leave no change entries. Every change is
     * detected against the member's state before updateFromResponse runs, which is why that call
     * comes last.
     */
    public final void syncMembers() {
        boolean hostDetermined = false;
        for (WhaleOnMemberImpl member : (Collection<WhaleOnMemberImpl>) members) {
            WhaleOnParticipantsResponse resp = (WhaleOnParticipantsResponse)
                    responsesById.get(member.clientId);
            if (resp == null) {
                continue;
            }
            member.userProfileData = resp.getResponseProfileData();
            // The old URL is saved first because the next lines may overwrite member.profileUrl
            // before the comparison below.
            String previousProfileUrl = member.profileUrl;
            String profileImageUrl = resp.getProfileImageUrl();
            if (URLUtil.isValidUrl(profileImageUrl)) {
                member.profileUrl = profileImageUrl;
            }
            // Location and permission changes are recorded only for the member marked as me, as
            // (old, new) pairs.
            if (member.me) {
                if (!TextUtils.equals(member.location, resp.getLocation())) {
                    locationChange = new Pair(member.location, resp.getLocation());
                }
                if (!TextUtils.equals(member.permission, resp.getPermission())) {
                    permissionChange = new Pair(member.permission, resp.getPermission());
                }
            }
            // The host search stops at the first host response that sets hostClientId or
            // hostChange. A host whose id equals localClientId still sets hostMember but does not
            // end the search, so a later host response can replace hostMember.
            if (!hostDetermined && resp.getResponseIsHost()) {
                if (TextUtils.isEmpty(localClientId)) {
                    hostClientId = resp.getClientId();
                    hostDetermined = true;
                } else if (!TextUtils.equals(localClientId, resp.getClientId())) {
                    hostChange = new Pair(localClientId, resp.getClientId());
                    hostDetermined = true;
                }
                hostMember = member;
            }
            if (TextUtils.isEmpty(member.userName)) {
                displayNameChanges.add(new Pair(member.clientId, new Pair("", resp.getDisplayName())));
            } else if (!member.userName.equals(resp.getDisplayName())) {
                displayNameChanges.add(new Pair(member.clientId, new Pair(member.userName, resp.getDisplayName())));
            }
            String profileUrl = resp.getProfileImageUrl();
            // A profile URL change counts only when the new URL is valid and differs from the
            // saved one; invalid URLs were never applied.
            if (URLUtil.isValidUrl(profileUrl) && !TextUtils.equals(previousProfileUrl, profileUrl)) {
                profileUrlChanges.add(member.clientId);
            }
            String responseOverlayFrame = resp.getOverlayFrame();
            String originalOverlayFrame = member.getFrameType();
            if (!TextUtils.equals(originalOverlayFrame, responseOverlayFrame)) {
                overlayFrameChanges.add(member.clientId);
            }
            member.updateFromResponse(resp);
        }
    }
}
