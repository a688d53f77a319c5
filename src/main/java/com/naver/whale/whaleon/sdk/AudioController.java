package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.planetkit.audio.PlanetKitAudioVolume;
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes;

import unnamed.Callback2;
import unnamed.NonNull;
import unnamed.AudioControllerDefaults;
import unnamed.Nullable;

/**
 * 음성 제어 Interface
 */
@SuppressLint("ParcelCreator")
public interface AudioController extends Parcelable {

    /**
     * 마이크 음소거 상태 확인
     *
     * @return 마이크 음소거 여부
     */
    boolean isMicMuted();

    /**
     * 마이크 음소거 설정
     *
     * @param mute     true: 음소거, false: 해제
     * @param callback 결과 콜백
     */
    void setMicMuted(boolean mute, @Nullable Callback2<Boolean> callback);

    /**
     * 스피커 음소거 여부 조회
     *
     * @return 스피커 음소거 여부
     */
    boolean isSpeakerMuted();

    /**
     * 스피커 음소거 설정
     *
     * @param mute     true: 음소거, false: 해제
     * @param callback 결과 콜백
     */
    void setSpeakerMuted(boolean mute, @Nullable Callback2<Boolean> callback);

    /**
     * 상대방 음성 무음 상태 확인
     *
     * @return 무음 여부
     */
    boolean isPeerAudioSilent();

    /**
     * 본인 볼륨 정보 조회
     *
     * @return 볼륨 정보
     */
    @Nullable
    PlanetKitAudioVolume getMyVolume();

    /**
     * 전체 참가자 볼륨 정보 조회
     *
     * @return 볼륨 정보 목록
     */
    @Nullable
    PlanetKitAudioVolumes getVolumes();

    /**
     * 음성 무음 상태 변경 리스너 추가
     *
     * @param listener 리스너
     */
    void addSilenceListener(@NonNull AudioSilenceListener listener);

    /**
     * 음성 무음 상태 변경 리스너 제거
     *
     * @param listener 리스너
     */
    void removeSilenceListener(@NonNull AudioSilenceListener listener);

    /**
     * Parcelable methods. The interface has no CREATOR (lint check suppressed above), so no way to
     * rebuild an AudioController from a Parcel is defined here.
     */
    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    /**
     * Registered and removed through addSilenceListener and removeSilenceListener. It receives the
     * new silent flag when the silence state changes.
     */
    interface AudioSilenceListener {
        void onSilenceChanged(boolean isSilent);
    }

    /**
     * Fallback controller. Every method forwards to AudioControllerDefaults with this instance, so
     * the empty behaviour lives there, not here.
     */
    class EmptyDelegate implements AudioController {
        @Override
        public boolean isMicMuted() {
            return AudioControllerDefaults.isMicMuted(this);
        }

        @Override
        public void setMicMuted(boolean mute, Callback2<Boolean> callback) {
            AudioControllerDefaults.setMicMuted(this, mute, callback);
        }

        @Override
        public boolean isSpeakerMuted() {
            return AudioControllerDefaults.isSpeakerMuted(this);
        }

        @Override
        public void setSpeakerMuted(boolean mute, Callback2<Boolean> callback) {
            AudioControllerDefaults.setSpeakerMuted(this, mute, callback);
        }

        @Override
        public boolean isPeerAudioSilent() {
            return AudioControllerDefaults.isPeerAudioSilent(this);
        }

        @Override
        public PlanetKitAudioVolume getMyVolume() {
            return AudioControllerDefaults.getMyVolume(this);
        }

        @Override
        public PlanetKitAudioVolumes getVolumes() {
            return AudioControllerDefaults.getVolumes(this);
        }

        @Override
        public void addSilenceListener(AudioController.AudioSilenceListener listener) {
            AudioControllerDefaults.addSilenceListener(this, listener);
        }

        @Override
        public void removeSilenceListener(AudioController.AudioSilenceListener listener) {
            AudioControllerDefaults.removeSilenceListener(this, listener);
        }

        @Override
        public int describeContents() {
            return AudioControllerDefaults.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AudioControllerDefaults.writeToParcel(this, dest, flags);
        }
    }

    /**
     * Shared instance; interface fields are implicitly public static final.
     * InConferenceService.Empty.getAudioController returns it.
     */
    AudioController sEmpty = new EmptyDelegate();
}
