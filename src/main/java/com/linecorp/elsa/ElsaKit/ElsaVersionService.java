package com.linecorp.elsa.ElsaKit;

import androidx.annotation.Keep;

/**
 * Used to get ElsaKit version
 *
 */
@Keep
public class ElsaVersionService
{
    /**
     * Loads the native ElsaKit library when the class is first used. All methods below are native
     * and cannot bind without it; a missing library fails class initialisation with
     * UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("ElsaKit");
    }

    /**
     * Used to get ElsaKit version
     * @return Version
     */
    public static native String getVersionString();

    /**
     * Used to get ElsaKit version string with
     * build type and commit info
     * @return Full version string
     */
    public static native String getFullVersionString();

    /**
     * Used to get ElsaKit commit info
     * @return Commit string
     */
    public static native String getCommitString();

    /**
     * Used to indicate is stable version or not
     * @return stable version = true, dev version = false
     */
    public static native boolean isStableVersion();
}
