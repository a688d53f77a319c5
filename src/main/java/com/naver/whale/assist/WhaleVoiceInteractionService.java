/*
 * Hosts a voice interaction service and sends each configuration-context, asset, resource and
 * theme access through ActivityCompatGuard.ensureInitialized() before the framework handles it.
 * onCreate only defers to the superclass.
 */
package com.naver.whale.assist;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.service.voice.VoiceInteractionService;

import unnamed.ActivityCompatGuard;

@TargetApi(Build.VERSION_CODES.M)
public class WhaleVoiceInteractionService extends VoiceInteractionService {
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public Context createConfigurationContext(Configuration configuration) {
		// The guard call comes before each super call, so it runs on every such access rather than
		// once at creation.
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
