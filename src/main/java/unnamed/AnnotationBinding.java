/*
 * Pairs a Java annotation, held in a public final field, with an owner that is passed to the base
 * class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationBinding extends AnnotationBase implements AnnotationMarker {
    public final Annotation annotation;

    public AnnotationBinding(AnnotationOwner owner, Annotation annotation) {
        super(owner);
        this.annotation = annotation;
    }
}
