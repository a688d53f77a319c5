/*
 * Applies a virtual background image and video effects through a lazily created
 * IrisVideoInterceptor, and swaps the image for a rotated version when the device turns between
 * portrait and landscape. get creates the interceptor on demand, while ensureInterceptor also
 * registers this provider with the delegate the first time. Setting a background enables the
 * orientation listener, and clearing one disables it. The interceptor's clear callback nulls the
 * field, so the next ensureInterceptor builds a new interceptor and registers it again.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.utils.WhaleOnFeaturesImageUtils;
import com.naver.workson.pure.service.InterceptorProvider;
import com.naver.workson.pure.service.iris.IrisVideoInterceptor;
import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;

import java.io.File;

@SuppressLint("ParcelCreator")
class VirtualBackgroundControllerIrisImpl implements VirtualBackgroundController, InterceptorProvider<IrisVideoInterceptor> {
    public final VirtualBackgroundDelegate<IrisVideoInterceptor> delegate;

    @Nullable
    public Context context;
    @Nullable
    public File virtualBackgroundFile;
    public IrisVideoInterceptor videoInterceptor;

    /**
     * Last orientation applied; it starts as portrait, so the first landscape reading with a
     * background set triggers a rotation.
     */
    public boolean portrait = true;

    public OrientationEventListener orientationListener;

    public VirtualBackgroundControllerIrisImpl(Context context, VirtualBackgroundDelegate<IrisVideoInterceptor> delegate) {
        this.context = context;
        this.delegate = delegate;
        if(orientationListener == null) {
            orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Readings near 0 or 180 degrees count as portrait and readings near 90 or 270
                    // count as landscape; for example, 100 falls in 45 to 134 and passes false.
                    // ORIENTATION_UNKNOWN (-1), reported when the device lies flat, matches no
                    // branch and is ignored.
                    if (orientation >= 315 || (orientation >= 0 && orientation < 45)) {
                        applyOrientation(VirtualBackgroundControllerIrisImpl.this, true);
                    } else if (orientation >= 45 && orientation < 135) {
                        applyOrientation(VirtualBackgroundControllerIrisImpl.this, false);
                    } else if (orientation >= 135 && orientation < 225) {
                        applyOrientation(VirtualBackgroundControllerIrisImpl.this, true);
                    } else if (orientation >= 225 && orientation < 315) {
                        applyOrientation(VirtualBackgroundControllerIrisImpl.this, false);
                    }
                }
            };
        }
    }

    public static void applyOrientation(VirtualBackgroundControllerIrisImpl impl, boolean isPortrait) {
        impl.rotateBackground(isPortrait);
    }

    @NonNull
    @Override
    public IrisVideoInterceptor get() {
        if (videoInterceptor == null) {
            // Passes clearInterceptor as the callback, so the interceptor can null this field
            // itself.
            videoInterceptor = new IrisVideoInterceptorImpl(this::clearInterceptor);
        }
        return videoInterceptor;
    }

    @Override
    public void updateLastRotation() {

    }

    @Override
    public void clearVirtualBackground() {
        virtualBackgroundFile = null;
        // ensureInterceptor runs before get() so that a newly created interceptor is also
        // registered with the delegate; get() alone would create it without registering.
        ensureInterceptor();
        get().setBackground(context, null);
        if(orientationListener != null) {
            orientationListener.disable();
        }
    }

    public final void clearInterceptor() {
        videoInterceptor = null;
    }

    @Override
    public void destroy() {
        clearVirtualBackground();
        // Nulled after clearVirtualBackground has disabled it, so later set or clear calls skip
        // the listener.
        orientationListener = null;
        get().doOnCapturerStopped();
    }

    public final void ensureInterceptor() {
        if (videoInterceptor == null) {
            get();
            delegate.setVideoInterceptor(this);
        }
    }

    public final void rotateBackground(boolean isPortrait) {
        // Acts only when a background is applied and the orientation really changed; for example,
        // with portrait true, isPortrait false and a file set, it asks for the landscape variant.
        if(virtualBackgroundFile != null && portrait != isPortrait) {
            File file = WhaleOnFeaturesImageUtils.getRotatedVirtualBackgroundFile(context, isPortrait, virtualBackgroundFile.getPath());
            // A result with the same name means the file already fits, so it is not reapplied, and
            // a null result leaves the background unchanged.
            if (file != null && !virtualBackgroundFile.getName().equals(file.getName())) {
                setVirtualBackground(file);
            }
        }
        // Updated even when no background is set, so the field always tracks the latest reading.
        portrait = isPortrait;
    }

    @Nullable
    @Override
    public File getAppliedFile() {
        return virtualBackgroundFile;
    }

    @Override
    public void setFilterEffect(String effect) {
        ensureInterceptor();
        // Uses the field directly because ensureInterceptor has just made it non-null.
        videoInterceptor.setVideoEffect(context, effect);
    }

    @Override
    public void setVirtualBackground(@NonNull File file) {
        // Stored first so that getAppliedFile and later rotations see the new file.
        virtualBackgroundFile = file;
        ensureInterceptor();
        get().setBackground(context, file);
        if(orientationListener != null) {
            // Enabled here so the background follows rotation for as long as it stays applied.
            orientationListener.enable();
        }
    }
}
