/*
 * Compares a collection of current members with a list of participant responses, copies the
 * response data into the matching members, and records what changed. The constructor indexes the
 * responses by client id. applyChanges must then run before any getter means anything. The getters
 * then expose the recorded host, own location, own permission, name, profile URL and overlay frame
 * changes. The list getters return null when a list is empty, and MemberChangeNotifier reads these
 * getters to post one listener callback per recorded change.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MemberChangeApplier<U> {
    @Nullable
    public final String prevHostId;
    @NonNull
    public final Map<String, WhaleOnParticipantsResponse> targetResponses;
    @NonNull
    public final Collection<WhaleOnMemberImpl> appliedMembers;

    @Nullable
    public Pair<String, String> hostChange = null;
    @Nullable
    public String newHostId;
    @Nullable
    public Pair<String, String> myLocationChange = null;
    @Nullable
    public Pair<String, String> myPermissionChange = null;
    @Nullable
    public WhaleOnMemberImpl hostMember;

    @NonNull
    public final List<Pair<String, Pair<String, String>>> memberNameChanges = new ArrayList<>();

    @NonNull
    public final List<String> profileUrlChangedIds = new ArrayList<>();

    @NonNull
    public final List<String> overlayFrameChangedIds = new ArrayList<>();

    /**
     * A later response with the same client id replaces an earlier one in the map. Members with no
     * matching response are skipped by applyChanges and are left unchanged.
     */
    public MemberChangeApplier(@NonNull Collection<WhaleOnMemberImpl> willBeAppliedMembers, @NonNull List<WhaleOnParticipantsResponse> targetMembers, @Nullable String prevHostId) {
        this.appliedMembers = willBeAppliedMembers;
        targetResponses = new HashMap<>();
        for (WhaleOnParticipantsResponse response : targetMembers) {
            targetResponses.put(response.getClientId(), response);
        }

        this.prevHostId = prevHostId;
    }

    @Nullable
    public Pair<String, String> getHostChange() {
        return hostChange;
    }

    @Nullable
    public WhaleOnMemberImpl getHostMember() {
        return hostMember;
    }

    /**
     * Returns null rather than an empty list, so callers can test for "no changes" with a single
     * null check.
     */
    @Nullable
    public List<Pair<String, Pair<String, String>>> getMemberNameChanges() {
        return memberNameChanges.isEmpty() ? null : memberNameChanges;
    }

    @Nullable
    public List<String> getOverlayFrameChangedIds() {
        return overlayFrameChangedIds.isEmpty() ? null : overlayFrameChangedIds;
    }

    @Nullable
    public List<String> getProfileUrlChangedIds() {
        return profileUrlChangedIds.isEmpty() ? null : profileUrlChangedIds;
    }

    @Nullable
    public Pair<String, String> getMyLocationChange() {
        return myLocationChange;
    }

    @Nullable
    public Pair<String, String> getMyPermissionChange() {
        return myPermissionChange;
    }

    @Nullable
    public String getNewHostId() {
        return newHostId;
    }

    /**
     * Each change check compares the member's old value with the response before that value is
     * overwritten. updateFromResponse runs last so that those checks still see the old state.
     * Moving it earlier would hide the changes.
     */
    public void applyChanges() {
        // Set only when newHostId or hostChange is recorded. If the flagged host equals
        // prevHostId, it stays false, so a later member flagged as host can still be taken.
        boolean hostAssigned = false;

        for (WhaleOnMemberImpl willBeAppliedMember : appliedMembers) {
            WhaleOnParticipantsResponse targetResponse = targetResponses.get(willBeAppliedMember.getClientId());

            if (targetResponse == null) {
                continue;
            }

            // Profile data is copied over whether or not it changed.
            willBeAppliedMember.userProfileData = targetResponse.getResponseProfileData();

            // Location and permission changes are tracked only for the local member, each as an
            // (old, new) pair.
            if (willBeAppliedMember.isMe()) {
                if (!TextUtils.equals(willBeAppliedMember.getLocation(), targetResponse.getLocation())) {
                    myLocationChange = new Pair<>(willBeAppliedMember.getLocation(), targetResponse.getLocation());
                }

                if (!TextUtils.equals(willBeAppliedMember.getPermission(), targetResponse.getPermission())) {
                    myPermissionChange = new Pair<>(willBeAppliedMember.getPermission(), targetResponse.getPermission());
                }
            }

            if (!hostAssigned && targetResponse.getResponseIsHost()) {
                // Example: prevHostId is null and a response for "b" is flagged as host, which
                // gives newHostId "b". With prevHostId "a" instead, it gives hostChange ("a",
                // "b"). hostMember is set in every case.
                if (TextUtils.isEmpty(prevHostId)) {
                    newHostId = targetResponse.getClientId();
                    hostAssigned = true;
                } else if (!TextUtils.equals(prevHostId, targetResponse.getClientId())) {
                    hostChange = new Pair<>(prevHostId, targetResponse.getClientId());
                    hostAssigned = true;
                }
                hostMember = willBeAppliedMember;
            }

            // An empty current name is always recorded as ("", newName), even when the new display
            // name is also empty.
            if (TextUtils.isEmpty(willBeAppliedMember.getUserName())) {
                memberNameChanges.add(new Pair(willBeAppliedMember.getClientId(), new Pair<>("", targetResponse.getDisplayName())));
            } else if (!willBeAppliedMember.getUserName().equals(targetResponse.getDisplayName())) {
                memberNameChanges.add(new Pair<>(willBeAppliedMember.getClientId(), new Pair<>(willBeAppliedMember.getUserName(), targetResponse.getDisplayName())));
            }

            final String targetProfileUrl = targetResponse.getProfileImageUrl();
            // A change counts only when the new URL is valid and differs from the old one. The
            // assignment below still stores the new value, even an invalid or null one.
            if (URLUtil.isValidUrl(targetProfileUrl)
                    && !TextUtils.equals(willBeAppliedMember.getProfileUrl(), targetProfileUrl)) {
                profileUrlChangedIds.add(willBeAppliedMember.getClientId());
            }
            willBeAppliedMember.profileUrl = targetProfileUrl;

            final String overlayFrameProfileUrl = targetResponse.getOverlayFrame();
            // TextUtils.equals treats two nulls as equal, so a frame that is missing on both sides
            // is not reported.
            if (!TextUtils.equals(willBeAppliedMember.getFrameType(), overlayFrameProfileUrl)) {
                overlayFrameChangedIds.add(willBeAppliedMember.getClientId());
            }

            willBeAppliedMember.updateFromResponse(targetResponse);
        }
    }
}
