/*
 * Response holding a list of air-pollution items; both getters read only the first item and return
 * null when the list is missing or empty, or when that item has no pollution data.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

@Keep
public class DustResponse {
  List<AirItems> itemList;

  String count;
  String pkid;

  @Nullable
  public String getDustInfoText() {
    if (itemList == null || itemList.isEmpty()) {
      return null;
    }
    // Only index 0 is read; any later entries in itemList are ignored by both getters.
    return itemList.get(0).airPollutionData == null ? null : itemList.get(0).airPollutionData.legend;
  }

  @Nullable
  public String getDustInfoValue() {
    if (itemList == null || itemList.isEmpty()) {
      return null;
    }
    return itemList.get(0).airPollutionData == null ? null : itemList.get(0).airPollutionData.value;
  }

  @Keep
  public static class AirItems {
    AirPollutionData airPollutionData;
  }

  @Keep
  public static class AirPollutionData {
    // 날씨 이름  (미세먼지, 초미세먼지)
    String name;

    // 미세먼지, 초미세먼지 표시선
    String value;

    // 미세먼지, 초미세먼지 텍스트 (좋음, 보통, 나쁨, 매우 나쁨)
    String legend;
  }
}
