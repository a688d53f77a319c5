/*
 * Converts between media3 DataSpec and DataInterceptor.Request in both directions, with toRequest
 * and toDataSpec forwarding to createRequest and buildDataSpec. createRequest copies the URI, HTTP
 * method, body, headers, position and length directly, and stores the DataSpec-only fields under
 * the extras keys "key", "flags", "customData" and "uriPositionOffset". buildDataSpec reads those
 * same keys back, so the key names must stay identical in both methods for a round trip to keep
 * them.
 */
package com.naver.zentemex.player.upstream;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import com.naver.zentemex.player.DataInterceptor;
import com.naver.zentemex.utils.Extensions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class DataInterceptorSourceKt {
    public static final DataInterceptor.Request toRequest(DataSpec source, Map extras) {
        return createRequest(source, extras);
    }

    public static final DataSpec toDataSpec(DataInterceptor.Request request) {
        return buildDataSpec(request);
    }

    public static final DataInterceptor.Request createRequest(DataSpec source, Map<String, ? extends Object> extras) {
        final Uri uri = source.uri;
        Object methodResult;
        try {
            // If getHttpMethodString() throws, the failure is caught and the request gets a null HTTP method instead
            // of an exception.
            methodResult = source.getHttpMethodString();
        } catch (Throwable e) {
            methodResult = e;
        }
        String httpMethod = (String) ((methodResult instanceof Throwable) ? null : methodResult);
        byte[] postBody = source.httpBody;
        Map<String, String> headers = MapsKt.toMap(source.httpRequestHeaders);
        long position = source.position;
        long length = source.length;
        Map<String, Object> ext = new LinkedHashMap<>();
        String DATA_SPEC_KEY = source.key;
        if (DATA_SPEC_KEY != null) ext.put("key", DATA_SPEC_KEY);
        ext.put("flags", source.flags);
        Object DATA_SPEC_CUSTOM_DATA = source.customData;
        if (DATA_SPEC_CUSTOM_DATA != null) ext.put("customData", DATA_SPEC_CUSTOM_DATA);
        ext.put("uriPositionOffset", source.uriPositionOffset);
        // Caller extras are added last, so a caller entry with a reserved key replaces the copied
        // value; for example extras {"flags": 0} overrides the source's flags.
        ext.putAll(extras);
        Unit unit = Unit.INSTANCE;
        return new DataInterceptor.Request(uri, httpMethod, postBody, headers, position, length, ext);
    }

    public static final DataSpec buildDataSpec(DataInterceptor.Request request) {
        DataSpec.Builder builder = new DataSpec.Builder();
        builder.setUri(request.getUri());
        String httpMethodValue = request.getHttpMethod();

        if (httpMethodValue != null) {
            // Uppercasing with the US locale lets lowercase input such as "post" still match
            // "POST" below.
            String toUpperCaseKey = Extensions.uppercaseUS(httpMethodValue);
            boolean isEqual = true;

            Integer toHttpMethod = null;
            // The hash code only narrows the case, and equals() confirms the match. GET, POST and
            // HEAD map to the DataSpec method constants 1, 2 and 3, and any other method leaves
            // the builder's default method.
            switch (toUpperCaseKey.hashCode()) {
                case 70454:
                    if (toUpperCaseKey.equals("GET")) {
                     toHttpMethod = 1;
                    }
                    break;
                case 2213344:
                    if (toUpperCaseKey.equals("HEAD")) {
                        toHttpMethod = 3;
                    }
                    break;
                case 2461856:
                    if (toUpperCaseKey.equals("POST")) {
                        toHttpMethod = 2;
                    }
                    break;
            }
            if ( toHttpMethod == null ) {
                isEqual = false;
            }
            if ((isEqual)) {
                builder.setHttpMethod(toHttpMethod);
            }
        }
            // The headers are copied into a new mutable map before they are handed to the builder.
            builder.setHttpRequestHeaders(MapsKt.toMutableMap(request.getHeaders()));
            builder.setPosition(request.getPosition());
            builder.setLength(request.getLength());

            Object keyValue = request.getExtras().get("key");
            // Each extra is applied only when it has the expected type, and a missing or mistyped
            // value keeps the builder's default. For example, "flags" must be an Integer, so a
            // Long value is ignored.
            String getKey = keyValue instanceof String ? (String) keyValue : null;
            if (getKey != null) {
                builder.setKey(getKey);
            }

            Object flagsValue = request.getExtras().get("flags");
            Integer getFlags = flagsValue instanceof Integer ? (Integer) flagsValue : null;
            if (getFlags != null) {
                builder.setFlags(getFlags.intValue());
            }

            Object customDataValue = request.getExtras().get("customData");
            Object getCustomData = customDataValue;
            if (getCustomData != null) {
                builder.setCustomData(getCustomData);
            }

            Object positionOffsetValue = request.getExtras().get("uriPositionOffset");
            // createRequest boxes the long offset as a Long, so a round trip matches here. An
            // Integer stored under "uriPositionOffset" would be dropped.
            Long getPositionOffset = positionOffsetValue instanceof Long ? (Long) positionOffsetValue : null;
            if (getPositionOffset != null) {
                builder.setUriPositionOffset(getPositionOffset.longValue());
            }
            return builder.build();
        }
    }
