package com.naver.nelo.sdk.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.naver.nelo.sdk.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.3.0";
}
