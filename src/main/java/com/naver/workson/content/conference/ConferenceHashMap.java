/*
 * Raw HashMap subclass that adds no fields or methods and cannot be extended.
 */
package com.naver.workson.content.conference;

import java.util.HashMap;

public final class ConferenceHashMap extends HashMap {
}
