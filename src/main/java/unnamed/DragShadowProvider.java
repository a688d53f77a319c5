package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.naver.whale.widget.CustomDragLayout;

/** The picture that follows the finger in the toolbar editor: the dragged view as it is shown. */
public class DragShadowProvider implements CustomDragLayout.ShadowDrawer {
    public final FeatureDragCallback callback;

    public DragShadowProvider(FeatureDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public Bitmap drawShadow(View touchedView, int zone) {
        return callback.snapshot(touchedView);
    }
}
