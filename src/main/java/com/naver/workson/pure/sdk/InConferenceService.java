/*
 * Declares the in-conference contract: sending messages, querying and refreshing members, updating
 * the local user's profile, retrieving the host, handing out the video, audio, host-command and
 * reaction controllers, and registering observers. The nested Empty class, shared as sEmpty, is a
 * null object. Each of its methods either does nothing or returns false, null, an empty list or an
 * empty string. Its controller getters return each controller's own sEmpty, so callers can hold a
 * non-null service before any conference exists. Since the interface extends Parcelable, every
 * implementation must supply describeContents and writeToParcel.
 */
package com.naver.workson.pure.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.model.ClaimHostResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetParticipantsResponse;
import com.naver.workson.pure.sdk.model.SearchUserResponse;
import com.naver.workson.pure.sdk.model.SendMessageResponse;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.Collections;
import java.util.List;

public interface InConferenceService extends Parcelable {
    void refreshAllParticipants();
    void refreshParticipants(List<String> userIdList);
    void sendMessage(String type, Object message);
    /**
     * This overload adds a recipient ID list and a completion listener; the five-argument overload
     * below also takes a list of user IDs to exclude.
     */
    void sendMessage(String type, Object message, List<String> toUserIdArray, final CompleteListener<SendMessageResponse> completeListener);
    void sendMessage(String type, Object message, List<String> toUserIdArray, List<String> toExceptUserIdArray, final CompleteListener<SendMessageResponse> completeListener);
    void refuseMicOn(String userId);
    void refuseVideoOn(String userId);
    void updateMyUserName(String userName, final CompleteListener<UpdateProfileResponse> completeListener);
    void updateMyOverlayFrame(String type, final CompleteListener<UpdateProfileResponse> completeListener);
    void updateMyRaiseHand(boolean isRaised, final CompleteListener<UpdateProfileResponse> completeListener);
    void retrieveHost(final CompleteListener<ClaimHostResponse> listener);
    List<WhaleOnMember> getMembers();
    List<WhaleOnMember> getWaitingMembers();
    WhaleOnMember getHost();
    String getLecturerId();
    boolean isInLectureMode();
    VideoController getVideoController();
    AudioController getAudioController();
    HostCommandUserController getHostCommandUserController();
    ReactionController getReactionController();
    String getMyUserId();
    WhaleOnMember getMe();
    /**
     * The default returns null, so implementations that do not override it report no stand-by room
     * info and callers must null-check.
     */
    default StandByRoomInfo getStandByRoomInfo() {
        return null;
    }
    /**
     * As with getStandByRoomInfo, the default is null and callers must handle that.
     */
    default WaitingRoomInfo getWaitingRoomInfo() {
        return null;
    }
    boolean isInWaitingRoom();
    boolean isConferenceStarted();
    boolean isEnteredConference();
    /**
     * The default returns 0 regardless of getMembers(), so an implementation that overrides
     * getMembers but not this method still reports zero members.
     */
    default int getMemberCount() {
        return 0;
    }
    void getParticipants(final CompleteListener<List<GetParticipantsResponse>> listener);
    void addObserver(InConferenceServiceListener observer);
    void removeObserver(InConferenceServiceListener observer);
    default @NonNull ConferenceInfo getConferenceInfo() {
        return ConferenceInfo.sEmpty;
    }

    void searchUsers(List<String> userIdList, CompleteListener<SearchUserResponse> completeListener);

    /**
     * A single shared instance is enough because Empty has no fields and all its methods are
     * final.
     */
    InConferenceService sEmpty = new Empty();

    /**
     * The lint suppression is needed because Empty declares no CREATOR field, so the framework
     * cannot rebuild an Empty from a Parcel.
     */
    @SuppressLint("ParcelCreator")
    class Empty implements  InConferenceService {
        @Override
        public final void sendMessage(String type, Object message) {

        }

        @Override
        public final void sendMessage(String type, Object message, List<String> toUserIdArray, CompleteListener<SendMessageResponse> completeListener) {

        }

        @Override
        public final void sendMessage(String type, Object message, List<String> toUserIdArray, List<String> toExceptUserIdArray, CompleteListener<SendMessageResponse> completeListener) {

        }

        @Override
        public final void refuseMicOn(String userId) {

        }

        @Override
        public final void refuseVideoOn(String userId) {

        }

        @Override
        public final void updateMyUserName(String userName, CompleteListener<UpdateProfileResponse> completeListener) {

        }

        @Override
        public final void updateMyOverlayFrame(String type, CompleteListener<UpdateProfileResponse> completeListener) {

        }

        @Override
        public final void updateMyRaiseHand(boolean isRaised, CompleteListener<UpdateProfileResponse> completeListener) {

        }

        @Override
        public final void retrieveHost(CompleteListener<ClaimHostResponse> listener) {

        }

        @Override
        public final List<WhaleOnMember> getMembers() {
            // Collections.emptyList() is immutable, so a caller that tries to add to the returned
            // list gets an UnsupportedOperationException.
            return Collections.emptyList();
        }

        @Override
        public final List<WhaleOnMember> getWaitingMembers() {
            return Collections.emptyList();
        }

        @Override
        public final WhaleOnMember getHost() {
            // Returns null, unlike the controller getters below, so callers must null-check the
            // host.
            return null;
        }

        @Override
        public final String getLecturerId() {
            return null;
        }

        @Override
        public final boolean isInLectureMode() {
            return false;
        }

        @Override
        public final VideoController getVideoController() {
            // Returning VideoController.sEmpty instead of null lets chained calls such as
            // getVideoController().isCameraAvailable() yield false rather than throw.
            return VideoController.sEmpty;
        }

        @Override
        public final AudioController getAudioController() {
            return AudioController.sEmpty;
        }

        @Override
        public final HostCommandUserController getHostCommandUserController() {
            return HostCommandUserController.sEmpty;
        }

        @Override
        public final ReactionController getReactionController() {
            return ReactionController.sEmpty;
        }

        @Override
        public final String getMyUserId() {
            // Returns an empty string rather than null, so string comparisons on the result do not
            // throw.
            return "";
        }

        @Override
        public final WhaleOnMember getMe() {
            // Returns null even though getMyUserId returns a non-null string, so the two do not
            // agree on whether a local user exists.
            return null;
        }

        @Override
        public final boolean isInWaitingRoom() {
            return false;
        }

        @Override
        public final boolean isConferenceStarted() {
            return false;
        }

        @Override
        public final boolean isEnteredConference() {
            return false;
        }

        /**
         * The listener is never invoked, so code waiting on it for a participant list receives
         * nothing.
         */
        @Override
        public final void getParticipants(CompleteListener<List<GetParticipantsResponse>> listener) {

        }

        /**
         * The observer is dropped, so no InConferenceServiceListener callback ever reaches it
         * through this instance.
         */
        @Override
        public final void addObserver(InConferenceServiceListener observer) {

        }

        @Override
        public final void removeObserver(InConferenceServiceListener observer) {

        }

        @Override
        public final void searchUsers(List<String> userIdList, CompleteListener<SearchUserResponse> completeListener) {

        }

        @Override
        public final void refreshAllParticipants() {

        }

        @Override
        public final void refreshParticipants(List<String> userIdList) {

        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Nothing is written, so the parcelled form of Empty carries no data.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {

        }
    }
}
