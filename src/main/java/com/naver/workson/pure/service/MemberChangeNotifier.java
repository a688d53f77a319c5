/*
 * Turns the changes recorded by a MemberChangeApplier into calls on a
 * MemberBridge.OnMemberUpdateListener. dispatchChanges should run after applyChanges. It reads
 * each recorded change once and hands every change to WhaleOnThreadUtils.postOnUiThread as its own
 * task. The tasks are posted in this order: host change, new host, own location, own permission,
 * name changes, profile URL changes, overlay frame changes. The notify methods unpack the (old,
 * new) pairs into the listener's separate arguments.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.List;

class MemberChangeNotifier<U> {
    @NonNull
    public final MemberChangeApplier<U> memberChangeApplier;
    @NonNull
    public final MemberBridge.OnMemberUpdateListener memberUpdateListener;

    public MemberChangeNotifier(@NonNull MemberChangeApplier<U> memberChangeApplier, @NonNull MemberBridge.OnMemberUpdateListener memberUpdateListener) {
        this.memberChangeApplier = memberChangeApplier;
        this.memberUpdateListener = memberUpdateListener;
    }

    /**
     * hostChange.first is the previous host id and second is the new one.
     */
    public final void notifyHostChanged(final Pair<String, String> hostChange) {
        memberUpdateListener.onHostChanged(hostChange.first, hostChange.second);
    }

    public final void notifyHostInfoReceived(final String newHostId) {
        memberUpdateListener.onHostInfoReceived(newHostId);
    }

    public final void notifyMyLocationChanged(final Pair<String, String> myLocationChange) {
        memberUpdateListener.onMyLocationChanged(myLocationChange.first, myLocationChange.second);
    }

    public final void notifyMyPermissionChanged(final Pair<String, String> myPermissionChange) {
        memberUpdateListener.onMyPermissionChanged(myPermissionChange.first, myPermissionChange.second);
    }

    /**
     * change.first is the member's client id, and change.second holds the (old, new) display
     * names.
     */
    public final void notifyMemberNameChanged(final Pair<String, Pair<String, String>> change) {
        memberUpdateListener.onMemberNameChanged(change.first, change.second.first, change.second.second);
    }

    public final void notifyMemberProfileUrlChanged(final String targetId) {
        memberUpdateListener.onMemberProfileUrlChanged(targetId);
    }

    public final void notifyMemberOverlayFrameChanged(final String targetId) {
        memberUpdateListener.onMemberOverlayFrameChanged(targetId);
    }

    /**
     * Every getter is read once into a local, so each posted lambda captures a fixed value. Null
     * results, including the list getters' null for an empty list, skip their block entirely.
     */
    public void dispatchChanges() {
        Pair<String, String> hostChange = memberChangeApplier.getHostChange();
        String newHostId = memberChangeApplier.getNewHostId();
        Pair<String, String> myLocationChange = memberChangeApplier.getMyLocationChange();
        Pair<String, String> myPermissionChange = memberChangeApplier.getMyPermissionChange();
        List<Pair<String, Pair<String, String>>> memberNameChanges = memberChangeApplier.getMemberNameChanges();
        List<String> profileUrlChangedIds = memberChangeApplier.getProfileUrlChangedIds();
        List<String> overlayFrameChangedIds = memberChangeApplier.getOverlayFrameChangedIds();

        if (hostChange != null) {
            // The listener is not called directly: the call is posted through
            // WhaleOnThreadUtils.postOnUiThread.
            WhaleOnThreadUtils.postOnUiThread(() -> notifyHostChanged(hostChange));
        }

        if (newHostId != null) {
            WhaleOnThreadUtils.postOnUiThread(() -> notifyHostInfoReceived(newHostId));
        }

        if (myLocationChange != null) {
            WhaleOnThreadUtils.postOnUiThread(() -> notifyMyLocationChanged(myLocationChange));
        }

        if (myPermissionChange != null) {
            WhaleOnThreadUtils.postOnUiThread(() -> notifyMyPermissionChanged(myPermissionChange));
        }

        if (memberNameChanges != null) {
            for (Pair<String, Pair<String, String>> change : memberNameChanges) {
                // One task is posted per change, and each lambda captures its own loop element.
                WhaleOnThreadUtils.postOnUiThread(() -> notifyMemberNameChanged(change));
            }
        }

        if (profileUrlChangedIds != null) {
            for (String targetId : profileUrlChangedIds) {
                // Only the client id is passed, so the listener has to look up the new URL on the
                // member itself.
                WhaleOnThreadUtils.postOnUiThread(() -> notifyMemberProfileUrlChanged(targetId));
            }
        }

        if (overlayFrameChangedIds != null) {
            for (String targetId : overlayFrameChangedIds) {
                WhaleOnThreadUtils.postOnUiThread(() -> notifyMemberOverlayFrameChanged(targetId));
            }
        }
    }
}
