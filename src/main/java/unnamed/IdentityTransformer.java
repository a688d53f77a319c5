package unnamed;

/** A {@link Transformer} that returns the resource unchanged. */
public final class IdentityTransformer implements Transformer {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Resource transform(
            Resource resource, Options options) {
        return resource;
    }
}
