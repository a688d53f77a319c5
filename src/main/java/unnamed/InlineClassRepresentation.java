/*
 * Holds an AnnotationOwner and a TypeModel, both final and set once by the constructor, and prints
 * the two in toString.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentation {

    public final AnnotationOwner underlyingPropertyName;
    public final TypeModel underlyingType;

    public InlineClassRepresentation(AnnotationOwner annotationOwner, TypeModel typeModel) {
        this.underlyingPropertyName = annotationOwner;
        this.underlyingType = typeModel;
    }

    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
