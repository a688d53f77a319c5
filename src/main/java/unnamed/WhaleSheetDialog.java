package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The phone form of a sheet popup (com.naver.whale.widget.WhaleSheetDialogFragment): a bottom
 * sheet that opens fully expanded. Written from its callers: the fragment names the card view that
 * the sheet holds and marks the dialog once the fragment itself is dismissing.
 */
public class WhaleSheetDialog extends BottomSheetDialog {
    public int animatedCardViewId;
    public boolean fragmentDismissed;

    public WhaleSheetDialog(Context context, boolean draggable) {
        super(context);
        getBehavior().setDraggable(draggable);
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
