// Stand-in for Chromium's org.chromium.build.annotations.ServiceImpl (marks a service implementation
// class for the build's service loader; no runtime effect here).
package org.chromium.build.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceImpl {
    Class<?> value();
}
