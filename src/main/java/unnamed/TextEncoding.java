/*
 * A runtime-retained annotation with two string members, where encoding defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {
    String value() default "";
    String encoding() default "binary";
}
