/*
 * Base node policy: subclasses must resolve a NodePoint, and the defaults pass elements and points
 * through unchanged and report not read-only and not focusable.
 */
package unnamed;

public abstract class NodePolicy {
    public static final NonePolicy NONE = new NonePolicy();

    public abstract ResolvedNode resolve(NodePoint nodePoint);

    public Element filterElement(Element element) {
        return element;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isFocusable() {
        return false;
    }

    /**
     * True only for NonePolicy and its subclasses, including the shared NONE instance.
     */
    public boolean isNone() {
        return this instanceof NonePolicy;
    }

    public NodePoint adjustPoint(int index, NodePoint nodePoint) {
        return nodePoint;
    }
}
