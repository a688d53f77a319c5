/*
 * Holds two timeout constants of 5000 and passes get and set of the internal logger through to
 * RuntimeUtils, so both share one logger.
 */
package com.naver.nelo.sdk.android.utils;

import com.naver.nelo.sdk.android.logger.InternalLogger;

public final class HttpRequestUtilsKt {

    public static final int connectTimeout = 5000;

    public static final int readTimeout = 5000;

    public static final InternalLogger getInnerLogger() {
        return RuntimeUtils.getLogger();
    }

    public static final void setInnerLogger(InternalLogger logger) {
        RuntimeUtils.setLogger(logger);
    }

}
