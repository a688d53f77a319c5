package com.naver.whale.custom.feature;

/**
 * One feature of the menu or toolbar: its id in the stored lists and the resource that gives its
 * menu id, icon and label. Features are compared by id.
 */
public class Feature {
    private final int mId;
    private final FeatureResource mResource;

    public Feature(int id, FeatureResource resource) {
        mId = id;
        mResource = resource;
    }

    public int getId() {
        return mId;
    }

    public FeatureResource getResource() {
        return mResource;
    }

    public int getMenuId() {
        return mResource.getMenuId();
    }

    public int getIconId() {
        return mResource.getIconId();
    }

    public int getTextId() {
        return mResource.getTextId();
    }

    public boolean isToggleable() {
        return mResource.isToggleFeature();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && ((Feature) o).mId == mId;
    }

    @Override
    public int hashCode() {
        return mId;
    }
}
