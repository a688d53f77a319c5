package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import gen.base_module.R;

/**
 * One step of the directory explorer's path bar: a folder's name, then a separator unless it is
 * the last step. Its tag is the folder's path ("" for the bar's first step).
 */
public final class PathButtonView extends LinearLayout {
    /** 0: internal storage's root, 1: external storage's root, 2: a folder. */
    public int directoryType;
    public boolean showSeparator;
    public final TextView nameText;
    public final View separator;

    public PathButtonView(Context context) {
        super(context);
        inflate(context, R.layout.directory_path_button, this);
        nameText = findViewById(R.id.directory_name);
        separator = findViewById(R.id.directory_separator);
    }
}
