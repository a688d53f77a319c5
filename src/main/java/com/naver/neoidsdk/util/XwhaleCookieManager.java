/*
 * Implements the cookie store interface over an object passed in at construction, calling its
 * methods by reflection as declared on org.xwalk.core.XWalkCookieManager. Only flush, getCookie,
 * removeSessionCookie, setAcceptCookie and the two-argument setCookie are forwarded; the other
 * operations throw UnsupportedOperationException. Every forwarded call goes through invoke, which
 * resolves the method by name and argument types, logs and swallows reflection failures, and
 * returns null for them. Each setCookie is followed by a flush, so writes are persisted one at a
 * time.
 */
package com.naver.neoidsdk.util;

import androidx.annotation.Keep;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.NidCookieStore;
import unnamed.SdkLogger;

@Keep
public class XwhaleCookieManager implements NidCookieStore {
    /**
     * Target of every reflective call; when it is null, invoke does nothing and returns null, so
     * getCookie yields "".
     */
    public Object xWhaleCookieManager;
    public final String TAG = XwhaleCookieManager.class.getSimpleName();

    public XwhaleCookieManager (Object clazz) {
        xWhaleCookieManager = clazz;
    }

    @Override
    @Deprecated
    public boolean acceptCookie() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean acceptThirdPartyCookies(WebView webView) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean allowFileSchemeCookies() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        invoke("flushCookieStore");
    }

    @Override
    public String getCookie(String url) {
        // A null result, whether it comes from the target or from a logged reflection failure,
        // becomes "", so callers never get null here.
        String cookie = (String) invoke("getCookie", url);
        return cookie == null ? "" : cookie;
    }

    @Override
    @Deprecated
    public boolean hasCookies() {
        throw new UnsupportedOperationException();
    }

    /**
     * Precondition: no argument may be null, because its getClass() would throw
     * NullPointerException, which is not among the caught exceptions. Exceptions thrown by the
     * target arrive wrapped in InvocationTargetException and are only logged.
     */
    public Object invoke(String methodName, Object... args){
        if(xWhaleCookieManager==null)
            return null;

        try {
            Class[] argsClass = null;
            if(args!=null) {
                argsClass = new Class[args.length];
                // Parameter types come from the runtime classes of the arguments, so they must
                // match the declared types exactly for getDeclaredMethod to find the method.
                for (int inx=0; inx<args.length; inx++) {
                    Class clazz = args[inx].getClass();
                    String clazzName = clazz.getName();
                    Class tempForName = null;
                    // A primitive boolean arrives autoboxed as Boolean; mapping it back to
                    // boolean.class lets setAcceptCookie(boolean) resolve.
                    if(clazz.equals(Boolean.class)) {
                        tempForName = boolean.class;
                    } else {
                        tempForName = Class.forName(clazzName);
                    }
                    argsClass[inx] = tempForName;
                }
            }
            Class xwalkCookieManager = Class.forName("org.xwalk.core.XWalkCookieManager");
            // getDeclaredMethod sees only methods declared on that class itself, not inherited
            // ones. Example: invoke("flushCookieStore") passes an empty args array, which gives an
            // empty type list and so selects the no-argument method.
            Method method = xwalkCookieManager.getDeclaredMethod(methodName, argsClass);
            return method.invoke(xWhaleCookieManager, args);
        } catch (ClassNotFoundException e) {
            SdkLogger.log(TAG, e);
        } catch (NoSuchMethodException e) {
            SdkLogger.log(TAG, e);
        } catch (IllegalAccessException e) {
            SdkLogger.log(TAG, e);
        } catch (InvocationTargetException e) {
            SdkLogger.log(TAG, e);
        }
        return null;
    }

    @Override
    @Deprecated
    public void removeAllCookie() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void removeAllCookies(ValueCallback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void removeExpiredCookie() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeSessionCookie() {
        invoke("removeSessionCookie");
    }

    @Override
    @Deprecated
    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAcceptCookie(boolean accept) {
        invoke("setAcceptCookie", accept);
    }

    @Override
    @Deprecated
    public void setAcceptFileSchemeCookies(boolean accept) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setCookie(String url, String value) {
        invoke("setCookie", url, value);
        // Flushes after each write, so setting a list of cookies persists once per cookie.
        flush();
    }

    @Override
    @Deprecated
    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

}
