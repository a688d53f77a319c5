package com.naver.workson.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 사용자 설정 정보 관리하는 매니저
 */
public class WhaleOnViewPreferenceManager {

    /**
     * All settings live in one private preferences file. Renaming the file name or any key loses
     * stored values.
     */
    private static final String PREFERENCE_NAME = "WhaleOnViewPreference";
    private static final String KEY_USE_CAMERA = "works_on_use_camera_preferences";
    private static final String KEY_USE_MIC = "works_on_use_mic_preferences";
    private static final String KEY_USE_FRONT_CAMERA = "works_on_use_front_camera_preferences";
    private static final String KEY_USE_IMAGE_PROFILE = "works_on_use_image_profile_preferences";
    private static final String KEY_HAS_TO_SHOW_VIDEO_PARTY_ALERT =
            "has_to_show_works_on_video_party_alert";
    private static final String KEY_NOT_LOGIN_USER_AGREE_WORKS_ON_TERMS =
            "works_on_agreement_for_not_login";
    private static final String KEY_CAMERA_FILTER_TYPE = "camera_filter_type";
    private static final String KEY_OVERLAY_FRAME_TYPE = "overlay_frame_type";
    private static final String KEY_VIRTUAL_BACKGROUND_FILE_PATH = "virtual_background_file_path";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 설정 : 워크스온 카메라 사용 여부
     *
     * @param context   컨텍스트
     * @param isUseCamera 카메라 사용 여부
     */
    public static void setWhaleOnUseCamera(Context context, boolean isUseCamera) {
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new value.
        getPreferences(context).edit().putBoolean(KEY_USE_CAMERA, isUseCamera).apply();
    }

    /**
     * 설정값 정보 : 워크스온 카메라 사용 여부 반환
     *
     * @param context 컨텍스트
     * @return 카메라 사용 여부
     */
    public static boolean getWhaleOnUseCamera(Context context) {
        // Reads true when never set.
        return getPreferences(context).getBoolean(KEY_USE_CAMERA, true);
    }

    /**
     * 설정값 정보 : 워크스온 마이크 사용 여부 반환
     *
     * @param context 컨텍스트
     * @param isMicOn 마이크 사용 여부 초기값
     * @return 마이크 사용 여부
     */
    public static boolean getWhaleOnUseMic(Context context, boolean isMicOn) {
        // The caller's default is used only when no value was stored.
        return getPreferences(context).getBoolean(KEY_USE_MIC, isMicOn);
    }

    /**
     * 설정 : 워크스온 마이크 사용 여부
     *
     * @param context   컨텍스트
     * @param isUseCamera 마이크 사용 여부
     */
    public static void setWhaleOnUseMic(Context context, boolean isUseCamera) {
        getPreferences(context).edit().putBoolean(KEY_USE_MIC, isUseCamera).apply();
    }

    /**
     * 설정 : 워크스온 전면 카메라 사용 여부
     *
     * @param context   컨텍스트
     * @param isUseCamera 전면 카메라 사용 여부
     */
    public static void setWhaleOnUseFrontCamera(Context context, boolean isUseCamera) {
        getPreferences(context).edit().putBoolean(KEY_USE_FRONT_CAMERA, isUseCamera).apply();
    }

    /**
     * 설정값 정보 : 워크스온 전면 카메라 사용 여부 반환
     *
     * @param context 컨텍스트
     * @return 전면 카메라 사용 여부
     */
    public static boolean getWhaleOnUseFrontCamera(Context context) {
        // Reads true when never set.
        return getPreferences(context).getBoolean(KEY_USE_FRONT_CAMERA, true);
    }

    /**
     * 이미지 프로필 사용 여부 설정
     *
     * @param context   컨텍스트
     * @param isUseCamera 이미지 프로필 사용 여부
     */
    public static void setWhaleOnUseImageProfile(Context context, boolean isUseCamera) {
        getPreferences(context).edit().putBoolean(KEY_USE_IMAGE_PROFILE, isUseCamera).apply();
    }

    /**
     * 이미지 프로필 사용 여부 반환
     *
     * @param context 컨텍스트
     * @return 이미지 프로필 사용 여부
     */
    public static boolean getWhaleOnUseImageProfile(Context context) {
        // Reads true when never set.
        return getPreferences(context).getBoolean(KEY_USE_IMAGE_PROFILE, true);
    }

    /**
     * 비디오 파티 알럿 표시 여부 반환
     *
     * @param context 컨텍스트
     * @return 비디오 파티 알럿 표시 여부
     */
    public static boolean hasToShowWhaleOnVideoPartyAlert(Context context) {
        // Reads true until the user turns the alert off.
        return getPreferences(context).getBoolean(KEY_HAS_TO_SHOW_VIDEO_PARTY_ALERT, true);
    }

    /**
     * 비디오 파티 알럿 표시 여부 설정
     *
     * @param context   컨텍스트
     * @param isShow 알럿 표기 영부
     */
    public static void setHasToShowWhaleOnVideoPartyAlert(Context context, boolean isShow) {
        getPreferences(context).edit().putBoolean(KEY_HAS_TO_SHOW_VIDEO_PARTY_ALERT, isShow).apply();
    }

    /**
     * 비로그인 사용자 약관 동의 여부 설정
     *
     * @param context    컨텍스트
     * @param isAgreed 동의 여부
     */
    public static void setAgreementWhaleOnTermsForNotLoginUser(
            Context context,
            boolean isAgreed) {
        getPreferences(context).edit().putBoolean(KEY_NOT_LOGIN_USER_AGREE_WORKS_ON_TERMS, isAgreed)
                .apply();
    }

    /**
     * 비로그인 사용자 약관 동의 여부 반환
     *
     * @param context 컨텍스트
     * @return 동의 여부
     */
    public static boolean isNotLoginUserAgreedWhaleOnTerms(Context context) {
        // Reads false when never set, so an unset value means not agreed.
        return getPreferences(context).getBoolean(KEY_NOT_LOGIN_USER_AGREE_WORKS_ON_TERMS, false);
    }

    /**
     * 카메라 필터 타입 설정
     *
     * @param context    컨텍스트
     * @param filterType 필터 타입
     */
    public static void setCameraFilterType(Context context, String filterType) {
        getPreferences(context).edit().putString(KEY_CAMERA_FILTER_TYPE, filterType).apply();
    }

    /**
     * 카메라 필터 타입 반환
     *
     * @param context 컨텍스트
     * @return 필터 타입
     */
    public static String getCameraFilterType(Context context) {
        // "" means no filter chosen.
        return getPreferences(context).getString(KEY_CAMERA_FILTER_TYPE, "");
    }

    /**
     * 오버레이 타입 설정
     *
     * @param context   컨텍스트
     * @param frameType 오버레이 타입
     */
    public static void setOverlayFrameType(Context context, String frameType) {
        // A null frame type is stored as "", so null and unset both read back as "".
        getPreferences(context).edit()
                .putString(KEY_OVERLAY_FRAME_TYPE, (frameType == null) ? "" : frameType).apply();
    }

    /**
     * 오버레이 타입 반환
     *
     * @param context 컨텍스트
     * @return 오버레이 타입
     */
    public static String getOverlayFrameType(Context context) {
        return getPreferences(context).getString(KEY_OVERLAY_FRAME_TYPE, "");
    }

    /**
     * 가상배경 파일 경로 설정
     *
     * @param context       컨텍스트
     * @param filePathUri 파일 경로 URI
     */
    public static void setVirtualBackgroundFilePath(Context context, String filePathUri) {
        // Storing null removes the key, which then reads back as "".
        getPreferences(context).edit().putString(KEY_VIRTUAL_BACKGROUND_FILE_PATH, filePathUri).apply();
    }

    /**
     * 가상배경 파일 경로 반환
     *
     * @param context 컨텍스트
     * @return 파일 경로 URI
     */
    public static String getVirtualBackgroundFilePath(Context context) {
        return getPreferences(context).getString(KEY_VIRTUAL_BACKGROUND_FILE_PATH, "");
    }
}
