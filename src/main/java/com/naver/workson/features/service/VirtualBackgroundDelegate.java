/*
 * Lets a background controller register itself as the interceptor provider and ask whether the
 * front camera is active.
 */
package com.naver.workson.features.service;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.InterceptorProvider;

interface VirtualBackgroundDelegate<T> {
    void setVideoInterceptor(@NonNull InterceptorProvider<T> provider);
    boolean isUsingFrontCamera();
}
