/*
 * Maps image name strings to drawable resource ids through a fixed table, so a name read as text
 * can be turned into a drawable at runtime. The table's keys are spelled exactly like the drawable
 * resource names they map to. The current version has four plain and four head images, indexed 0
 * to 3. The previous version has two of each, indexed 0 and 1. idOf is the lookup entry point, and
 * every miss comes back as 0.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.DrawableRes;

import gen.base_module.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WhatsNewDrawables {
    private WhatsNewDrawables() { }

    /**
     * Created during static initialisation, before drawableIds is assigned. This works only
     * because the private constructor reads no fields.
     */
    @NotNull
    public static final WhatsNewDrawables instance = new WhatsNewDrawables();

    /**
     * Returns 0 when the name is null or not a key; callers must treat 0 as "no drawable".
     * Example: "whats_new_prev_version_contents_imagename_1" returns
     * R.drawable.whats_new_prev_version_contents_imagename_1.
     * "whats_new_prev_version_contents_head_imagename_2" returns 0, because previous-version head
     * images stop at index 1.
     */
    @JvmStatic
    @DrawableRes
    public static final int idOf(@Nullable String name) {
        if (name == null) return 0;
        // The map stores boxed Integers, so an absent key gives null and must be checked before
        // unboxing.
        Integer id = drawableIds.get(name);
        if (id == null) return 0;
        return id;
    }

    /**
     * Read-only Kotlin map built once at class load. Adding an image needs both a drawable
     * resource and an entry here with the same spelling.
     */
    @NotNull
    public static final Map<String, Integer> drawableIds = MapsKt.mapOf(
            TuplesKt.to(
                    "whats_new_current_version_contents_head_imagename_0",
                    R.drawable.whats_new_current_version_contents_head_imagename_0
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_head_imagename_1",
                    R.drawable.whats_new_current_version_contents_head_imagename_1
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_head_imagename_2",
                    R.drawable.whats_new_current_version_contents_head_imagename_2
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_head_imagename_3",
                    R.drawable.whats_new_current_version_contents_head_imagename_3
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_imagename_0",
                    R.drawable.whats_new_current_version_contents_imagename_0
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_imagename_1",
                    R.drawable.whats_new_current_version_contents_imagename_1
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_imagename_2",
                    R.drawable.whats_new_current_version_contents_imagename_2
            ),
            TuplesKt.to(
                    "whats_new_current_version_contents_imagename_3",
                    R.drawable.whats_new_current_version_contents_imagename_3
            ),
            TuplesKt.to(
                    "whats_new_prev_version_contents_head_imagename_0",
                    R.drawable.whats_new_prev_version_contents_head_imagename_0
            ),
            TuplesKt.to(
                    "whats_new_prev_version_contents_head_imagename_1",
                    R.drawable.whats_new_prev_version_contents_head_imagename_1
            ),
            TuplesKt.to(
                    "whats_new_prev_version_contents_imagename_0",
                    R.drawable.whats_new_prev_version_contents_imagename_0
            ),
            TuplesKt.to(
                    "whats_new_prev_version_contents_imagename_1",
                    R.drawable.whats_new_prev_version_contents_imagename_1
            )
    );
}
