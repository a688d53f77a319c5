/*
 * Wraps a native filter instance for the Java side. As a NativeObject it supplies how that
 * instance is created and destroyed, and it wraps the handle in a NativeFilter that reports GL
 * events to the given listener. After construction, callers pass in the EGL handles and the SDK
 * wrapper object and switch the filter on or off; each of these forwards the current native handle
 * to a native call.
 */
package com.linecorp.elsa.elsaplugin;

import android.content.Context;

import androidx.annotation.Keep;

import unnamed.NativeDestroyer;
import unnamed.NativeFilter;
import unnamed.NativeLoader;
import unnamed.NativeObject;
import unnamed.NonNull2;

public class ElsaFilter extends NativeObject {
  public static final String TAG = "ElsaFilter";
  /**
   * One stateless destroyer shared by all instances; it only deletes the native instance by its
   * handle.
   */
  public static final NativeDestroyer destroyer = new NativeDestroyer() {
    @Override
    public void destroy(long nativeInstance) {
      ElsaFilter.deleteNativeInstance(nativeInstance);
    }
  };
  public Context context;
  @NonNull2
  public final NativeFilter nativeFilter;
  public boolean active = false;
  public long eglContext;
  public long eglDisplay;
  public long eglSurface;

  public ElsaFilter(Context context, NativeFilter.Listener nativeFilterListener) {
    this.context = context;
    nativeFilter = new NativeFilter(getNativeInstance(), nativeFilterListener);
  }

  @Keep
  private static native long nCreateNativeInstance();

  @Keep
  private static native void nDeleteNativeInstance(long elsaFilter);

  @Keep
  private static native void nSetElsaSdkWrapper(long nativeInstance, long nativeObject);

  @Keep
  private static native void nSetFilterActiveStatus(long nativeInstance, boolean active);

  @Keep
  private static native void nSetEglNativeHandle(long nativeInstance, long eglContext, long eglDisplay, long eglSurface);

  public static void deleteNativeInstance(long nativeInstance) {
    nDeleteNativeInstance(nativeInstance);
  }

  @Override
  @NonNull2
  public NativeDestroyer getNativeDestroyer() {
    return destroyer;
  }

  /**
   * Returns 0 instead of creating an instance when the native library is not available for this
   * context.
   */
  @Override
  public long createNativeInstance() {
    return NativeLoader.isAvailable(context) ? nCreateNativeInstance() : 0;
  }

  @NonNull2
  public NativeFilter getNativeFilter() {
    return nativeFilter;
  }

  public void onNativeReady() {

  }

  public void deactivate() {
    nSetFilterActiveStatus(getNativeHandle(), false);
  }

  public void activate() {
    nSetFilterActiveStatus(getNativeHandle(), true);
  }

  /**
   * Stores the handles and passes them to native code, then calls the onNativeReady hook. That
   * hook does nothing here, but subclasses can override it because the class is not final.
   */
  public final void setEglHandles(long eglContext, long eglDisplay, long eglSurface) {
    this.eglContext = eglContext;
    this.eglDisplay = eglDisplay;
    this.eglSurface = eglSurface;
    nSetEglNativeHandle(getNativeHandle(), eglContext, eglDisplay, eglSurface);
    onNativeReady();
  }

  public void setSdkWrapper(long objectHandle) {
    nSetElsaSdkWrapper(getNativeHandle(), objectHandle);
  }
}
