/*
 * Activity base that reports its resume and pause to a class looked up by name at run time,
 * calling that class's resume or pause method with this activity. Any failure, such as the class
 * not being present, is ignored. Each resource, asset, theme and configuration-context accessor
 * calls ActivityCompatGuard.ensureReady() before handing off to the framework.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.reflect.Method;

import unnamed.ActivityCompatGuard;

public class NaverAppActiveCheckerActivity extends Activity {
	/**
	 * Posted from onPause, so the pause report runs after the current message finishes rather than
	 * inside onPause itself.
	 */
	public final Runnable mPauseCheckRunnable = new Runnable() {
		@Override
		public void run() {
			callAppActiveChecker("pause");
		}
	};

	public final void callAppActiveChecker(String methodName) {
		// AppActiveChecker는 reflection으로만 호출한다.
		try {
			Class<?> appActiveCheckerClazz = Class.forName("com.nhn.android.system.AppActiveChecker");
			Method method = appActiveCheckerClazz.getMethod(methodName, Context.class);
			if (method != null) {
				// The Class object is passed as the receiver, and reflection ignores it when the
				// method is static.
				method.invoke(appActiveCheckerClazz, this);
			}
		} catch (Exception e) {
			// failed to invoke AppActiveChecker.
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		callAppActiveChecker("resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		getWindow().getDecorView().post(mPauseCheckRunnable);
	}

	@Override
	public Context createConfigurationContext(Configuration configuration) {
		ActivityCompatGuard.ensureReady();
		return super.createConfigurationContext(configuration);
	}

	@Override
	public AssetManager getAssets() {
		ActivityCompatGuard.ensureReady();
		return super.getAssets();
	}

	@Override
	public Resources getResources() {
		ActivityCompatGuard.ensureReady();
		return super.getResources();
	}

	@Override
	public Resources.Theme getTheme() {
		ActivityCompatGuard.ensureReady();
		return super.getTheme();
	}

	@Override
	public void setTheme(int resid) {
		ActivityCompatGuard.ensureReady();
		super.setTheme(resid);
	}
}
