/*
 * Host-side commands on other participants: role and name changes, hand lowering, removal, remote
 * mic and video requests, and admitting, denying or moving waiting-room members. Every method is a
 * default with an empty body, so an implementation overrides only what it supports. Anything it
 * leaves out does nothing and never calls its listener. EmptyDelegate overrides nothing and is
 * shared as sEmpty. The interface also extends Parcelable, with defaults that report no special
 * contents and write nothing.
 */
package com.naver.workson.pure.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.model.AcceptUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.DenyUserResponse;
import com.naver.workson.pure.sdk.model.KickToWaitingRoomResponse;
import com.naver.workson.pure.sdk.model.KickUserResponse;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;

import java.util.List;

/**
 * The suppressions cover the empty default bodies and the ParcelCreator lint check for this
 * Parcelable type.
 */
@SuppressWarnings("EmptyMethod")
@SuppressLint("ParcelCreator")
public interface HostCommandUserController extends Parcelable {
    /* ************************************************************************
     *
     * management
     *
     ************************************************************************ */
    default void makeHost(@NonNull final String userId,
                  final CompleteListener<Boolean> listener) {

    }

    /**
     * update userName
     * - hostCommandUserController only
     */
    default void updateUserName(@NonNull final String userName,
                        @NonNull final String userId ,
                        @Nullable final CompleteListener<UpdateProfileResponse> listener) {

    }

    /**
     * The listener is optional, and the default body never calls it.
     */
    default void lowerHand(@NonNull final String userId,
                   @Nullable final CompleteListener<UpdateProfileResponse> listener) {

    }

    default void kickUser(@NonNull final String userId,
                  @Nullable final CompleteListener<KickUserResponse> listener) {

    }

    default void stopOtherSharing(@Nullable final String userId) {

    }

    /**
     * The per-user and all-participant mic and video requests take no listener, so no completion
     * is ever reported for them.
     */
    default void requestToVideoOn(@NonNull final String userId){

    }

    default void requestToVideoOnAll(){

    }

    default void requestToVideoOff(@NonNull final String userId){

    }

    default void requestToVideoOffAll(){

    }

    default void requestToMicOn(@NonNull final String userId){

    }

    default void requestToMicOnAll(){

    }

    default void requestToMicOff(@NonNull final String userId){

    }

    default void requestToMicOffAll(){

    }


    /**
     * This function bring all participant's handRaised state to false.
     * */
    default void lowerAllHands(@Nullable final CompleteListener<Boolean> listener) {

    }

    /**
     * Accept, deny and move each take a list of join ids and one listener for the whole batch.
     */
    default void acceptWaitingMemberJoin(@NonNull final List<String> joinIds,
                                 @Nullable final CompleteListener<AcceptUserResponse> listener) {

    }

    default void denyWaitingMemberJoin(@NonNull final List<String> joinIds,
                               @Nullable final CompleteListener<DenyUserResponse> listener) {

    }

    default void moveToWaitingRoom(@NonNull final List<String> joinIds,
                           @Nullable final CompleteListener<KickToWaitingRoomResponse> listener) {

    }

    /**
     * Overrides nothing, so every call on it uses the empty defaults.
     */
    class EmptyDelegate implements HostCommandUserController {

    }

    HostCommandUserController sEmpty = new EmptyDelegate();


    /**
     * Zero means no special contents, such as file descriptors, are declared.
     */
    @Override
    default int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so an implementation that holds state loses it when parcelled unless it
     * overrides this.
     */
    @Override
    default void writeToParcel(Parcel dest, int flags) {

    }
}
