/*
 * Declares an annotation that holds 49 int constants, ICON_TYPE_0 through ICON_TYPE_48. SOURCE
 * retention means the annotation is dropped from compiled classes, but the constants remain plain
 * compile-time ints that other code can use. The TYPE_USE target lets the annotation be placed on
 * any use of a type.
 */
package org.chromium.chrome.browser.ui.suggestion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
* Icon types.
*/
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface Icon {
	/**
	 * The values run from 0 to 48 with no gaps or duplicates, so each constant equals its own
	 * numeric suffix.
	 */
	int ICON_TYPE_0 = 0;
	int ICON_TYPE_1 = 1;
	int ICON_TYPE_2 = 2;
	int ICON_TYPE_3 = 3;
	int ICON_TYPE_4 = 4;
	int ICON_TYPE_5 = 5;
	int ICON_TYPE_6 = 6;
	int ICON_TYPE_7 = 7;
	int ICON_TYPE_8 = 8;
	int ICON_TYPE_9 = 9;
	int ICON_TYPE_10 = 10;
	int ICON_TYPE_11 = 11;
	int ICON_TYPE_12 = 12;
	int ICON_TYPE_13 = 13;
	int ICON_TYPE_14 = 14;
	int ICON_TYPE_15 = 15;
	int ICON_TYPE_16 = 16;
	int ICON_TYPE_17 = 17;
	int ICON_TYPE_18 = 18;
	int ICON_TYPE_19 = 19;
	int ICON_TYPE_20 = 20;
	int ICON_TYPE_21 = 21;
	int ICON_TYPE_22 = 22;
	int ICON_TYPE_23 = 23;
	int ICON_TYPE_24 = 24;
	int ICON_TYPE_25 = 25;
	int ICON_TYPE_26 = 26;
	int ICON_TYPE_27 = 27;
	int ICON_TYPE_28 = 28;
	int ICON_TYPE_29 = 29;
	int ICON_TYPE_30 = 30;
	int ICON_TYPE_31 = 31;
	int ICON_TYPE_32 = 32;
	int ICON_TYPE_33 = 33;
	int ICON_TYPE_34 = 34;
	int ICON_TYPE_35 = 35;
	int ICON_TYPE_36 = 36;
	int ICON_TYPE_37 = 37;
	int ICON_TYPE_38 = 38;
	int ICON_TYPE_39 = 39;
	int ICON_TYPE_40 = 40;
	int ICON_TYPE_41 = 41;
	int ICON_TYPE_42 = 42;
	int ICON_TYPE_43 = 43;
	int ICON_TYPE_44 = 44;
	int ICON_TYPE_45 = 45;
	int ICON_TYPE_46 = 46;
	int ICON_TYPE_47 = 47;
	int ICON_TYPE_48 = 48;
}
