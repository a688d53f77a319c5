/*
 * Describes a background that combines a coloured frame with a bundled inner image. The frame name
 * keys the overlay and colour resources held in DefaultAssets, and the variant selects the log
 * key. assetPath is both what findBackgroundDataFromAssetPath returns and what isSameAsset
 * compares against.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import com.naver.workson.utils.WhaleOnImageUtils;

public final class FrameWithColorBackgroundData implements VirtualBackgroundData, FrameOverlayData, AssetData {
    public final String frameName;
    public final int thumbnailResource;
    public final String assetPath;
    public final int variant;

    public FrameWithColorBackgroundData(String frameName, int variant, int thumbnailResource, String assetPath) {
        this.frameName = frameName;
        this.variant = variant;
        this.thumbnailResource = thumbnailResource;
        this.assetPath = assetPath;
    }

    @Override
    public int getType() {
        return ImageType.FRAME_WITH_BG;
    }

    public int getThumbnailResource() {
        return thumbnailResource;
    }

    @Override
    public String getFrameName() {
        return frameName;
    }

    /**
     * Resolved on each call through the DefaultAssets colour map, giving INVALID_RES_ID (-1) if
     * frameName is not a key there.
     */
    public int getFrameColorResource() {
        return DefaultAssets.getFrameColorResIdFromName(frameName);
    }

    public int getOverlayRealResource() {
        return DefaultAssets.getFrameImageResIdFromName(frameName);
    }

    @Override
    public String getBackgroundAssetPath() {
        return assetPath;
    }

    /**
     * Variants 0 to 3 map to framedbg1 to framedbg4 with a study or meeting prefix; any other
     * variant returns null.
     */
    public String getWLogConstant(boolean isStudy) {
        switch (variant) {
            case 0:
                return isStudy ? "bg_study.framedbg1" : "bg_meeting.framedbg1";
            case 1:
                return isStudy ? "bg_study.framedbg2" : "bg_meeting.framedbg2";
            case 2:
                return isStudy ? "bg_study.framedbg3" : "bg_meeting.framedbg3";
            case 3:
                return isStudy ? "bg_study.framedbg4" : "bg_meeting.framedbg4";
        }
        return null;
    }

    @Override
    public boolean isSameAsset(String assetPath) {
        // Matches on base name only, so the argument should be a file name without directories, as
        // findBackgroundDataFromAssetPath passes it.
        String thisAsset = AssetData.stripExtension(WhaleOnImageUtils.getFileNameFromPath(this.assetPath));
        return thisAsset.equals(AssetData.stripExtension(assetPath));
    }
}
