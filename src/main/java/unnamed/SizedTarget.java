/*
 * Target whose size is fixed at construction. getSize validates that size and reports it to the
 * callback immediately, so no callback is ever held, and removeCallback has nothing to undo.
 */
package unnamed;

public abstract class SizedTarget extends TargetBase {
    public final int height;
    public final int width;

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    @Override
    public final void getSize(SizeCallback callback) {
        int width = this.width;
        int height = this.height;
        // Invalid dimensions throw on every getSize call, so bad constructor arguments surface the
        // first time the size is requested.
        if (!Dimensions.isValid(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height + ", either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(width, height);
    }
}
