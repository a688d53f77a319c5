/*
 * Declares an annotation type with no members; it sets no retention policy.
 */
package unnamed;

public @interface MarkerAnnotation {
}
