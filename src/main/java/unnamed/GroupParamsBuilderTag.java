package unnamed;

/** Marker parameter type of a generated protobuf builder constructor. */
public final class GroupParamsBuilderTag {
}
