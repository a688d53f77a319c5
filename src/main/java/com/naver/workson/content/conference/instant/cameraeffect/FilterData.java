package com.naver.workson.content.conference.instant.cameraeffect;

/**
 * One camera filter of the filter list: the name the effect controller and the saved preference
 * take, the list's view type (0 for "no filter", 1 for a filter with a thumbnail) and the thumbnail's
 * asset path.
 */
public final class FilterData {
    public final String filterName;
    public final int type;
    public final String assetPath;

    public FilterData(String filterName, int type, String assetPath) {
        this.filterName = filterName;
        this.type = type;
        this.assetPath = assetPath;
    }
}
