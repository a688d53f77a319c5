/*
 * Fixed login UI strings, each looked up by resource name in the host app's string resources, with
 * a built-in Korean or English text as the fallback.
 */
package com.navercorp.nid.legacy.util;

import android.content.Context;

import java.lang.reflect.Field;

public enum NLoginGlobalString
{
  NETWORK_STATE_NOT_AVAILABLE("nloginresource_network_state_not_available", "Network is not available. Please check your network connection and try again.", "네트워크에 접속할 수 없습니다. 네트워크 연결상태를 확인해 주세요."),
  OTN_NEED_SESSION("nloginresource_otn_need_session", "Please, sign-in to see One-time number.", "일회용 로그인 번호를 이용하시려면 로그인이 필요합니다."),
  CANCEL("nloginglobal_common_cancel", "Cancel", "취소"),
  RETRY("nloginresource_common_retry", "Retry", "재시도"),
  CONFIRM("nloginglobal_common_ok", "OK", "확인");
  
  public final String resourceKey;
  public final String koreanText;
  public final String englishText;
  
  /**
   * The constructor takes the English text before the Korean one, unlike the field order, so each
   * new constant must give English second.
   */
  NLoginGlobalString(String resourceKey, String englishText, String koreanText)
  {
    this.resourceKey = resourceKey;
    this.koreanText = koreanText;
    this.englishText = englishText;
  }
  
  public String getLocalizedString(Context context)
  {
    try
    {
      // Look the resource id up by name in the host app's R.string class
      String packageName = context.getPackageName();
      Integer resId = 0;
      Class stringClass = Class.forName(packageName + ".R$string");
      // If no field name matches, resId stays 0 and getString throws, which sends the lookup to
      // the built-in texts below.
      for (Field field : stringClass.getDeclaredFields())
      {
        field.setAccessible(true);
        if (field.getName().equals(this.resourceKey))
        {
          resId = (Integer) field.get(stringClass);
        }
      }
      return context.getResources().getString(resId.intValue());
    }
    catch (Exception e)
    {
      try
      {
        // The Korean text is used only when DeviceUtil reports Korean, and any other result or an
        // exception there falls through to English.
        if (DeviceUtil.isKorean(context))
        {
          return this.koreanText;
        }
      }
      catch (Exception e1) {}
      return this.englishText;
    }
  }
}
