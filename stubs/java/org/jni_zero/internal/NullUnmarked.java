// Stand-in for jni_zero's org.jni_zero.internal.NullUnmarked: the generated glue's nullness marker.
package org.jni_zero.internal;

public @interface NullUnmarked {
}
