/*
 * Corner size provider that returns the same float for any rectangle, with equality, hash and text
 * form all based on that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeProvider {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;
        if (this.size == fixedCornerSize.size) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of a one-element array holding the boxed size.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final String toString() {
        // Prints the value followed by px, so 4.0 becomes 4.0px.
        return this.size + "px";
    }
}
