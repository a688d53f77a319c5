package com.navercorp.nid.login.api.model;

import android.content.Context;

import com.navercorp.nid.legacy.util.DeviceUtil;

import java.lang.reflect.Field;

/**
 * Resources or error message referred in NLogin
 */
public enum LoginErrorCode {
    // common error
    COMMON_ERROR_NONE("nloginresource_connection_error_error_none", "Error occurred.",
            "에러가 발생하였습니다."),
    COMMON_SIGNIN_USER_CANCEL_ERROR("nloginresource_connection_error_user_cancel", "Sign-in canceled.",
            "로그인이 취소되었습니다."),
    COMMON_SIGNIN_SESSION_ERROR("nloginresource_connection_error_session_error",
            "Temporary error has occurred. Please try again [duplicated sign-in request]",
            "일시적인 오류입니다. 잠시 후 다시 시도해 주세요. [로그인 중복 요청]"),
    COMMON_SIGNIN_CONNECTION_FAIL("nloginresource_connection_error_connection_fail",
            "Temporary error has occurred. Please try again [connection delayed]",
            "일시적인 오류입니다. 잠시 후 다시 시도해 주세요. [접속 지연]"),
    COMMON_SIGNIN_CONNECTION_TIMEOUT("nloginresource_connection_error_connection_timeout",
            "Temporary error has occurred. Please try again [response timeout]",
            "일시적인 오류입니다. 잠시 후 다시 시도해 주세요. [응답 시간 초과]"),
    COMMON_NO_PEER_CERTIFICATE_ERROR("nloginresource_connection_error_no_peer_certificate",
            "Invalid certificate. Please check the date and time setting on your "
            + "device or back to factorry settings when rooted/jailbroken.",
            "인증서가 유효하지 않아 로그인을 할 수 없습니다. 사용 중인 기기를 현재 시각으로 맞추거나 루팅한 경우 시스템을 원래대로 복구해 주세요."),
    COMMON_SIGNIN_XML_PARSING_ERROR("nloginresource_connection_error_xml_parsing",
            "Temporary error has occurred. Please try again [response error]",
            "일시적인 오류입니다. 잠시 후 다시 시도해 주세요. [응답 결과 오류]"),
    COMMON_SIGNIN_EXCEPTIONAL_ERROR("nloginresource_connection_error_exceptional",
            "Unexpected error has occurred. Please try again",
            "알 수 없는 오류가 발생했습니다. 잠시 후 다시 시도해 주세요."),
    
    
    // normal sign-in error
    NORMAL_SIGNIN_INPUT_USERNAME("nloginresource_signin_error_input_username", "Please enter your username.",
            "아이디를 입력하세요."),
    NORMAL_SIGNIN_INPUT_PASSWORD("nloginresource_signin_error_input_password", "Please enter your password.",
            "비밀번호를 입력하세요."),
    
    // OTN error
    OTNVIEW_WRONG_AUTH("nloginresource_otn_error_wrong_auth", "Please sign-in again, Probably wrong certification used.",
            "인증이 잘못되었습니다. 다시 로그인 해주세요.");
    

    public String resourceName;
    public String koreanMessage;
    public String englishMessage;

    /**
     * The English message comes before the Korean one here, unlike the field order above.
     */
    private LoginErrorCode(String resourceName, String englishMessage, String koreanMessage) {
        this.resourceName = resourceName;
        this.koreanMessage = koreanMessage;
        this.englishMessage = englishMessage;
    }

    /**
     * Looks up the string resource named resourceName in the app's own R class. If anything fails,
     * it falls back to the built-in message, Korean or English depending on the device.
     */
    public String getValue(Context context) {
        String message = null;
        try {
            String packageName = context.getPackageName();
            // Resolved by reflection on the host package's R$string, so the lookup follows the app
            // that bundles this code.
            Class<?> cls = Class.forName(packageName + ".R$string");

            Field[] fields = cls.getDeclaredFields();
            // Stays 0 when no field matches, and getString(0) then throws, which sends control to
            // the fallback below.
            Integer id = 0;
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getName().equals(resourceName)) {
                    // The field is static, so the object passed to get is ignored.
                    id = (Integer) field.get(cls);
                }
            }
            message = context.getResources().getString(id);
        } catch (Exception e) {
            try {
                message = (DeviceUtil.isKorean(context)) ? koreanMessage : englishMessage;
            } catch (Exception e1) {
                // English is used when the language check itself throws.
                message = englishMessage;
            }
        }
        return message;
    }

}
