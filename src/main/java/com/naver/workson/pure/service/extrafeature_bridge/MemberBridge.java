/*
 * Member roster contract for the extra-feature layer. It covers lookups of me, the host and
 * members by id in both the member list and the server member list, plus the waiting-room list,
 * refresh and clear operations. It also takes in member diffs from stream reloads, a second stream
 * update source or participant responses. Changes go out through two listeners, one for member
 * changes and one for server-side changes, and their callbacks all default to empty bodies.
 * EmptyMemberBridge, shared as sEmpty, meets the contract without doing anything.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SearchUserResponse;
import com.naver.workson.pure.service.StreamMember;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;

import java.util.List;

public interface MemberBridge {
    void refreshMembers();

    /**
     * Overload that limits the refresh to the given user ids, unlike the no-argument form.
     */
    void refreshMembers(List<String> userIds);

    String getMyUserId();

    void refreshAllParticipants();

    WhaleOnMember getMe();

    WhaleOnMember getHost();

    WhaleOnMember getHostInServerMembers();

    WhaleOnMember getMemberInServerMembers(String id);

    WhaleOnMember getMember(String id);

    /**
     * Returns the implementation type, which the update listener callbacks also use, where
     * getMember returns the WhaleOnMember interface.
     */
    WhaleOnMemberImpl getMemberImpl(String id);

    WhaleOnMemberImpl getWaitingMember(String userId);

    List<WhaleOnMember> getMembers();

    List<WhaleOnMember> getWaitingMembers();

    int getMemberCount();

    void searchUsers(List<String> users, CompleteListener<SearchUserResponse> callback);

    void allHandDown();

    /**
     * Both stream ingestion methods take a diff as three lists: added, updated and removed
     * StreamMember entries.
     */
    void onReloadMembers(List<StreamMember> added, List<StreamMember> updated, List<StreamMember> removed);

    void onUpdatedMembersFromPlanetKit(List<StreamMember> added, List<StreamMember> updated, List<StreamMember> removed);

    void switchMainRoom();

    void updateMembers(List<WhaleOnParticipantsResponse> participants);

    /**
     * Returns the removed WhaleOnMemberImpl so the caller can use the entry taken out; the empty
     * bridge returns null.
     */
    WhaleOnMemberImpl removeWaitMember(String userId);

    void updateLocation(List<String> users, String location);

    void clearWaitingMembers();

    void clearMembersExceptMe();

    void clearMembersExceptMeAndHost();

    /**
     * Each of the two update channels receives its listener through a setter rather than an
     * add/remove pair, unlike the observer methods of the other bridges.
     */
    void setOnMemberUpdateListener(OnMemberUpdateListener listener);

    void setOnServerUpdateListener(OnServerUpdateListener listener);

    /**
     * Server-side change callbacks, all six with empty default bodies, so an implementor overrides
     * only those it needs. Member updates arrive as one diff list of WhaleOnMember rather than
     * separate added, updated and removed lists.
     */
    interface OnServerUpdateListener {
        default void onServerMemberProfileUrlChanged(String userId) {}

        default void onServerMemberNameChanged(String userId, String oldName, String name) {}

        default void onServerMemberOverlayFrameChanged(String userId) {}

        default void onServerMemberUpdated(List<WhaleOnMember> diff) {}

        default void onServerHostChanged(String oldHostId, String hostId) {}

        default void onServerHostInfoReceived(String hostId) {}
    }

    /**
     * Member change callbacks, all with empty default bodies. Unlike the server listener, member
     * diffs are split into added, updated and removed WhaleOnMemberImpl lists, and waiting-room
     * diffs into added and removed lists.
     */
    interface OnMemberUpdateListener {

        default void onUpdateStart() {}

        default void onMemberProfileUrlChanged(String userId) {}

        default void onMemberNameChanged(String userId, String oldName, String name) {}

        default void onMemberOverlayFrameChanged(String userId) {}

        default void onMemberUpdated(List<WhaleOnMemberImpl> added, List<WhaleOnMemberImpl> updated, List<WhaleOnMemberImpl> removed) {}

        default void onWaitingMemberUpdated(List<WhaleOnMemberImpl> added, List<WhaleOnMemberImpl> removed) {}

        default void onHostChanged(String oldHostId, String hostId) {}

        default void onHostInfoReceived(String hostId) {}

        default void onUpdateFinished() {}

        default void onMyLocationChanged(String oldPosition, String currentPosition) {}

        default void onMyPermissionChanged(String oldPermission, String currentPermission) {}

    }

    /**
     * Shared do-nothing instance of the contract.
     */
    EmptyMemberBridge sEmpty = new EmptyMemberBridge();

    /**
     * Every lookup returns null, the count returns 0 and every command does nothing, so results
     * must be null-checked whenever this bridge is in use.
     */
    class EmptyMemberBridge implements MemberBridge {
        public EmptyMemberBridge() {}

        @Override
        public final void refreshMembers() {}

        @Override
        public final void refreshMembers(List<String> userIds) {}

        @Override
        public final String getMyUserId() {
            return null;
        }

        @Override
        public final void refreshAllParticipants() {}

        @Override
        public final WhaleOnMember getMe() {
            return null;
        }

        @Override
        public final WhaleOnMember getHost() {
            return null;
        }

        @Override
        public final WhaleOnMember getHostInServerMembers() {
            return null;
        }

        @Override
        public final WhaleOnMember getMemberInServerMembers(String id) {
            return null;
        }

        @Override
        public final WhaleOnMember getMember(String id) {
            return null;
        }

        @Override
        public final WhaleOnMemberImpl getMemberImpl(String id) {
            return null;
        }

        @Override
        public final WhaleOnMemberImpl getWaitingMember(String userId) {
            return null;
        }

        @Override
        public final List<WhaleOnMember> getMembers() {
            // Returns null, not an empty list, so iterating the result without a check throws
            // NullPointerException.
            return null;
        }

        @Override
        public final List<WhaleOnMember> getWaitingMembers() {
            return null;
        }

        @Override
        public final int getMemberCount() {
            return 0;
        }

        @Override
        public final void searchUsers(List<String> users, CompleteListener<SearchUserResponse> callback) {}

        @Override
        public final void allHandDown() {}

        @Override
        public final void onReloadMembers(List<StreamMember> added, List<StreamMember> updated, List<StreamMember> removed) {}

        @Override
        public final void onUpdatedMembersFromPlanetKit(List<StreamMember> added, List<StreamMember> updated, List<StreamMember> removed) {}

        @Override
        public final void switchMainRoom() {}

        @Override
        public final void updateMembers(List<WhaleOnParticipantsResponse> participants) {}

        @Override
        public final WhaleOnMemberImpl removeWaitMember(String userId) {
            return null;
        }

        @Override
        public final void updateLocation(List<String> users, String location) {}

        @Override
        public final void clearWaitingMembers() {}

        @Override
        public final void clearMembersExceptMe() {}

        @Override
        public final void clearMembersExceptMeAndHost() {}

        @Override
        public final void setOnMemberUpdateListener(OnMemberUpdateListener l) {}

        @Override
        public final void setOnServerUpdateListener(OnServerUpdateListener listener) {}

    }
}
