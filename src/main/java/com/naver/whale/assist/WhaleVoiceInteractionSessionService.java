/*
 * Gives the system a new WhaleVoiceSession for each session request. Like the interaction service,
 * it calls ActivityCompatGuard.ensureInitialized() before each configuration-context, asset,
 * resource and theme access reaches the framework.
 */
package com.naver.whale.assist;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import unnamed.ActivityCompatGuard;
import unnamed.WhaleVoiceSession;

@TargetApi(Build.VERSION_CODES.M)
public class WhaleVoiceInteractionSessionService extends VoiceInteractionSessionService {
	@Override
	public VoiceInteractionSession onNewSession(Bundle args) {
		// A fresh session bound to this service is built on each call, and the args bundle is not
		// passed to it.
		return new WhaleVoiceSession(this);
	}

	@Override
	public Context createConfigurationContext(Configuration configuration) {
		// Guard first, then delegate, in the same order as WhaleVoiceInteractionService uses.
		ActivityCompatGuard.ensureInitialized();
		return super.createConfigurationContext(configuration);
	}

	@Override
	public AssetManager getAssets() {
		ActivityCompatGuard.ensureInitialized();
		return super.getAssets();
	}

	@Override
	public Resources getResources() {
		ActivityCompatGuard.ensureInitialized();
		return super.getResources();
	}

	@Override
	public Resources.Theme getTheme() {
		ActivityCompatGuard.ensureInitialized();
		return super.getTheme();
	}

	@Override
	public void setTheme(int resid) {
		ActivityCompatGuard.ensureInitialized();
		super.setTheme(resid);
	}
}
