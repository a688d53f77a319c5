/*
 * Immutable pair of an icon resource id and a type supplied by the caller, not fixed as in the
 * other entry classes.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

public final class IconData implements VirtualBackgroundData {
    public final int iconResource;
    public final int type;

    public IconData(int iconResource, int type) {
        this.iconResource = iconResource;
        this.type = type;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static IconData create(int iconResource, int type) {
        return new IconData(iconResource, type);
    }

    @Override
    public int getType() {
        return type;
    }

    public int getIconResource() {
        return iconResource;
    }
}
