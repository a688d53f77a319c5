/*
 * Stream member known only by client id; each state query looks it up in ConferenceState or
 * through KeiUtils.findNonScreenClient. Audio mute and video pause read the primary and secondary
 * flags of the client's non-screen feed, returning the caller's default when no feed is found, and
 * getUser only logs a warning and returns null.
 */
package com.naver.workson.pure.service;

import unnamed.LogUtil;

public final class KeiStreamMemberImpl implements StreamMember {

	public final String clientId;

	public KeiStreamMemberImpl(String str) {
		clientId = str;
	}

	@Override
	public final String getClientId() {
		return clientId;
	}

	@Override
	public final Object getUser() {
		LogUtil.logWarning("KeiStreamMemberImpl::getUser() called for ", clientId, "KeiKei");
		return null;
	}

	@Override
	public final boolean isAudioMuted(boolean z) {
		FeedPreference findNonScreenClient = KeiUtils.findNonScreenClient(clientId);
		return findNonScreenClient != null ? ((FlagHolder) findNonScreenClient.statsHolder.primary).flag : z;
	}

	@Override
	public final boolean isInRoom() {
		if (ConferenceState.publisherClients.containsKey(clientId)) {
			return true;
		}
		return KeiUtils.findNonScreenClient(clientId) != null;
	}

	@Override
	public final boolean isVideoPaused(boolean z) {
		FeedPreference findNonScreenClient = KeiUtils.findNonScreenClient(clientId);
		return findNonScreenClient != null ? ((FlagHolder) findNonScreenClient.statsHolder.secondary).flag : z;
	}
}
