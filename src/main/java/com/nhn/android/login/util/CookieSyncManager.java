/*
 * Wraps the platform cookie sync manager through reflection, sharing its state statically.
 * createInstance must be called first: it makes a new wrapper each time, stores it for
 * getInstance, and asks className's createInstance for the real object kept in instance. Until
 * that succeeds getInstance returns null or the wrapper's calls do nothing, because
 * invokeReflective returns null while instance is null.
 */
package com.nhn.android.login.util;

import android.content.Context;

import java.lang.reflect.Method;

import unnamed.Logger2;

public class CookieSyncManager {
	public static String className = "android.webkit.CookieSyncManager";
	public static Object instance = null;
	public static CookieSyncManager syncManager = null;
	public static String classNames[] = new String[] { "android.webkit.CookieSyncManager", "com.nhn.webkit.DummyCookieSyncManager"};

	public boolean isValid() {
		return instance != null;
	}

	public static synchronized CookieSyncManager createInstance(Context context) {
		syncManager = new CookieSyncManager();

		try {
			Class<?> syncClass = Class.forName(className);
			Method method = syncClass.getDeclaredMethod("createInstance",
					Context.class); // 인자 Context.class
			instance = method.invoke(syncClass, context);
		} catch (Exception e) {
			Logger2.logger.logException(e);
		}

		return syncManager;
	}

	public static synchronized CookieSyncManager getInstance() {
		return syncManager;
	}

	public void resetSync() {
		invokeReflective("resetSync");
	}

	public void run() {
		invokeReflective("run");
	}

	public void startSync() {
		invokeReflective("startSync");
	}

	public void stopSync() {
		invokeReflective("stopSync");
	}

	public void sync() {
		invokeReflective("sync");
	}

	public static Object invokeReflective(String methodName, Object... args) {
		if (instance == null) {
			return null;
		}

		Object result = null;

		try {
			Class<?> classObject = Class.forName(className);
			Class<?> [] paramClasses = new Class<?>[args.length];

			for (int i=0; i<args.length; i++) {
				// Unlike CookieManager, boolean arguments are not mapped to primitive types. Every
				// caller in this class passes no arguments.
				paramClasses[i] = Class.forName(args[i].getClass().getName());
			}

			Method method = classObject.getDeclaredMethod(methodName, paramClasses);
			result = method.invoke(instance, args);
		} catch (Exception e) {
			Logger2.logger.logException(e);
		}

		return result;
	}
}
