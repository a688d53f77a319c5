package com.naver.whale;

public class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.naver.whale";
  public static final int VERSION_CODE = 15965;
  public static final String VERSION_NAME = "3.9.14.9";
  public static final boolean FIRST_FEATURE_FLAG = true;
  public static final boolean SECOND_FEATURE_FLAG = false;
  public static final boolean THIRD_FEATURE_FLAG = true;
  public static final boolean FOURTH_FEATURE_FLAG = true;
  public static final boolean FIFTH_FEATURE_FLAG = false;
}
