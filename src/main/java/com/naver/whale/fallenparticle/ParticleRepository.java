/*
 * Builds and caches bitmap-backed particle resources for the effect names "confetti", "snow" and
 * "sakura"; "sakura" is further split by a stored preference into three flower sets.
 * getResourcesForType loads each list once, on first request, into a static field, so later calls
 * and other instances get the same list. Each resource pairs a decoded drawable with a property
 * chosen by index. The three flower sets share one property list, which must exist before any of
 * them loads. getParticleCount returns a fixed number per effect name.
 */
package com.naver.whale.fallenparticle;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabCommonResourcePreferencesManager;

public class ParticleRepository {

    /**
     * Values read from the preference manager to pick the sakura flower set; any other value makes
     * getResourcesForType return null.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SakuraParticleType {
        int TYPE_CHERRY_BLOSSOM = 0;
        int TYPE_GAENARI = 1;
        int TYPE_ROSEBAY = 2;
    }

    /**
     * Static caches, null until first load; nothing here resets them, so decoded bitmaps stay for
     * the life of the class.
     */
    public static List<ParticleResource> cherryBlossomResources;
    public static List<ParticleResource> gaenariResources;
    public static List<ParticleResource> rosebayResources;
    public static List<ParticleResource> confettiResources;
    public static List<ParticleResource> snowResources;
    /**
     * Shared by the cherry blossom, gaenari and rosebay sets; it must be non-null before any of
     * their loaders runs, which getResourcesForType ensures.
     */
    public static List<ParticleProperty> cherryProperties;

    /**
     * "sakura" gives 24, "snow" 40, and every other name, including "confetti", 50; a null type
     * throws, since a String switch calls hashCode.
     */
    public static int getParticleCount(String type) {
        switch (type) {
            case "sakura": {
                return 24;
            }
            case "snow": {
                return 40;
            }
            default:
                return 50;
        }
    }

    /**
     * Sixteen petal drawables, each paired with the cherry property at the same index and scaled
     * with PETAL_RADIUS.
     */
    public final List<ParticleResource> loadCherryBlossoms(Resources resources) {
        return createResources(resources,
                new int[]{
                        R.drawable.cherry_blossom_motion_01,
                        R.drawable.cherry_blossom_motion_02,
                        R.drawable.cherry_blossom_motion_03,
                        R.drawable.cherry_blossom_motion_04,
                        R.drawable.cherry_blossom_motion_05,
                        R.drawable.cherry_blossom_motion_06,
                        R.drawable.cherry_blossom_motion_07,
                        R.drawable.cherry_blossom_motion_08,
                        R.drawable.cherry_blossom_motion_09,
                        R.drawable.cherry_blossom_motion_10,
                        R.drawable.cherry_blossom_motion_11,
                        R.drawable.cherry_blossom_motion_12,
                        R.drawable.cherry_blossom_motion_13,
                        R.drawable.cherry_blossom_motion_14,
                        R.drawable.cherry_blossom_motion_15,
                        R.drawable.cherry_blossom_motion_16},
                cherryProperties, ParticleResource.PETAL_RADIUS);
    }

    /**
     * Sixteen properties, one per petal drawable in order. All head straight down (longitude 180)
     * within 45 degrees, except the sixth at 20. The first has weight 0.5 and the rest 0.3, so the
     * total is 5.0 and the first petal is picked about one time in ten. Only the eighth
     * accelerates.
     */
    public final List<ParticleProperty> createCherryProperties() {
        return Arrays.asList(new ParticleProperty[]{
                new ParticleProperty(40, 55, 180, 45, 70, 10, 0, 0.5f),// first
                new ParticleProperty(90, 90, 180, 45, 50, 20, 0, 0.3f),
                new ParticleProperty(80, 20, 180, 45, 90, 30, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(110, 90, 180, 45, 90, 20, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 20, 120, 30, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 50, 0, 0.3f),
                new ParticleProperty(25, 90, 180, 45, 90, 10, 20, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(45, 90, 180, 45, 60, 20, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),
                new ParticleProperty(180, 90, 180, 45, 90, 80, 0, 0.3f),// last
        });
    }

    @Nullable
    public List<ParticleResource> getResourcesForType(Resources resources, String state) {
        switch (state) {
            case "confetti": {
                if (confettiResources == null) {
                    confettiResources = loadNewYearResources(resources);
                }
                return confettiResources;
            }
            case "snow": {
                if (snowResources == null) {
                    snowResources = loadSnowResources(resources);
                }
                return snowResources;
            }
            case "sakura": {
                // Created before the nested switch because all three flower loaders read
                // cherryProperties.
                if (cherryProperties == null) {
                    cherryProperties = createCherryProperties();
                }

                // The preference is read on every call, but each flower list is decoded only once,
                // so changing the preference swaps cached lists without reloading.
                switch (NewTabCommonResourcePreferencesManager.getInstance().getSakuraParticleType()) {
                    case SakuraParticleType.TYPE_CHERRY_BLOSSOM: {
                        if (cherryBlossomResources == null) {
                            cherryBlossomResources = loadCherryBlossoms(resources);
                        }
                        return cherryBlossomResources;
                    }
                    case SakuraParticleType.TYPE_GAENARI: {
                        if (gaenariResources == null) {
                            gaenariResources = loadGaenariResources(resources);
                        }
                        return gaenariResources;
                    }
                    case SakuraParticleType.TYPE_ROSEBAY: {
                        if (rosebayResources == null) {
                            rosebayResources = loadRosebayResources(resources);
                        }
                        return rosebayResources;
                    }
                }
            }
            default:
                return null;
        }
    }

    /**
     * Ten drawables with ten properties of equal speed (40, range 20); the first has no spin and
     * weight 0.2, the rest weight 0.5.
     */
    public final List<ParticleResource> loadNewYearResources(Resources resources) {
        return createResources(resources,
                new int[]{R.drawable.newyear_motion01, R.drawable.newyear_motion02,
                        R.drawable.newyear_motion03, R.drawable.newyear_motion04,
                        R.drawable.newyear_motion05, R.drawable.newyear_motion06,
                        R.drawable.newyear_motion07, R.drawable.newyear_motion08,
                        R.drawable.newyear_motion09, R.drawable.newyear_motion10},
                Arrays.asList(new ParticleProperty[]{
                        new ParticleProperty(0f, 0f, 180, 45, 40, 20, 0, 0.2f),
                        new ParticleProperty(90, 55, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(80, 20, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(180, 90, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(110, 90, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(180, 90, 180, 20, 40, 20, 0, 0.5f),
                        new ParticleProperty(180, 90, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(25, 90, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(180, 90, 180, 45, 40, 20, 0, 0.5f),
                        new ParticleProperty(45, 90, 180, 45, 40, 20, 0, 0.5f)
                }),
                ParticleResource.DEFAULT_RADIUS);
    }

    /**
     * Same property list and order as the cherry blossoms, so each drawable moves like the cherry
     * petal at its index. It is sized with DEFAULT_RADIUS, which equals PETAL_RADIUS.
     */
    public final List<ParticleResource> loadGaenariResources(Resources resources) {
        return createResources(resources,
                new int[]{
                        R.drawable.gaenari_motion_01,
                        R.drawable.gaenari_motion_02,
                        R.drawable.gaenari_motion_03,
                        R.drawable.gaenari_motion_04,
                        R.drawable.gaenari_motion_05,
                        R.drawable.gaenari_motion_06,
                        R.drawable.gaenari_motion_07,
                        R.drawable.gaenari_motion_08,
                        R.drawable.gaenari_motion_09,
                        R.drawable.gaenari_motion_10,
                        R.drawable.gaenari_motion_11,
                        R.drawable.gaenari_motion_12,
                        R.drawable.gaenari_motion_13,
                        R.drawable.gaenari_motion_14,
                        R.drawable.gaenari_motion_15,
                        R.drawable.gaenari_motion_16},
                cherryProperties, ParticleResource.DEFAULT_RADIUS);
    }

    /**
     * Likewise reuses the cherry properties index by index, sized with DEFAULT_RADIUS.
     */
    public final List<ParticleResource> loadRosebayResources(Resources resources) {
        return createResources(resources,
                new int[]{
                        R.drawable.korean_rosebay_motion_01,
                        R.drawable.korean_rosebay_motion_02,
                        R.drawable.korean_rosebay_motion_03,
                        R.drawable.korean_rosebay_motion_04,
                        R.drawable.korean_rosebay_motion_05,
                        R.drawable.korean_rosebay_motion_06,
                        R.drawable.korean_rosebay_motion_07,
                        R.drawable.korean_rosebay_motion_08,
                        R.drawable.korean_rosebay_motion_09,
                        R.drawable.korean_rosebay_motion_10,
                        R.drawable.korean_rosebay_motion_11,
                        R.drawable.korean_rosebay_motion_12,
                        R.drawable.korean_rosebay_motion_13,
                        R.drawable.korean_rosebay_motion_14,
                        R.drawable.korean_rosebay_motion_15,
                        R.drawable.korean_rosebay_motion_16},
                cherryProperties, ParticleResource.DEFAULT_RADIUS);
    }

    /**
     * Four drawables with identical properties: no spin, a narrower 22-degree spread, and equal
     * weight 1.5, so none is favored when picking; sized with SNOW_RADIUS.
     */
    public final List<ParticleResource> loadSnowResources(Resources resources) {
        return createResources(resources,
                new int[]{
                        R.drawable.snow_particle_01,
                        R.drawable.snow_particle_02,
                        R.drawable.snow_particle_03,
                        R.drawable.snow_particle_04
                },
                Arrays.asList(new ParticleProperty[]{
                        new ParticleProperty(0, 0, 180, 22, 40, 20, 0, 1.5f),
                        new ParticleProperty(0, 0, 180, 22, 40, 20, 0, 1.5f),
                        new ParticleProperty(0, 0, 180, 22, 40, 20, 0, 1.5f),
                        new ParticleProperty(0, 0, 180, 22, 40, 20, 0, 1.5f)
                }),
                ParticleResource.SNOW_RADIUS);
    }

    /**
     * Decodes each drawable in order and pairs it with the property at the same index, falling
     * back to the first property when the list is shorter. Example: 16 drawables with a 10-entry
     * list give drawables 11 to 16 the first property. An empty property list throws on the first
     * drawable.
     */
    public final List<ParticleResource> createResources(Resources resources,
                                                   int[] drawableIds,
                                                   List<ParticleProperty> properties,
                                                   int radius) {
        // A fresh list on each call; caching is left to getResourcesForType.
        List<ParticleResource> resources_ = new ArrayList<>();
        for (int i = 0; i < drawableIds.length; i++) {
            int drawable = drawableIds[i];
            ParticleProperty property = properties.size() > i ? properties.get(i) : properties.get(0);
            resources_.add(new ParticleResource(BitmapFactory.decodeResource(resources, drawable), property, radius));
        }
        return resources_;
    }
}
