package com.naver.workson.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * static 함수 목록:
 * • parseCookies(String cookieString)
 * — "k=v; k=v;" 형태의 문자열을 Map으로 파싱
 * — trim()으로 키와 값의 공백 제거, null/빈 문자열은 빈 Map 반환
 *
 * • selectCookiesToWrite(String existCookieString, String deltaCookieString)
 * — 실제로 반영이 필요한 쿠키 문자열 리스트를 반환
 * — 값이 비어있는 쿠키("k=")는 제외
 * — 쿠키("k=v")는 기존 쿠키와 값이 같으면 스킵, 다르면 반영
 *
 */
public final class WhaleOnCookieUtils {

    /**
     * NPE/IndexOutOfBounds에 안전한 parseCookies 구현 (문자열 쿠키 파싱)
     */
    public static Map<String, String> parseCookies(String cookieString) {
        Map<String, String> map = new HashMap<>();
        if (cookieString == null || cookieString.isEmpty()) {
            return map;
        }
        String[] cookies = cookieString.split(";");
        for (String cookie : cookies) {
            int eq = cookie.indexOf('=');
            if (eq > 0) {
                String key = cookie.substring(0, eq).trim();
                if (!key.isEmpty()) {
                    String value = cookie.substring(eq + 1).trim();
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    /**
     * 기존 쿠키(existCookieString)와 변경된 쿠키(deltaCookieString)를 비교하여
     * 실제로 반영이 필요한 쿠키 String 리스트를 반환
     * - 값이 비어있는 쿠키("k=")는 제외
     * - 쿠키("k=v")는 기존 쿠키와 값이 다르면 반영
     */
    public static List<String> selectCookiesToWrite(String existCookieString, String deltaCookieString) {
        List<String> toWrite = new ArrayList<>();
        if (deltaCookieString == null || deltaCookieString.isEmpty()) {
            return toWrite;
        }

        // delta 파싱
        Map<String, String> deltaCookies = new LinkedHashMap<>(); // 순서 보장
        String[] deltaArray = deltaCookieString.split(";");
        for (String cookie : deltaArray) {
            String trimmedCookie = cookie.trim(); // 전체 trim
            if(trimmedCookie.isEmpty()){
                continue;
            }
            int eq = trimmedCookie.indexOf('=');
            if (eq > 0 && eq != trimmedCookie.length() - 1) { // 키가 있고 값이 비어있지 않은 경우만
                String key = trimmedCookie.substring(0, eq).trim();
                String value = trimmedCookie.substring(eq + 1).trim();
                deltaCookies.put(key, value);
            }
        }

        // existing 파싱
        Map<String, String> existingMap = parseCookies(existCookieString);

        // delta 처리
        for (Map.Entry<String, String> entry : deltaCookies.entrySet()) {
            String newValue = entry.getValue();

            String existingValue = existingMap.get(entry.getKey());
            if (newValue.equals(existingValue)) {
                // 값이 같으면 변경 없으므로 스킵
                continue;
            }

            // 반영할 쿠키 추가 (기존 값과 다른 경우)
            toWrite.add(entry.getKey() + "=" + entry.getValue());

        }

        return toWrite;
    }

}
