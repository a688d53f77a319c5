/*
 * Shared contract for background entries backed by a bundled file.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

public interface AssetData {
    boolean isSameAsset(String assetPath);

    String getBackgroundAssetPath();

    int getType();

    /**
     * Cuts at the last dot, so "a.b.webp" gives "a.b"; with no dot, or only a leading one, the
     * name comes back unchanged.
     */
    static String stripExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf('.');
        return dotIndex > 0 ? fileName.substring(0, dotIndex) : fileName;
    }
}
