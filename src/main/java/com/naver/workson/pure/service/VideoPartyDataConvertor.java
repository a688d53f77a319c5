/*
 * Translates between the JSON video-sync message and VideoPartyData. convertToVideoPartyData
 * parses incoming text key by key, maps the provider and state strings to their int constants,
 * logs cast errors through ConferenceConstants and rejects bad YouTube ids.
 * createYoutubeSessionIoMessage builds the outgoing map with the same key constants, so its output
 * parses back into matching fields.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.ConferenceConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoPartyDataConvertor {
    /**
     * Written by createYoutubeSessionIoMessage but never read by the parser, which skips it like
     * any unknown key.
     */
    public static final String VERSION = "version";
    public static final String OWNER = "owner";
    public static final String PROVIDER = "provider";
    public static final String VIDEO_ID = "vid";
    public static final String STATE = "state";
    public static final String TIME = "time";
    public static final String MUTED = "muted";

    /**
     * Returns null for unparsable JSON, an object without keys or an invalid youtube video id. A
     * field of the wrong type is logged and left at its default, and parsing continues with the
     * next key.
     */
    @Nullable
    public static VideoPartyData convertToVideoPartyData(String sender, String originalData) {
        try {
            JSONObject jsonObject = new JSONObject(originalData);
            VideoPartyData videoPartyData = new VideoPartyData();
            videoPartyData.setOriginalSender(sender);
            videoPartyData.setOriginalData(originalData);

            // Keys are handled one at a time and independently, so their order changes no decoded
            // field.
            JSONArray keys = jsonObject.names();
            if (keys == null) {
                return null;
            }
            for (int i = 0; i < keys.length(); i++) {
                String key = (String) keys.get(i);
                // A JSON null arrives as JSONObject.NULL, which fails the casts below and is
                // logged.
                Object o = jsonObject.get(key);
                // Only a ClassCastException is caught per key. For example, {"time":"12"} logs a
                // cast error and leaves time at 0 while the other keys still decode.
                try {
                    switch (key) {
                        case PROVIDER: {
                            String provider = (String) o;
                            switch (provider) {
                                // Matching is exact and case-sensitive: "YouTube" falls to the
                                // default and becomes UNKNOWN, which also skips the video id check
                                // below.
                                case "youtube":
                                    videoPartyData.setProvider(VideoPartyData.ProviderType.YOUTUBE);
                                    break;
                                case "unknown":
                                default:
                                    videoPartyData.setProvider(VideoPartyData.ProviderType.UNKNOWN);
                                    break;
                            }
                            break;
                        }
                        case VIDEO_ID: {
                            videoPartyData.setVideoId((String) o);
                            break;
                        }
                        case STATE: {
                            String state = (String) o;
                            switch (state) {
                                case "play":
                                    videoPartyData.setState(VideoPartyData.StateType.PLAY);
                                    break;
                                case "pause":
                                    videoPartyData.setState(VideoPartyData.StateType.PAUSE);
                                    break;
                                case "unknown":
                                default:
                                    videoPartyData.setState(VideoPartyData.StateType.UNKNOWN);
                                    break;
                            }
                            break;
                        }
                        case TIME: {
                            // Casts through Integer. org.json returns small whole numbers as
                            // Integer, so 42 works, while 42.5 (a Double) or a value beyond int
                            // range fails the cast and is logged.
                            videoPartyData.setTime((int) o);
                            break;
                        }
                        case OWNER: {
                            videoPartyData.setOwner((String) o);
                            break;
                        }
                        case MUTED: {
                            // Only a JSON true or false passes; the string "true" is a cast error.
                            videoPartyData.setMuted((boolean) o);
                            break;
                        }
                    }
                    // Runs for every key that did not throw, including unknown ones such as
                    // version, so it records the time of the last key handled without error.
                    videoPartyData.setReceivedTime(System.currentTimeMillis());
                } catch (ClassCastException cce) {
                    ConferenceConstants.sendLogToNelo(
                        null,
                        null,
                        new Pair<>("class", "VideoPartyDataConvertor"),
                        new Pair<>("method", "convertToVideoPartyData"),
                        new Pair<>("message", "class cast exception : " + key + " " + cce.getMessage())
                    );
                }
            }

            // 잘못된 형식의 youtube video id 는 로그를 남기고 거부
            if (videoPartyData.getProvider() == VideoPartyData.ProviderType.YOUTUBE &&
                videoPartyData.getVideoId() != null && !WhaleOnUtils.isValidYoutubeVideoId(videoPartyData.getVideoId())) {
                ConferenceConstants.sendLogToNelo(
                    null,
                    null,
                    new Pair<>("class", "VideoPartyDataConvertor"),
                    new Pair<>("method", "convertToVideoPartyData"),
                    new Pair<>("message", "invalid youtube video id rejected")
                );
                return null;
            }

            // Also reached when the provider is youtube but no vid was sent; the returned data
            // then has a null video id.
            return videoPartyData;
        } catch (JSONException e) {
            ConferenceConstants.sendLogToNelo(
                null,
                null,
                new Pair<>("class", "VideoPartyDataConvertor"),
                new Pair<>("method", "convertToVideoPartyData"),
                new Pair<>("message", "JSONException : " + e.getMessage())
            );
            return null;
        }
    }

    /**
     * Builds a fresh map on each call with version 1, and isPlay false always sends pause, never
     * unknown. Example: ("c1", "abc", true, false, 30) yields state play, muted false and time 30.
     * The videoId is put in as given; only the receiving parser validates it.
     */
    public static Map<String, Object> createYoutubeSessionIoMessage(String clientId, String videoId, boolean isPlay, boolean isMuted, int playTime) {
        Map<String, Object> params = new HashMap<>();
        params.put(VERSION, 1);
        params.put(OWNER, clientId);
        params.put(PROVIDER, "youtube");
        params.put(VIDEO_ID, videoId);
        String stateType = isPlay ? "play" : "pause";
        params.put(STATE, stateType);
        params.put(MUTED, isMuted);
        params.put(TIME, playTime);

        return params;
    }
}
