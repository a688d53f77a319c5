/*
 * Wraps a ClassId as an annotation owner that never carries annotations: findAnnotation returns
 * null and the annotation collection is EmptyLists.INSTANCE. Two instances are equal exactly when
 * EqualityUtils.areEqual finds their class ids equal, and the hash comes from the class id.
 */
package unnamed;

import java.util.Collection;

public final class ClassIdAnnotationSource extends ClassMemberBase implements AnnotationOwner {
    public final ClassId classId;

    public ClassIdAnnotationSource(ClassId classId) {
        this.classId = classId;
    }

    @Override
    public final AnnotationNode findAnnotation(ClassId classId) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassIdAnnotationSource) {
            if (EqualityUtils.areEqual(this.classId, ((ClassIdAnnotationSource) obj).classId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode();
    }

    @Override
    public final String toString() {
        return ClassIdAnnotationSource.class.getName() + ": " + this.classId;
    }
}
