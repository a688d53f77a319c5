/*
 * Int constants for a group member's role; the annotation is kept only in source and applies to
 * type uses.
 */
package org.chromium.components.data_sharing.member_role;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Member role types for people in a group. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface MemberRole {
    /**
     * Zero, Java's int default, means unspecified.
     */
    int UNSPECIFIED = 0;
    int OWNER = 1;
    int MANAGER = 2;
    int MEMBER = 3;
    int VIEWER = 4;
}
