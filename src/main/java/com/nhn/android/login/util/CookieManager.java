/*
 * Wraps the platform cookie manager, or an alternative engine's one, through reflection so callers
 * use one API regardless of which class is present. Static state is shared by every caller:
 * engineType picks the class name from classNames, instance holds the engine's cookie manager
 * object, and invokeReflective looks up and calls methods by name on that instance. Until instance
 * is set, either by getInstance for engine 0 or by initInstance, every reflective call returns
 * null and does nothing.
 */
package com.nhn.android.login.util;

import java.lang.reflect.Method;

import unnamed.Logger2;

public class CookieManager {

	public static String className = "android.webkit.CookieManager";
	/**
	 * Indexed by engineType, so engineType is expected to be 0 or 1.
	 */
	public static String classNames[] = new String[] { "android.webkit.CookieManager", "org.xwalk.core.XWalkCookieManager"} ;
	public static Object instance = null;
	public static int engineType = 0;
	public static CookieManager cachedManager = null;

	/**
	 * Creating the cached wrapper runs the constructor, which sets engineType and className. The
	 * engine's singleton is fetched only for engine 0 and only while instance is null; for engine
	 * 1 instance must come from initInstance.
	 */
	public static CookieManager getInstance() {
		if (cachedManager == null) {
			cachedManager = new CookieManager();
		}

		if (instance == null) {
			// getInstance() 가 전역 객체를 리턴하는 함수이므로 한번만 생성해두고 그 다음부터는 재활용한다.
			try {
				if(engineType == 0) {
					Class<?> cookieClass = Class.forName(classNames[engineType]);
					Method method = cookieClass.getDeclaredMethod("getInstance", (Class<?>[])null);
					// getInstance is static, so the receiver passed to invoke is ignored.
					instance = method.invoke(cookieClass, (Object[])null);
				}
			} catch (Exception e) {
				Logger2.logger.logException(e);
			}
		}
		return cachedManager;
	}

	public CookieManager() {
		engineType = getEngineType();
		className = classNames[engineType];
	}

	public static void setAcceptFileSchemeCookies(boolean accept) {
		invokeReflective("setAcceptFileSchemeCookies", accept);
	}

	public synchronized boolean acceptCookie() {
		return (Boolean)invokeReflective("acceptCookie");
	}

	public boolean isValid() {
		return instance != null;
	}

	/**
	 * The two engines name the flush method differently, so the name is chosen by engineType.
	 */
	public void flush() {
		if (engineType == 0) {
			invokeReflective("flush");
		}
		else {
			invokeReflective("flushCookieStore");
		}
	}

	public static boolean allowFileSchemeCookies() { return (Boolean)invokeReflective("allowFileSchemeCookies"); }

	public String getCookie(String url) {
		String data = (String)invokeReflective("getCookie", url);
		// A null from the reflective call, including when instance is unset or the call fails,
		// becomes an empty string.
		if(data == null) {
			return "";
		}
		return data;
	}

	public static void initInstance(Object manager) {
		instance = manager;
		engineType = getEngineType();
		className = classNames[engineType];
	}

	public void removeAllCookie() { invokeReflective("removeAllCookie"); }

	public void removeExpiredCookie() {
		invokeReflective("removeExpiredCookie");
	}

	public void removeSessionCookie() {
		invokeReflective("removeSessionCookie");
	}

	public synchronized void setAcceptCookie(boolean accept) {
		invokeReflective("setAcceptCookie", accept);
	}

	/**
	 * Each set is flushed at once, so cookies are written out without a separate flush call.
	 */
	public void setCookie(String url, String value) {
		invokeReflective("setCookie", url, value);
		flush();
	}

	/**
	 * 현재 사용되는 웹엔진 종류를 반환한다. 조회에 실패하면 0 을 반환한다.
	 * @return 0: android.webkit, 1: xwalk
	 */
	public static int getEngineType() {
		// Any failure, including the WebEngine class not being present, yields 0, the
		// android.webkit engine.
		try {
			Class<?> c = Class.forName("com.nhn.webkit.WebEngine");
			Method m = c.getDeclaredMethod("getEngineType", (Class<?>[])null);
			int type = (Integer)m.invoke(c, (Object[])null);
			return type;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * xwalk 쿠키를 사용하는지 여부 반환.
	 * WebEngine에 구현된 동일 메소드를 그대로 호출한다.
	 */
	public static boolean isXWalkCookieActive() {
		try {
			Class<?> c = Class.forName("com.nhn.webkit.WebEngine");
			Method m = c.getDeclaredMethod("isXWalkCookieActive", (Class<?>[])null);
			boolean active = (Boolean)m.invoke(c, (Object[])null);
			return active;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Parameter types come from each argument's runtime class, and getDeclaredMethod only finds
	 * methods declared on className itself. Any exception is logged and null is returned.
	 */
	public static Object invokeReflective(String methodName, Object... args) {
		if (instance == null) {
			return null;
		}

		Object result = null;

		try {
			Class<?> classObject = Class.forName(className);
			Class<?> [] paramClasses = new Class<?>[args.length];

			for (int i=0; i<args.length; i++) {
				Class<?> paramClass = Class.forName(args[i].getClass().getName());
				// boolean 인자는 원시 타입으로 선언된 메소드를 찾는다.
				paramClasses[i] = paramClass == Boolean.class ? boolean.class : paramClass;
			}

			Method method = classObject.getDeclaredMethod(methodName, paramClasses);
			result = method.invoke(instance, args);
		} catch (Exception e) {
			Logger2.logger.logException(e);
		}

		return result;
	}
}
