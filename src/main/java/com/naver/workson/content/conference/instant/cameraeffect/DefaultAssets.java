/*
 * Static catalogue of the built-in camera-effect choices: blurred and photo backgrounds, framed
 * colour backgrounds, frame-only overlays, plain colours and filters, each a fixed list built once
 * at class load. Three name-keyed maps, filled in the static block, turn a frame name such as
 * "purple" into drawable or colour resource ids, and the frame data classes call back into those
 * lookups. findBackgroundDataFromAssetPath runs the reverse direction, turning a saved file path
 * into the bundled path to load, with portrait or landscape picked from the current configuration.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;

import com.naver.workson.utils.WhaleOnImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ColorResourceIds;
import unnamed.DrawableIds;

public class DefaultAssets {
    /**
     * Returned by each name lookup below when the frame name is not a key in its map.
     */
    public static final int INVALID_RES_ID = -1;

    /**
     * Assigned once in the static block. The four keys are the frameName values used by
     * frameWithColorAssets and onlyFrameAssets.
     */
    public static final ParamMap frameImageResIds;
    public static final OptionMap largeFrameImageResIds;
    public static final SettingsMap frameColorResIds;

    /**
     * Fixed-size list from Arrays.asList, so add or remove throws, and the getter hands out this
     * same instance. The first argument is the id that getWLogConstant switches on. Entry 0 uses
     * one file for thumbnail, portrait and landscape, so it resolves to the same path in either
     * orientation.
     */
    public static final List<ProvidedBackgroundData> providedAssets = Arrays.asList(
            new ProvidedBackgroundData(0,
                    "whaleon/thumbnail_blur.jpg",
                    "whaleon/thumbnail_blur.jpg",
                    "whaleon/thumbnail_blur.jpg"
            ),
            new ProvidedBackgroundData(1,
                    "whaleon/thumbnail/works_on_bg_thumbnail_00.webp",
                    "whaleon/portrait/works_on_bg_portrait_00.webp",
                    "whaleon/landscape/works_on_bg_landscape_00.webp"
            ),
            new ProvidedBackgroundData(2,
                    "whaleon/thumbnail/works_on_bg_thumbnail_01.webp",
                    "whaleon/portrait/works_on_bg_portrait_01.webp",
                    "whaleon/landscape/works_on_bg_landscape_01.webp"),
            new ProvidedBackgroundData(3,
                    "whaleon/thumbnail/works_on_bg_thumbnail_02.webp",
                    "whaleon/portrait/works_on_bg_portrait_02.webp",
                    "whaleon/landscape/works_on_bg_landscape_02.webp"),
            new ProvidedBackgroundData(4,
                    "whaleon/thumbnail/works_on_bg_thumbnail_03.webp",
                    "whaleon/portrait/works_on_bg_portrait_03.webp",
                    "whaleon/landscape/works_on_bg_landscape_03.webp"),
            new ProvidedBackgroundData(5,
                    "whaleon/thumbnail/works_on_bg_thumbnail_04.webp",
                    "whaleon/portrait/works_on_bg_portrait_04.webp",
                    "whaleon/landscape/works_on_bg_landscape_04.webp"),
            new ProvidedBackgroundData(6,
                    "whaleon/thumbnail/works_on_bg_thumbnail_05.webp",
                    "whaleon/portrait/works_on_bg_portrait_05.webp",
                    "whaleon/landscape/works_on_bg_landscape_05.webp"),
            new ProvidedBackgroundData(7,
                    "whaleon/thumbnail/works_on_bg_thumbnail_06.webp",
                    "whaleon/portrait/works_on_bg_portrait_06.webp",
                    "whaleon/landscape/works_on_bg_landscape_06.webp"),
            new ProvidedBackgroundData(8,
                    "whaleon/thumbnail/works_on_bg_thumbnail_07.webp",
                    "whaleon/portrait/works_on_bg_portrait_07.webp",
                    "whaleon/landscape/works_on_bg_landscape_07.webp"),
            new ProvidedBackgroundData(9,
                    "whaleon/thumbnail/works_on_bg_thumbnail_08.webp",
                    "whaleon/portrait/works_on_bg_portrait_08.webp",
                    "whaleon/landscape/works_on_bg_landscape_08.webp")
    );

    /**
     * Each entry holds a frame name, a log variant, a thumbnail drawable and a bundled image path.
     * The names must stay in step with the static-block map keys, because getFrameColorResource
     * and getOverlayRealResource look them up by name.
     */
    public static final List<FrameWithColorBackgroundData> frameWithColorAssets = Arrays.asList(
            new FrameWithColorBackgroundData("ultramarine",
                    0,
                    DrawableIds.works_on_thumbnail_frame_and_inside_bg_1,
                    "whaleon/color_in_frame1_b1ddd3.webp"),
            new FrameWithColorBackgroundData("purple",
                    1,
                    DrawableIds.works_on_thumbnail_frame_and_inside_bg_2,
                    "whaleon/color_in_frame2_8b78dd.webp"),
            new FrameWithColorBackgroundData("sunshade",
                    2,
                    DrawableIds.works_on_thumbnail_frame_and_inside_bg_3,
                    "whaleon/color_in_frame3_8038e8.webp"),
            new FrameWithColorBackgroundData("pinkishOrange",
                    3,
                    DrawableIds.works_on_thumbnail_frame_and_inside_bg_4,
                    "whaleon/color_in_frame1_b1ddd3.webp")
    );

    /**
     * These entries do not implement AssetData, so findBackgroundDataFromAssetPath never searches
     * them; findFrameOverlayData finds them by frame name instead.
     */
    public static final List<OnlyFrameBackgroundData> onlyFrameAssets = Arrays.asList(
            new OnlyFrameBackgroundData("ultramarine",
                    0,
                    DrawableIds.works_on_thumbnail_frame_only_1),
            new OnlyFrameBackgroundData("purple",
                    1,
                    DrawableIds.works_on_thumbnail_frame_only_2),
            new OnlyFrameBackgroundData("sunshade",
                    2,
                    DrawableIds.works_on_thumbnail_frame_only_3),
            new OnlyFrameBackgroundData("pinkishOrange",
                    3,
                    DrawableIds.works_on_thumbnail_frame_only_4)
    );

    /**
     * Index starts at 1 here, matching the cases that ColorBackgroundData.getWLogConstant handles
     * (1 to 4).
     */
    public static final List<ColorBackgroundData> onlyColorAssets = Arrays.asList(
            new ColorBackgroundData(Color.parseColor("#6FD0D7"),
                    1,
                    "whaleon/only_color2_6fd0d7.webp"),
            new ColorBackgroundData(Color.parseColor("#5F96FB"),
                    2,
                    "whaleon/only_color3_5f96fb.webp"),
            new ColorBackgroundData(Color.parseColor("#F1749B"),
                    3,
                    "whaleon/only_color4_f1749b.webp"),
            new ColorBackgroundData(Color.parseColor("#4FAD78"),
                    4,
                    "whaleon/only_color5_4fad78.webp")
    );

    static {
        // Static initialisers run in textual order, so these maps are set after the lists above.
        // That order works because the entries read the maps only when their getters are called,
        // not while they are being built.
        ParamMap imageMap = new ParamMap();
        imageMap.put("ultramarine", DrawableIds.works_on_study_color_frame_blue);
        imageMap.put("purple", DrawableIds.works_on_study_color_frame_purple);
        imageMap.put("sunshade", DrawableIds.works_on_study_color_frame_yellow);
        imageMap.put("pinkishOrange", DrawableIds.works_on_study_color_frame_orange);
        frameImageResIds = imageMap;

        OptionMap largeImageMap = new OptionMap();
        largeImageMap.put("ultramarine", DrawableIds.works_on_study_color_frame_large_blue);
        largeImageMap.put("purple", DrawableIds.works_on_study_color_frame_large_purple);
        largeImageMap.put("sunshade", DrawableIds.works_on_study_color_frame_large_yellow);
        largeImageMap.put("pinkishOrange", DrawableIds.works_on_study_color_frame_large_orange);
        largeFrameImageResIds = largeImageMap;

        SettingsMap colorMap = new SettingsMap();
        colorMap.put("ultramarine", ColorResourceIds.works_on_study_color_frame_blue);
        colorMap.put("purple", ColorResourceIds.works_on_study_color_frame_purple);
        colorMap.put("sunshade", ColorResourceIds.works_on_study_color_frame_yellow);
        colorMap.put("pinkishOrange", ColorResourceIds.works_on_study_color_frame_orange);
        frameColorResIds = colorMap;
    }

    /**
     * WhaleOnCameraFilterFragment copies this list into its own; entry 0, "None", is the selection
     * it falls back to.
     */
    public static final List<FilterData> filterAssets = Arrays.asList(
            new FilterData("None", 0, ""),
            new FilterData("Natural", 1, "whaleon/thumbnail_filter_01.webp"),
            new FilterData("Bright", 1, "whaleon/thumbnail_filter_02.webp"),
            new FilterData("Soft", 1, "whaleon/thumbnail_filter_03.webp"),
            new FilterData("Sunshine", 1, "whaleon/thumbnail_filter_04.webp"),
            new FilterData("Pastel", 1, "whaleon/thumbnail_filter_05.webp"),
            new FilterData("Spring", 1, "whaleon/thumbnail_filter_06.webp"),
            new FilterData("Mood", 1, "whaleon/thumbnail_filter_07.webp"),
            new FilterData("Yummy", 1, "whaleon/thumbnail_filter_08.webp"),
            new FilterData("Cafe", 1, "whaleon/thumbnail_filter_09.webp"),
            new FilterData("Pop", 1, "whaleon/thumbnail_filter_10.webp"),
            new FilterData("Dreamy", 1, "whaleon/thumbnail_filter_11.webp"),
            new FilterData("Retro", 1, "whaleon/thumbnail_filter_12.webp"),
            new FilterData("80's", 1, "whaleon/thumbnail_filter_13.webp"),
            new FilterData("Forest", 1, "whaleon/thumbnail_filter_14.webp"),
            new FilterData("City", 1, "whaleon/thumbnail_filter_15.webp"),
            new FilterData("Summer", 1, "whaleon/thumbnail_filter_16.webp"),
            new FilterData("Film", 1, "whaleon/thumbnail_filter_17.webp"),
            new FilterData("Gray", 1, "whaleon/thumbnail_filter_18.webp")
            );

    /**
     * Each getter returns the shared fixed-size list itself, so a caller that needs to add or
     * remove entries must copy it first.
     */
    public static List<ProvidedBackgroundData> getAssetImagesPaths() {
        return providedAssets;
    }

    public static List<FrameWithColorBackgroundData> getFrameWithColorAsset() {
        return frameWithColorAssets;
    }

    public static List<OnlyFrameBackgroundData> getOnlyFrameAsset() {
        return onlyFrameAssets;
    }

    public static List<ColorBackgroundData> getOnlyColorAsset() {
        return onlyColorAssets;
    }

    public static List<FilterData> getFilterAsset() {
        return filterAssets;
    }


    /**
     * The name-to-resource lookups all follow one shape: a key check, then either the stored id or
     * INVALID_RES_ID (-1) for an unknown name.
     */
    public static int getFrameImageResId(String frameName) {
        if (frameImageResIds.containsKey(frameName)) {
            return frameImageResIds.get(frameName);
        } else {
            return INVALID_RES_ID;
        }
    }

    public static int getFrameColorResId(String frameName) {
        if (frameColorResIds.containsKey(frameName)) {
            return frameColorResIds.get(frameName);
        } else {
            return INVALID_RES_ID;
        }
    }

    /**
     * Only this lookup reads the large frame map.
     */
    public static int getLargeFrameImageResId(String frameName) {
        if (largeFrameImageResIds.containsKey(frameName)) {
            return largeFrameImageResIds.get(frameName);
        } else {
            return INVALID_RES_ID;
        }
    }

    /**
     * Same map and result as getFrameColorResId; the frame data classes call this variant.
     */
    public static int getFrameColorResIdFromName(String frameName) {
        if (frameColorResIds.containsKey(frameName)) {
            return frameColorResIds.get(frameName);
        } else {
            return INVALID_RES_ID;
        }
    }

    /**
     * Same map and result as getFrameImageResId; the frame data classes use it for
     * getOverlayRealResource.
     */
    public static int getFrameImageResIdFromName(String frameName) {
        if (frameImageResIds.containsKey(frameName)) {
            return frameImageResIds.get(frameName);
        } else {
            return INVALID_RES_ID;
        }
    }

    /**
     * Resolves a saved background path to the bundled path that should be loaded, or null when the
     * name is empty or no catalogue entry matches. Example: in portrait, a path ending in
     * "works_on_bg_landscape_03.webp" matches entry 4 by its landscape name and returns
     * "whaleon/portrait/works_on_bg_portrait_03.webp".
     */
    public static String findBackgroundDataFromAssetPath(Context context, String path) {
        String filename = WhaleOnImageUtils.getFileNameFromPath(path);
        // TextUtils.isEmpty also covers null, so an unusable path skips the search and ends at the
        // null return.
        if (!TextUtils.isEmpty(filename)) {
            // The search order is provided, then framed colour, then plain colour, and the first
            // isSameAsset hit wins. The capacity is the summed size so the list does not regrow.
            List<AssetData> all = new ArrayList<>(providedAssets.size() + frameWithColorAssets.size() + onlyColorAssets.size());
            all.addAll(providedAssets);
            all.addAll(frameWithColorAssets);
            all.addAll(onlyColorAssets);
            for(AssetData data: all) {
                if (data.isSameAsset(filename)) {
                    // Among these lists only ProvidedBackgroundData reports ASSET, which keeps the
                    // cast valid; every other type returns its single stored path.
                    if (data.getType() == VirtualBackgroundData.ImageType.ASSET) {
                        // Orientation is read at call time, so the same saved name can yield the
                        // portrait file now and the landscape file after a rotation.
                        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                        return ((ProvidedBackgroundData) data).getBackgroundAssetPathByOrientation(isPortrait);
                    } else {
                        return data.getBackgroundAssetPath();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Linear scan by exact frame name with TextUtils.equals; returns null when no entry has that
     * name.
     */
    public static OnlyFrameBackgroundData findFrameOverlayData(String frameName) {
        for (OnlyFrameBackgroundData each: onlyFrameAssets) {
            if(TextUtils.equals(each.getFrameName(), frameName)) {
                return each;
            }
        }
        return null;
    }
}
