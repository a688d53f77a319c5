/*
 * Calls View methods directly and remembers, per method, when one is missing. Each static flag
 * starts true, and the first NoSuchMethodError clears it. From then on that operation does nothing
 * for the rest of the process, for every instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewUtilsImpl extends ViewUtilsBase {
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setTransitionVisibilitySupported = true;
    public static boolean transformMatrixToGlobalSupported = true;
    public static boolean transformMatrixToLocalSupported = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // On API 28 the superclass version is used instead of the direct call.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (setTransitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // The error is swallowed, and later calls skip the attempt entirely.
                setTransitionVisibilitySupported = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void transformMatrixToGlobal(View v, Matrix m) {
        if (transformMatrixToGlobalSupported) {
            try {
                v.transformMatrixToGlobal(m);
            } catch (NoSuchMethodError e) {
                transformMatrixToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View v, Matrix m) {
        if (transformMatrixToLocalSupported) {
            try {
                v.transformMatrixToLocal(m);
            } catch (NoSuchMethodError e) {
                transformMatrixToLocalSupported = false;
            }
        }
    }
}
