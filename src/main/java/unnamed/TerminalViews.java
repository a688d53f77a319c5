package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** The developer terminal's views: its output, its command line and its action button. */
public final class TerminalViews {
    public final View root;
    public final TextView output;
    public final EditText input;
    public final View actionButton;

    public TerminalViews(View root) {
        this.root = root;
        output = root.findViewById(R.id.terminal_output);
        input = root.findViewById(R.id.et_input);
        actionButton = root.findViewById(R.id.terminal_action);
    }
}
