/*
 * Groups the string constant sets used for member attributes: location, lecturer type, permission,
 * overlay frame colour and video filter. Each set is a @StringDef annotation with SOURCE
 * retention. Lint can therefore flag a String parameter or field annotated with one of them when
 * it is given an unlisted value. At runtime the constants are ordinary strings.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Member {
    /**
     * SOURCE retention drops the annotation after compilation, so it cannot be read by reflection
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            Location.MAIN_ROOM,
            Location.WAITING_ROOM,
            Location.IDLE,
    })
    public @interface Location {
        String MAIN_ROOM = "MAIN_ROOM";
        String WAITING_ROOM = "WAITING_ROOM";
        String IDLE = "IDLE";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            LecturerType.HOST,
            LecturerType.SPEAKER,
    })
    public @interface LecturerType {
        String HOST = "HOST";
        String SPEAKER = "SPEAKER";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            Permission.ADMIN,
            Permission.KICKED,
            Permission.DENIED
    })
    public @interface Permission {
        String ADMIN = "ADMIN";
        String KICKED = "KICKED";
        String DENIED = "DENIED";
    }

    /**
     * Unlike the upper-case values of the other sets, these values are camel-case or lower-case
     * strings, so they must be written exactly as declared.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            FrameType.PINKISH_ORANGE,
            FrameType.SUNSHADE,
            FrameType.PURPLE,
            FrameType.ULTRA_MARINE,
    })
    public @interface FrameType {
        String PINKISH_ORANGE = "pinkishOrange";
        String SUNSHADE = "sunshade";
        String PURPLE = "purple";
        String ULTRA_MARINE = "ultramarine";
    }

    /**
     * The constant names are numbered while their values are words. NONE is one of the allowed
     * values, so "no filter" is a string of its own rather than null.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        FilterType.FILTER01, FilterType.FILTER02, FilterType.FILTER03, FilterType.FILTER04, FilterType.FILTER05, FilterType.FILTER06,
        FilterType.FILTER07, FilterType.FILTER08, FilterType.FILTER09, FilterType.FILTER10, FilterType.FILTER11, FilterType.FILTER12,
        FilterType.FILTER13, FilterType.FILTER14, FilterType.FILTER15, FilterType.FILTER16, FilterType.FILTER17, FilterType.FILTER18,
        FilterType.NONE
    })
    public @interface FilterType {
      String FILTER01 = "Natural";
      String FILTER02 = "Bright";
      String FILTER03 = "Soft";
      String FILTER04 = "Sunshine";
      String FILTER05 = "Pastel";
      String FILTER06 = "Spring";
      String FILTER07 = "Mood";
      String FILTER08 = "Yummy";
      String FILTER09 = "Cafe";
      String FILTER10 = "Pop";
      String FILTER11 = "Dreamy";
      String FILTER12 = "Retro";
      String FILTER13 = "80's";
      String FILTER14 = "Forest";
      String FILTER15 = "City";
      String FILTER16 = "Summer";
      String FILTER17 = "Film";
      String FILTER18 = "Gray";
      String NONE = "None";
    }

}
