/*
 * A HashMap from String keys to Integer values with no added behavior.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import java.util.HashMap;

public final class ParamMap extends HashMap<String, Integer> {
}
