/*
 * Guards a WebRTC VideoEncoder by forwarding each overridden call to the delegate and replacing a
 * RuntimeException with a fallback value after passing it to reportError. reportError hands the
 * failing stage name, the delegate's implementation name and the exception to the factory held in
 * ManagerHolder. initEncode and encode failures return FALLBACK_SOFTWARE, the WebRTC status asking
 * for a software encoder. Rate and release failures return ERROR, and the query methods return
 * neutral defaults.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoFrame;

/**
 * Wraps a {@link VideoEncoder} so that runtime exceptions thrown by the delegate are reported
 * and turned into fallback return values instead of propagating.
 */
public final class SafeVideoEncoder implements VideoEncoder {

    /**
     * Also supplies its class name whenever its own implementation name cannot be read.
     */
    public final VideoEncoder delegate;
    /**
     * Supplies the factory that receives error reports; a null manager inside it only makes
     * reporting fail silently.
     */
    public final ManagerHolder holder;

    /**
     * 1-shot gate: only the first {@link #encode} failure of this wrapper is reported.
     */
    public final AtomicBoolean fallbackReported = new AtomicBoolean();

    public SafeVideoEncoder(@NonNull VideoEncoder delegate, @NonNull ManagerHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    @Nullable
    public VideoCodecStatus initEncode(@NonNull Settings settings, @NonNull Callback encodeCb) {
        try {
            return delegate.initEncode(settings, encodeCb);
        } catch (RuntimeException e) {
            // Reporting reads the implementation name before the release. A release error is
            // swallowed, so FALLBACK_SOFTWARE is still returned.
            reportError(e, "initEncode");
            tryReleaseDelegate();
            return VideoCodecStatus.FALLBACK_SOFTWARE;
        }
    }

    @Override
    @Nullable
    public VideoCodecStatus encode(@NonNull VideoFrame frame, @Nullable EncodeInfo encodeInfo) {
        try {
            return delegate.encode(frame, encodeInfo);
        } catch (RuntimeException e) {
            // compareAndSet flips the flag atomically, so even concurrent encode failures produce
            // a single report; every later failure still returns the fallback status.
            if (fallbackReported.compareAndSet(false, true)) {
                reportError(e, "encode");
            }
            return VideoCodecStatus.FALLBACK_SOFTWARE;
        }
    }

    @Override
    @Nullable
    public VideoCodecStatus release() {
        try {
            return delegate.release();
        } catch (RuntimeException e) {
            reportError(e, "release");
            return VideoCodecStatus.ERROR;
        }
    }

    @Override
    public String getImplementationName() {
        try {
            return delegate.getImplementationName();
        } catch (RuntimeException e) {
            reportError(e, "getImplementationName");
            // When getImplementationName throws, reportError's name lookup calls it a second time
            // and ends on this same class name.
            return delegate.getClass().getSimpleName();
        }
    }

    @Override
    @Nullable
    public ScalingSettings getScalingSettings() {
        try {
            return delegate.getScalingSettings();
        } catch (RuntimeException e) {
            reportError(e, "getScalingSettings");
            // Scaling is turned off when the delegate cannot supply its settings.
            return ScalingSettings.OFF;
        }
    }

    @Override
    public ResolutionBitrateLimits[] getResolutionBitrateLimits() {
        try {
            return delegate.getResolutionBitrateLimits();
        } catch (RuntimeException e) {
            reportError(e, "getResolutionBitrateLimits");
            // Falls back to the interface's own default implementation rather than to a fixed
            // value.
            return VideoEncoder.super.getResolutionBitrateLimits();
        }
    }

    @Override
    public EncoderInfo getEncoderInfo() {
        try {
            return delegate.getEncoderInfo();
        } catch (RuntimeException e) {
            reportError(e, "getEncoderInfo");
            // Same approach as the bitrate limits: the interface default answers when the delegate
            // fails.
            return VideoEncoder.super.getEncoderInfo();
        }
    }

    @Override
    @Nullable
    public VideoCodecStatus setRates(@NonNull RateControlParameters parameters) {
        try {
            return delegate.setRates(parameters);
        } catch (RuntimeException e) {
            reportError(e, "setRates");
            // A rate update never triggers a fallback; ERROR goes back to the caller instead.
            return VideoCodecStatus.ERROR;
        }
    }

    @Override
    @Nullable
    public VideoCodecStatus setRateAllocation(@NonNull BitrateAllocation allocation, int framerate) {
        try {
            return delegate.setRateAllocation(allocation, framerate);
        } catch (RuntimeException e) {
            reportError(e, "setRateAllocation");
            return VideoCodecStatus.ERROR;
        }
    }

    @Override
    public boolean isHardwareEncoder() {
        try {
            return delegate.isHardwareEncoder();
        } catch (RuntimeException e) {
            reportError(e, "isHardwareEncoder");
            // A failing query answers true, so the caller still treats this encoder as hardware.
            return true;
        }
    }

    /**
     * Reports a delegate failure; failures of the reporting itself are swallowed.
     */
    public void reportError(@NonNull RuntimeException e, @NonNull String stage) {
        try {
            // resolveImplName is evaluated before the call. A null holder.manager raises a
            // NullPointerException, which the catch below absorbs like any other reporting
            // failure.
            holder.manager.reportError(stage, resolveImplName(), e);
        } catch (RuntimeException reportFailure) {
            // 보고 자체 실패는 조용히 무시
        }
    }

    /** Releases the delegate, ignoring any RuntimeException. */
    private void tryReleaseDelegate() {
        try {
            // Called only after a failed initEncode; the status it returns is discarded.
            delegate.release();
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Returns the delegate's implementation name, or its simple class name if that is null or throws.
     */
    @NonNull
    private String resolveImplName() {
        try {
            String name = delegate.getImplementationName();
            // A null name is treated like a throw, so the report gets a non-null name: the
            // delegate's simple class name.
            return name != null ? name : delegate.getClass().getSimpleName();
        } catch (RuntimeException e) {
            return delegate.getClass().getSimpleName();
        }
    }
}
