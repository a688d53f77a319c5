package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** A recommendation popup's dialog: untitled, as wide as the window allows. */
public class PopupDialog extends AppCompatDialog {
    public PopupDialog(Context context, int theme) {
        super(context, theme);
    }

    public void applyStyle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
