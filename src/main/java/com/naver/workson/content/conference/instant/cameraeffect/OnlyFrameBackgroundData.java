/*
 * Describes a frame overlay with no background image of its own. The frame name keys the
 * DefaultAssets resource maps and the variant picks the log key. Because it does not implement
 * AssetData, path matching never returns it, and DefaultAssets.findFrameOverlayData finds it by
 * name.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

public final class OnlyFrameBackgroundData implements VirtualBackgroundData, FrameOverlayData {
    public final String frameName;
    public final int thumbnailResource;
    public final int variant;

    public OnlyFrameBackgroundData(String frameName, int variant, int thumbnailResource) {
        this.frameName = frameName;
        this.variant = variant;
        this.thumbnailResource = thumbnailResource;
    }

    @Override
    public int getType() {
        return ImageType.ONLY_FRAME;
    }

    public int getThumbnailResource() {
        return thumbnailResource;
    }

    @Override
    public String getFrameName() {
        return frameName;
    }

    /**
     * The colour and overlay resources are looked up by name on each call, so a name absent from
     * the maps yields INVALID_RES_ID (-1).
     */
    public int getFrameColorResource() {
        return DefaultAssets.getFrameColorResIdFromName(frameName);
    }

    public int getOverlayRealResource() {
        return DefaultAssets.getFrameImageResIdFromName(frameName);
    }

    /**
     * Variants 0 to 3 give the frame1 to frame4 keys; anything else returns null.
     */
    public String getWLogConstant(boolean isStudy) {
        switch (variant) {
            case 0:
                return isStudy ? "bg_study.frame1" : "bg_meeting.frame1";
            case 1:
                return isStudy ? "bg_study.frame2" : "bg_meeting.frame2";
            case 2:
                return isStudy ? "bg_study.frame3" : "bg_meeting.frame3";
            case 3:
                return isStudy ? "bg_study.frame4" : "bg_meeting.frame4";
        }
        return null;
    }
}
