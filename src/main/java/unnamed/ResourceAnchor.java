package unnamed;

/**
 * Anchors class-path resource lookups (HmacFactory reads its key properties file through it).
 */
public final class ResourceAnchor {
}
