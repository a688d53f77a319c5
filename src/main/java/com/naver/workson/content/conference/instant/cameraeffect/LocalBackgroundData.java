/*
 * Mutable record for a background image taken from a local path, with a flag marking it for
 * deletion.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import com.naver.workson.utils.WhaleOnImageUtils;

public final class LocalBackgroundData implements VirtualBackgroundData {

    public int type;
    public String imagePath;
    public String fileName;
    public boolean deleting;

    /**
     * Sets type to LOCAL and fills fileName from the path once, so a later change to imagePath
     * does not update fileName; deleting keeps its default of false.
     */
    public static LocalBackgroundData makeNewLocalImage(String path) {
        LocalBackgroundData data = new LocalBackgroundData();
        data.type = ImageType.LOCAL;
        data.imagePath = path;
        data.fileName = WhaleOnImageUtils.getFileNameFromPath(path);
        return data;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDeleting() {
        return deleting;
    }

    public void setDeleting(boolean deleting) {
        this.deleting = deleting;
    }


}
