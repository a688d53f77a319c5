package com.naver.whale.api.model;

import androidx.annotation.Keep;

/**
 * Getters return raw fields. channel and syncUserAgent have no getter.
 */
@Keep
public class HandoffUserDeviceResponse {
  String cacheGuid; // 기기의 고유 아이디(인증 기기의 기본 키)
  String channel; // 채널 타입. 데스크탑(PC_WHALE), 태블릿(MOBILE_WHALE_TABLET), 스마트폰(MOBILE_WHALE_SMARTPHONE), 스마트 TV(TV_GENERAL), 중구난방(ETC)
  String clientName; // 기기 이름
  String deviceType; // 기기 타입. PC("1"), AND_PHONE("3"), AND_TAB("4"),WEB("9"), IOS_PHONE("103"), IOS_TAB("104")
  /**
   * Boxed Long, so a missing value arrives as null. Unboxing it into a long would then throw.
   */
  Long lastAccessTime; // 마지막 로그인 시간. 기기 연동 페이지 진입 시 서버로부터 획득. ex) 1549527135369
  String syncUserAgent; // 기기 타입 (TYPE_WHALE_WIN, TYPE_WHALE_APP, TYPE_WHALE_OSX)
  String version;

  public String getCacheGuid() {
    return cacheGuid;
  }

  public String getClientName() {
    return clientName;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public Long getLastAccessTime() {
    return lastAccessTime;
  }

  public String getVersion() {
    return version;
  }
}
