/*
 * Applies camera filter effects and virtual background images through one lazily created video
 * interceptor, and hands itself to the stream manager as the provider of that interceptor. While a
 * background is applied, it listens for configuration changes and swaps in a rotated version of
 * the image when the device moves between portrait and landscape. The interceptor is dropped when
 * the capturer stops and rebuilt on next use.
 */
package com.naver.workson.features.service;

import android.content.Context;
import android.content.res.Configuration;

import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.utils.WhaleOnFeaturesImageUtils;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.InterceptorProvider;
import com.naver.workson.pure.service.iris.IrisVideoInterceptor;
import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;

import java.io.File;

public final class VirtualBackgroundControllerImpl implements VirtualBackgroundController, InterceptorProvider {

    public final Context context;
    public final ModelApiResultAdapter serviceHolder;
    /**
     * The background currently applied, or null when cleared; orientation changes act only while
     * it is set.
     */
    public File appliedFile;
    /**
     * The orientation last applied. It starts as portrait, so a first background set in landscape
     * triggers a rotation.
     */
    public boolean portrait = true;
    public boolean callbacksRegistered;
    public IrisVideoInterceptorImpl interceptor;
    public final OrientationCallbacks rotationCallbacks = new OrientationCallbacks(this);

    public VirtualBackgroundControllerImpl(Context context, ModelApiResultAdapter serviceHolder) {
        this.context = context;
        this.serviceHolder = serviceHolder;
    }

    /**
     * A fresh interceptor is created and the controller registered with the stream manager only
     * when none exists; an existing interceptor is reused without registering again.
     */
    public final void ensureInterceptor() {
        if (this.interceptor == null) {
            get();
            ConferenceServiceImpl conferenceService = (ConferenceServiceImpl) this.serviceHolder.listener;
            conferenceService.getClass();
            conferenceService.streamManager.setVideoInterceptor(this);
        }
    }

    @Override
    public final void setFilterEffect(String filterName) {
        ensureInterceptor();
        this.interceptor.setVideoEffect(this.context, filterName);
    }

    @Override
    public final void setVirtualBackground(File appliedFile) {
        this.appliedFile = appliedFile;
        ensureInterceptor();
        ((IrisVideoInterceptorImpl) get()).setBackground(this.context, appliedFile);
        // Callbacks are registered at most once and only with a context; callbacksRegistered
        // guards against double registration.
        if (!this.callbacksRegistered && this.context != null) {
            this.context.registerComponentCallbacks(this.rotationCallbacks);
            this.callbacksRegistered = true;
        }
        Context context = this.context;
        // Without a context the device is assumed to be in portrait.
        updateOrientation(context != null ? context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT : true);
    }

    public final void updateOrientation(boolean isPortrait) {
        File appliedFile = this.appliedFile;
        if (appliedFile != null && this.portrait != isPortrait) {
            File rotatedFile = WhaleOnFeaturesImageUtils.getRotatedVirtualBackgroundFile(this.context, isPortrait, appliedFile.getPath());
            // setVirtualBackground re-enters updateOrientation, which stops re-applying once the
            // rotated file's name matches the applied one, as with an image that is already
            // rotated.
            if (rotatedFile != null && !this.appliedFile.getName().equals(rotatedFile.getName())) {
                setVirtualBackground(rotatedFile);
            }
        }
        // The flag is updated even when no file is applied, so a later background compares against
        // the latest orientation.
        this.portrait = isPortrait;
    }

    @Override
    public final void updateLastRotation() {
    }

    @Override
    public final void clearVirtualBackground() {
        this.appliedFile = null;
        ensureInterceptor();
        ((IrisVideoInterceptorImpl) get()).setBackground(this.context, null);
        // Unregistering happens only with a context; otherwise the flag stays set.
        if (this.callbacksRegistered) {
            Context context = this.context;
            if (context != null) {
                context.unregisterComponentCallbacks(this.rotationCallbacks);
                this.callbacksRegistered = false;
            }
        }
    }

    @Override
    public final IrisVideoInterceptor get() {
        if (this.interceptor == null) {
            this.interceptor = new IrisVideoInterceptorImpl(new CapturerStoppedHandler(this));
        }
        return this.interceptor;
    }

    @Override
    public final File getAppliedFile() {
        return this.appliedFile;
    }

    @Override
    public final void destroy() {
        clearVirtualBackground();
        get().getClass();
    }
}
