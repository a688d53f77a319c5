/*
 * Implements the scheduled-channel delegate with no overrides, so the interface's default methods
 * apply.
 */
package com.naver.workson.content.landing;

public final class NoOpScheduledChannelActionDelegate implements WhaleOnLandingNewFragment.ScheduledChannelActionDelegate {
}
