package com.naver.workson.pure.service;

import org.json.JSONObject;

/**
 * Builds the signalling messages: each put joins "key: '" + value + "'" and hands the line to
 * KeiUtils.putDottedValue, which writes it into the (possibly nested) JSON object.
 */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static void putQuoted(String prefix, String value, String suffix, JSONObject json) {
        KeiUtils.putDottedValue(json, prefix + value + suffix);
    }

    public static void putQuotedEntry(String prefix, String value, String suffix, JSONObject json) {
        putQuoted(prefix, value, suffix, json);
    }

    public static void putQuotedValue(String prefix, String value, String suffix, JSONObject json) {
        putQuoted(prefix, value, suffix, json);
    }

    public static void putValue(String prefix, String value, String suffix, JSONObject json) {
        putQuoted(prefix, value, suffix, json);
    }

    public static void putField(String prefix, String value, String suffix, JSONObject json) {
        putQuoted(prefix, value, suffix, json);
    }

    public static void putJoined(String prefix, String value, String suffix, JSONObject json) {
        putQuoted(prefix, value, suffix, json);
    }

    /** Name of a peer-connection role code (1 video, 2 screen, 3 audio publisher; 4, 5 subscriber). */
    public static String roleName(int role) {
        switch (role) {
            case 1: return "PUBLISHER_VIDEO";
            case 2: return "PUBLISHER_SCREEN";
            case 3: return "PUBLISHER_AUDIO";
            case 4: return "SUBSCRIBER";
            case 5: return "SUBSCRIBER_LOOPBACK";
            default: return "null";
        }
    }
}
