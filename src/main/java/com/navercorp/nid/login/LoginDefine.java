package com.navercorp.nid.login;

/**
 * The login SDK's settings: the service code, version and link key set by the SDK's init, and
 * the switches and defaults the SDK reads.
 */
public class LoginDefine {
    public static String SVC = "";
    public static String VERSION = "";
    public static String LINK_URL_CKEY = "";
    public static boolean MANAGING_NNB = false;
    public static boolean DEVELOPER_VERSION = false;
    public static boolean USE_SSO_LOGIN = true;
    public static boolean USE_GROUP_ID = false;
    public static boolean SHOW_TITLE_BACKBTN = true;
    public static boolean ORIENTATION_LOCK = false;
    public static boolean IS_TRANSITION_WEBVIEW = false;
    public static boolean TURN_ON_TRANSITION = false;
    public static boolean isOtherSigningApp = false;
    public static int FORWARD_ENTER_ANIMATION_RES_ID = android.R.anim.fade_in;
    public static int FORWARD_EXIT_ANIMATION_RES_ID = android.R.anim.fade_out;
    /** Network timeout, in milliseconds. */
    public static int TIMEOUT = 10000;
    /** Least time between two cookie refreshes, in milliseconds. */
    public static long COOKIE_REFRESH_TIME = 60 * 60 * 1000L;
    public static final String ENCODE_MODE_URL = "UTF-8";

    public enum FindIdInputBoxType {
        Name,
        Email
    }
}
