package com.naver.workson.pure.service;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.HardwareVideoEncoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoEncoderFallback;
import org.webrtc.WrappedNativeVideoEncoder;

/**
 * 하드웨어/소프트웨어 인코더 팩토리를 함께 사용한다. 하드웨어 쪽 예외는 잡아서
 * EncoderErrorReporter 로 상위에 전달하고, 소프트웨어 인코더로 계속 진행한다.
 */
public final class HybridVideoEncoderFactory implements VideoEncoderFactory {

    public final HardwareVideoEncoderFactory hardwareFactory;
    public final SoftwareVideoEncoderFactory softwareFactory;
    public final EncoderErrorReporter errorReporter;
    public final ConcurrentHashMap<String, AtomicInteger> failureCounts = new ConcurrentHashMap<>();

    /**
     * @param errorReporter 인코더 예외를 상위 매니저에 알리는 콜백.
     */
    public HybridVideoEncoderFactory(EncoderErrorReporter errorReporter) {
        this.hardwareFactory = new HardwareVideoEncoderFactory(
                null /* sharedContext */,
                true  /* enableIntelVp8Encoder */,
                true  /* enableH264HighProfile */
        );
        this.softwareFactory = new SoftwareVideoEncoderFactory();
        this.errorReporter = errorReporter;
    }

    public final void reportError(String op, String codecName, RuntimeException e) {
        // Counts are kept per op across all codecs and are never reset. After three reports, later
        // errors for that op are dropped for the factory's lifetime.
        AtomicInteger cnt = failureCounts.computeIfAbsent(op, k -> new AtomicInteger());
        // op별로 최대 3회까지만 상위로 보고한다.
        if (cnt.incrementAndGet() > 3) return;
        try {
            errorReporter.reportEncoderError(op, codecName, e);
        } catch (RuntimeException ignored) {
            // reporter 쪽에서 예외가 떨어져도 인코더 팩토리는 멈추지 않는다.
        }
    }

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        // Created first and unconditionally. If it is null, the hardware encoder is returned
        // alone; if both are null, createEncoder returns null.
        VideoEncoder softwareEncoder = softwareFactory.createEncoder(info);

        VideoEncoder hardwareEncoder = null;
        try {
            hardwareEncoder = hardwareFactory.createEncoder(info);
        } catch (RuntimeException e) {
            reportError("createEncoder", "HardwareVideoEncoderFactory " + info.name, e);
        }

        // Native-wrapped hardware encoders are left unwrapped.
        if (hardwareEncoder != null && !(hardwareEncoder instanceof WrappedNativeVideoEncoder)) {
            // Java 기반 하드웨어 인코더만 SafeVideoEncoder 로 감싼다.
            hardwareEncoder = new SafeVideoEncoder(hardwareEncoder, new ManagerHolder(this));
        }

        // 둘 다 있으면 하드웨어를 우선으로, 소프트웨어를 fallback 으로 쓴다.
        if (hardwareEncoder != null && softwareEncoder != null) {
            // The argument order is fallback first, primary second.
            return new VideoEncoderFallback(/* fallback= */ softwareEncoder, /* primary= */ hardwareEncoder);
        }
        return hardwareEncoder != null ? hardwareEncoder : softwareEncoder;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        // Software codecs come first; a hardware entry equal to one already present is not added
        // again.
        LinkedHashSet<VideoCodecInfo> supportedCodecInfos = new LinkedHashSet<>(
                Arrays.asList(softwareFactory.getSupportedCodecs()));
        try {
            supportedCodecInfos.addAll(Arrays.asList(hardwareFactory.getSupportedCodecs()));
        } catch (RuntimeException e) {
            // 하드웨어 코덱 조회가 실패해도 소프트웨어 코덱만으로 계속 진행한다.
            reportError("getSupportedCodecs", "HardwareVideoEncoderFactory", e);
        }
        return supportedCodecInfos.toArray(new VideoCodecInfo[0]);
    }
}
