package com.navercorp.nid.login;

/**
 * Automatic generated file. DO NOT MODIFY it.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.navercorp.nid.login";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.9.0";
  public static final String FLAVOR = "login";
  public static final boolean IS_DEVELOPMENT = false;
}
