package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.naver.whale.devtool.Terminal;

/** The developer terminal's command line: its keyboard's action runs the line as a command. */
public final class CommandEditorActionListener implements TextView.OnEditorActionListener {
    private final Terminal terminal;

    public CommandEditorActionListener(Terminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        terminal.handleCommand(view.getText().toString().trim());
        return true;
    }
}
