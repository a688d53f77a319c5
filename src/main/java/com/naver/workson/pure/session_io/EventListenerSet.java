/*
 * Raw HashSet subclass that adds no members of its own.
 */
package com.naver.workson.pure.session_io;

import java.util.HashSet;

public final class EventListenerSet extends HashSet {
}
