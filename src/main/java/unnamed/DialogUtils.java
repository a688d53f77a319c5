package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The tablet form of the sheet popups (a centred dialog instead of a bottom sheet) and the sheet's
 * common parts. Written from its callers (com.naver.whale.widget.WhaleSheetDialogFragment and the
 * sheets built on it): the dialog, its window, and the close button.
 */
public final class DialogUtils {
    private DialogUtils() {}

    public static Dialog createDialog(Context context) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /** The window fills the screen, transparent: the sheet's root centres its card in it. */
    public static void setUpDialog(Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void applyTabletLayout(Dialog dialog) {
        setUpDialog(dialog);
    }

    /** A tap beside the card dismisses; the card itself takes its taps. */
    public static void setUpDismiss(View root, View card, Runnable dismiss) {
        if (root == null) return;
        root.setOnClickListener(v -> dismiss.run());
        if (card != null) card.setClickable(true);
    }

    /** Tablets have no sheet to drag down, so the close button shows. */
    public static void applyTabletStyle(View root) {
        View close = root.findViewById(ViewIds.new_era_sheet_close_icon);
        if (close != null) close.setVisibility(View.VISIBLE);
    }

    /** The close button dismisses, shown or hidden as asked (tablets show it through applyTabletStyle). */
    public static void bindCloseAction(View root, Runnable dismiss, boolean visible) {
        setDismissAction(root, dismiss);
        View close = root.findViewById(ViewIds.new_era_sheet_close_icon);
        if (close != null) close.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setDismissAction(View root, Runnable dismiss) {
        View close = root.findViewById(ViewIds.new_era_sheet_close_icon);
        if (close != null) close.setOnClickListener(v -> dismiss.run());
    }

    /** The sheet clips to its background's rounded shape. */
    public static void applySheetStyle(View sheet) {
        sheet.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    }

    /** A focusable list page: whether focus draws the default highlight over it. */
    public static void configureView(View view, boolean focusHighlight) {
        view.setDefaultFocusHighlightEnabled(focusHighlight);
    }
}
