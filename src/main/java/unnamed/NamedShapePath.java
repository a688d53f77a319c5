/*
 * Immutable description of a named, indexed shape path; createShapeOperation turns it into a
 * ShapePathContent bound to the given drawable and layer.
 */
package unnamed;

public final class NamedShapePath implements ShapeContentModel {
	public final String			name;
	public final int			index;
	public final ShapeAnimation	shapePath;
	public final boolean		relative;

	public NamedShapePath(String str, int i, ShapeAnimation shapeAnimation, boolean z) {
		name = str;
		index = i;
		shapePath = shapeAnimation;
		relative = z;
	}

	@Override
	public final NamedUpdater createShapeOperation(ClearableLottieDrawable clearableLottieDrawable, ShapeLayer layer) {
		return new ShapePathContent(clearableLottieDrawable, layer, this);
	}

	@Override
	public final String toString() {
		// Prints only name and index; the path and the relative flag are left out.
		return "ShapePath{name=" + name + ", index=" + index + '}';
	}
}
