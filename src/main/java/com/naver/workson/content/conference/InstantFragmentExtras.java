/*
 * A raw HashMap subtype with no members of its own.
 */
package com.naver.workson.content.conference;

import java.util.HashMap;

@SuppressWarnings("serial")
public final class InstantFragmentExtras extends HashMap {
}
