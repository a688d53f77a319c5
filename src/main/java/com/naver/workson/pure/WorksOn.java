package com.naver.workson.pure;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import unnamed.HmacEncryptor;

public final class WorksOn {
    /**
     * Starts with defaults so env() works before setup. After setup(null), env() returns null.
     */
    public static EnvParameter envParameter = new EnvParameter();
    public static EventReceiver eventReceiver;
    public static final String[] supportedAbis = {
            "x86", "x86_64"
    };

    /**
     * WhaleOn SDK 초기화 작업 수행
     *
     * @param application        Application 객체
     * @param envParameter EnvParameter 객체
     */
    public static void setup(
            Application application,
            EnvParameter envParameter) {
        WorksOn.envParameter = envParameter;
    }

    /**
     * 환경 정보 반환
     */
    public static EnvParameter env() {
        return envParameter;
    }

    /**
     * eventReceiver를 반환한다.
     */
    public static EventReceiver getEventReceiver() {
        // Falls back to the no-op receiver so callers can log without a null check.
        return WorksOn.eventReceiver != null ? WorksOn.eventReceiver : EventReceiver.sEmpty;
    }

    /**
     * 전달된 문자열의 "%2C"를 ","로 바꾼 뒤 HMAC 방식으로 HASH한다.
     * 실패하면 null을 반환한다.
     */
    public static String getHMacEncryptedURL(String message) {
        try {
            // Only the exact upper-case "%2C" is replaced: "a%2Cb" becomes "a,b", while "a%2cb" is
            // left as is. A null message throws inside the try and also ends in null.
            return HmacEncryptor.encrypt(message.replaceAll("%2C", ","));
        } catch (Exception e) {
            WorksOn.getEventReceiver()
                    .wLogSendErrorLog("works_on", "encrypted failed " + message, e);
            Log.e("whaleon", e.getMessage());
        }

        return null;
    }

    public static void setEventLogger(EventReceiver eventReceiver) {
        WorksOn.eventReceiver = eventReceiver;
    }

    /**
     * 기본 ABI가 x86 또는 x86_64이면 지원하지 않는 것으로 판단한다.
     *
     * @return isSupport
     */
    public static boolean isSupportedAbi() {
        boolean isSupporting = true;
        // Only the first entry, the device's most preferred ABI, is checked. A device that lists
        // x86 second still counts as supported.
        String currentAbi = Build.SUPPORTED_ABIS[0];
        // Must not exceed supportedAbis.length, or the loop throws.
        int abiCount = 2;
        for (int i = 0; i < abiCount; i++) {
            if (currentAbi.equals(supportedAbis[i])) {
                isSupporting = false;
                break;
            }
        }

        return isSupporting;
    }
}
