/*
 * Raw ArrayList subclass that adds no fields or methods and cannot be extended.
 */
package com.naver.workson.content.conference;

import java.util.ArrayList;

public final class ConferenceArrayList extends ArrayList {
}
