/*
 * Holds one solid-colour background choice: the parsed colour int, its position index and the
 * bundled image path that renders it. Because getType reports COLOR,
 * DefaultAssets.findBackgroundDataFromAssetPath returns assetPath directly once isSameAsset
 * matches.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import com.naver.workson.utils.WhaleOnImageUtils;

public final class ColorBackgroundData implements VirtualBackgroundData, AssetData {
    public final int color;
    public final int index;
    public final String assetPath;

    public ColorBackgroundData(int color, int index, String assetPath) {
        this.color = color;
        this.index = index;
        this.assetPath = assetPath;
    }

    @Override
    public int getType() {
        return ImageType.COLOR;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String getBackgroundAssetPath() {
        return assetPath;
    }

    /**
     * Index 1 to 4 maps to the color2 to color5 keys, with a study or meeting prefix chosen by
     * isStudy; any other index gives null.
     */
    public String getWLogConstant(boolean isStudy) {
        switch (index) {
            case 1:
                return isStudy ? "bg_study.color2" : "bg_meeting.color2";
            case 2:
                return isStudy ? "bg_study.color3" : "bg_meeting.color3";
            case 3:
                return isStudy ? "bg_study.color4" : "bg_meeting.color4";
            case 4:
                return isStudy ? "bg_study.color5" : "bg_meeting.color5";
        }
        return null;
    }

    @Override
    public boolean isSameAsset(String assetPath) {
        // Both sides lose their extension before comparing, so the same base name with a different
        // extension still matches.
        String thisAsset = AssetData.stripExtension(WhaleOnImageUtils.getFileNameFromPath(this.assetPath));
        return thisAsset.equals(AssetData.stripExtension(assetPath));
    }
}
