/*
 * Describes a bundled picture background with separate thumbnail, portrait and landscape files
 * plus an integer id. getBackgroundAssetPath yields the thumbnail. findBackgroundDataFromAssetPath
 * asks getBackgroundAssetPathByOrientation for the full-size file once isSameAsset matches a saved
 * name against either orientation.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import com.naver.workson.utils.WhaleOnImageUtils;

public final class ProvidedBackgroundData implements VirtualBackgroundData, AssetData {

    public final String thumbnailPath;
    public final String portraitPath;
    public final String landscapePath;
    public final int assetType;

    /**
     * typeToken is stored as assetType, the id that getWLogConstant switches on.
     */
    public ProvidedBackgroundData(int typeToken, String thumbnailPath, String portraitPath, String landscapePath) {
        assetType = typeToken;
        this.thumbnailPath = thumbnailPath;
        this.portraitPath = portraitPath;
        this.landscapePath = landscapePath;
    }

    @Override
    public int getType() {
        return ImageType.ASSET;
    }

    @Override
    public String getBackgroundAssetPath() {
        return thumbnailPath;
    }

    public String getBackgroundAssetPathByOrientation(boolean isPortrait) {
        if (isPortrait) {
            return portraitPath;
        } else {
            return landscapePath;
        }
    }

    /**
     * The thumbnail is not compared, so only a portrait or landscape file name matches. For
     * example, "works_on_bg_portrait_02" and "works_on_bg_landscape_02.png" both match entry 3.
     */
    @Override
    public boolean isSameAsset(String assetPath) {
        String trimmedName = AssetData.stripExtension(assetPath);
        return AssetData.stripExtension(WhaleOnImageUtils.getFileNameFromPath(this.portraitPath)).equals(trimmedName) ||
                AssetData.stripExtension(WhaleOnImageUtils.getFileNameFromPath(this.landscapePath)).equals(trimmedName);
    }

    public int getAssetType() {
        return assetType;
    }

    /**
     * Ids 0 to 6 map to the blur, city and indoor1 to indoor5 keys under a study or meeting
     * prefix; any other id returns null.
     */
    public String getWLogConstant(boolean isStudy) {
        switch (assetType) {
            case 0:
                return isStudy ? "bg_study.blur" : "bg_meeting.blur";
            case 1:
                return isStudy ? "bg_study.city" : "bg_meeting.city";
            case 2:
                return isStudy ? "bg_study.indoor1" : "bg_meeting.indoor1";
            case 3:
                return isStudy ? "bg_study.indoor2" : "bg_meeting.indoor2";
            case 4:
                return isStudy ? "bg_study.indoor3" : "bg_meeting.indoor3";
            case 5:
                return isStudy ? "bg_study.indoor4" : "bg_meeting.indoor4";
            case 6:
                return isStudy ? "bg_study.indoor5" : "bg_meeting.indoor5";
        }
        return null;
    }
}
