// Stand-in for Chromium's org.chromium.build.annotations.NullMarked (a nullness/build marker with no runtime effect).
package org.chromium.build.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NullMarked {}
