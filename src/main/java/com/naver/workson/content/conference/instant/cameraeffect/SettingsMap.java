/*
 * A HashMap from String keys to Integer values with no added behavior.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import java.util.HashMap;

public final class SettingsMap extends HashMap<String, Integer> {
}
