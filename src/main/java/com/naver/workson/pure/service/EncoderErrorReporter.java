/*
 * Reports a RuntimeException thrown from an encoder call: it logs it locally with method name s
 * and source s2, then records it under the GuardedVideoEncoderFactory class label.
 */
package com.naver.workson.pure.service;

import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;

import unnamed.StringConcat;

public final class EncoderErrorReporter {
    public void reportEncoderError(String s, String s2, RuntimeException e) {
        Log.e("[Kei:EncoderGuard]", s + " threw from " + s2, e);
        ConferenceConstants.sendLogToNelo(null, e, new Pair("class", "GuardedVideoEncoderFactory"), new Pair("method", s), new Pair("message", StringConcat.concat(s2, ": ", String.valueOf(e))));
    }
}
