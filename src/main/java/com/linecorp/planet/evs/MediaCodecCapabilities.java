/*
 * Probes the device's codec list once, in the constructor, for hardware AVC codecs. It records
 * encoder and decoder flags for Baseline, Main and High profile support at level 4 or above and
 * for planar YUV 4:2:0 input, plus a bit-rate control type taken from hardware prefix tables. A
 * single shared instance is built through the holder class when getInstance is first called, and
 * the query methods only return the stored flags. isNeedFixSPS matches a decoder name, ignoring
 * case, against a prefix list filled in the constructor. The fields are public and mutable, so
 * later reads reflect any write made after construction.
 */
package com.linecorp.planet.evs;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Keep
public class MediaCodecCapabilities {

    /**
     * Lowercase text compared ignoring case in isHardwareAccelerated, so names starting with
     * "OMX.google" count as software codecs.
     */
    public static final String OMX_GOOGLE_NAME = "omx.google";

    /**
     * isEncoderAVCHigh depends only on the running API level compared with this value, not on any
     * probed flag.
     */
    public static final int ANDROID_SDK_VERSION_CONFIG_REORDER = 28;

    /**
     * isEnc selects the encoder flag, otherwise the decoder flag; a flag is true only if some
     * hardware codec reported Main at level 4 or higher and offered a planar or semi-planar YUV
     * 4:2:0 format.
     */
    public boolean isSupportAVCMain(boolean isEnc) {
        return isEnc ? mEncAVCMainProfile : mDecAVCMainProfile;
    }

    /**
     * True only when a hardware codec lists COLOR_FormatYUV420Planar before any semi-planar entry,
     * because the constructor's scan stops at the first of the two.
     */
    public boolean isSupportAVCbyI420(boolean isEnc) {
        return isEnc ? mEncAVCI420 : mDecAVCI420;
    }

    public boolean isSupportAVCBaseline(boolean isEnc) { return isEnc? mEncAVCBaselineProfile: mDecAVCBaselineProfile; }

    public boolean isSupportAVCHigh(boolean isEnc) { return isEnc ? mEncAVCHighProfile : mDecAVCHighProfile; }

    public boolean isEncoderAVCHigh() {
        return Build.VERSION.SDK_INT >= ANDROID_SDK_VERSION_CONFIG_REORDER;
    }

    /**
     * When several matching codecs carry a type other than NO_CONTROL, the last one probed wins.
     */
    public enum BrCtrlType {
        NO_CONTROL,
        FRAMERATE_CONTROL,
        TIMESTAMP_CONTROL
    }

    /**
     * Matches codec names by case-sensitive startsWith, and only from minSdkVersion upward.
     */
    public static class HwCodecProperties {

        public HwCodecProperties(String namePrefix, int minSdkVersion, BrCtrlType brCtrlType) {
            this.namePrefix = namePrefix;
            this.minSdkVersion = minSdkVersion;
            this.brCtrlType = brCtrlType;
        }

        public final String namePrefix;
        public final int minSdkVersion;
        public final BrCtrlType brCtrlType;
    }


    //
    // Singleton
    //
    public abstract static class InstanceHolder {
        /**
         * The holder class is initialized only when getInstance first reads this field, so the
         * codec probe in the constructor runs once, on that first caller's thread.
         */
        public static final MediaCodecCapabilities INSTANCE = new MediaCodecCapabilities();
    }


    /**
     * Carries NO_CONTROL, so a matching codec counts as hardware without changing mAvcBrCtrlType.
     */
    public static final HwCodecProperties qcomAvcHwProperties = new HwCodecProperties("OMX.qcom.", 19, BrCtrlType.NO_CONTROL);
    //TODO - check samsung brcontroltype
    public static final HwCodecProperties exynosAvcHwProperties = new HwCodecProperties("OMX.Exynos.", 21, BrCtrlType.FRAMERATE_CONTROL);
    //TODO - check huawei brcontroltype
    public static final HwCodecProperties hisiAvcHwProperties = new HwCodecProperties("OMX.hisi.", 21, BrCtrlType.FRAMERATE_CONTROL);


    /**
     * Checked against every hardware AVC codec; a match sets hasAvcHw, which an encoder needs
     * before its Baseline or Main flags can be set.
     */
    public static final HwCodecProperties[] avcHwList = { qcomAvcHwProperties, exynosAvcHwProperties, hisiAvcHwProperties };

    public BrCtrlType mAvcBrCtrlType = BrCtrlType.NO_CONTROL;

    public BrCtrlType getAvcBrCtrlType() {
        return mAvcBrCtrlType;
    }

    /**
     * Same prefixes as avcHwList but with a higher minimum API level, so on API 21 and 22 these
     * encoders can set Baseline and Main flags but not High.
     */
    public static final HwCodecProperties exynosAvcHighProfileHwProperties = new HwCodecProperties("OMX.Exynos.", 23, BrCtrlType.FRAMERATE_CONTROL);
    public static final HwCodecProperties hisiAvcHighHwProperties = new HwCodecProperties("OMX.hisi.", 23, BrCtrlType.FRAMERATE_CONTROL);
    public static final HwCodecProperties[] avcHighProfileHwList = { exynosAvcHighProfileHwProperties, hisiAvcHighHwProperties };

    public BrCtrlType mAvcHighBrCtrlType = BrCtrlType.NO_CONTROL;

    public BrCtrlType getAvcHighBrCtrlType() {
        return mAvcHighBrCtrlType;
    }

    /**
     * Compared exactly with Build.MODEL. Since the model is the same for every codec, the match
     * happens at the first hardware AVC codec, so on these models every flag stays false and both
     * control types stay NO_CONTROL.
     */
    public static final String[] AVC_HW_EXCEPTION_MODELS = {
            "SAMSUNG-SGH-I337",
            "Nexus 7",
            "Nexus 4",
    };

    public boolean mEncAVCBaselineProfile = false;
    public boolean mDecAVCBaselineProfile = false;

    public boolean mEncAVCMainProfile = false;
    public boolean mDecAVCMainProfile = false;

    public boolean mEncAVCHighProfile = false;
    public boolean mDecAVCHighProfile = false;

    public boolean mEncAVCI420 = false;
    public boolean mDecAVCI420 = false;

    public static MediaCodecCapabilities getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lowercase prefixes; matching ignores case, so "OMX.qcom.video.decoder.avc" matches
     * "omx.qcom".
     */
    public List<String> mSPSFixDecoderPrefixes = new LinkedList<>();

    public MediaCodecCapabilities() {
        mSPSFixDecoderPrefixes.add("omx.nvidia");
        mSPSFixDecoderPrefixes.add("omx.qcom");
        mSPSFixDecoderPrefixes.add("omx.brcm");

        {
            // REGULAR_CODECS limits the list to codecs meant for ordinary buffer-to-buffer
            // decoding and encoding.
            MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] mediaCodecInfoList = mcl.getCodecInfos();
            for (MediaCodecInfo mci : mediaCodecInfoList) {
                if (!Arrays.asList(mci.getSupportedTypes()).contains(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    continue;
                }

                if (!isHardwareAccelerated(mci)) {
                    continue;
                }

                MediaCodecInfo.CodecCapabilities cap = mci.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);

                if (Arrays.asList(AVC_HW_EXCEPTION_MODELS).contains(Build.MODEL)) {
                    mEncAVCBaselineProfile = false;
                    mDecAVCBaselineProfile = false;
                    mEncAVCMainProfile = false;
                    mDecAVCMainProfile = false;
                    mEncAVCHighProfile = false;
                    mDecAVCHighProfile = false;
                    break;
                }

                // Reset for each codec, while the profile flags build up across all codecs.
                boolean hasAvcHw = false;
                for (HwCodecProperties hwProperties : avcHwList) {
                    if (mci.getName().startsWith(hwProperties.namePrefix) &&
                            Build.VERSION.SDK_INT >= hwProperties.minSdkVersion) {

                        if (hwProperties.brCtrlType != BrCtrlType.NO_CONTROL)
                            mAvcBrCtrlType = hwProperties.brCtrlType;
                        hasAvcHw = true;
                    }
                }

                boolean hasAvcHighHw = false;
                for (HwCodecProperties hwProperties : avcHighProfileHwList) {
                    if (mci.getName().startsWith(hwProperties.namePrefix) &&
                            Build.VERSION.SDK_INT >= hwProperties.minSdkVersion) {

                        if (hwProperties.brCtrlType != BrCtrlType.NO_CONTROL)
                            mAvcHighBrCtrlType = hwProperties.brCtrlType;
                        hasAvcHighHw = true;
                    }
                }

                // check i420
                boolean checkBaselineProfile = false;
                // The first 4:2:0 entry, planar or semi-planar, decides; for example, the list
                // [SemiPlanar, Planar] allows profile checks but leaves the I420 flag false.
                for (int colorFormat : cap.colorFormats) {
                    if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                        checkBaselineProfile = true;
                        if (mci.isEncoder()) {
                            mEncAVCI420 = true;
                        } else {
                            mDecAVCI420 = true;
                        }
                        break;
                    } else if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                        checkBaselineProfile = true;
                        break;
                    }
                }

                // A codec offering neither 4:2:0 layout is never credited with any profile.
                if (checkBaselineProfile) {
                    //check profile
                    for (MediaCodecInfo.CodecProfileLevel profileLevel : cap.profileLevels) {
                        // Only entries at AVCLevel4 or above count, so a codec whose highest level
                        // is 3.1 sets no profile flag.
                        if (profileLevel.level < MediaCodecInfo.CodecProfileLevel.AVCLevel4) {
                            continue;
                        }
                        // Decoders need no prefix-table match; any hardware AVC decoder that gets
                        // this far sets its flag.
                        switch (profileLevel.profile) {
                            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                                // An encoder that matched no avcHwList entry sets neither
                                // flag.
                                if (mci.isEncoder() && hasAvcHw) {
                                    mEncAVCBaselineProfile = true;
                                } else if (!mci.isEncoder()) {
                                    mDecAVCBaselineProfile = true;
                                }
                                break;
                            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                                if (mci.isEncoder() && hasAvcHw) {
                                    mEncAVCMainProfile = true;
                                } else if (!mci.isEncoder()) {
                                    mDecAVCMainProfile = true;
                                }
                                break;
                            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                                // avcHighProfileHwList has no qcom entry, so a qcom encoder
                                // reporting High sets neither flag.
                                if (mci.isEncoder() && hasAvcHighHw) {
                                    mEncAVCHighProfile = true;
                                } else if (!mci.isEncoder()) {
                                    mDecAVCHighProfile = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when decoderName starts with any listed prefix, ignoring case. Names shorter
     * than a prefix skip it, which also keeps substring from throwing. For example,
     * "OMX.brcm.video" matches "omx.brcm", and "omx" matches none.
     */
    public boolean isNeedFixSPS(String decoderName) {
        for (String prefix : mSPSFixDecoderPrefixes) {
            int prefixLength = prefix.length();
            if (decoderName.length() < prefixLength) {
                continue;
            }

            String nameSubStr = decoderName.substring(0, prefixLength);
            if (nameSubStr.equalsIgnoreCase(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A codec counts as hardware unless its name starts with "omx.google" in any case, or contains
     * the lowercase text "sw" anywhere; the second check is case-sensitive.
     */
    private boolean isHardwareAccelerated(MediaCodecInfo mci) {
        return !mci.getName().regionMatches(true, 0, OMX_GOOGLE_NAME, 0, OMX_GOOGLE_NAME.length()) &&
                !mci.getName().contains("sw");
    }
}
