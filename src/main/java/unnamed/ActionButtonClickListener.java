package unnamed;

import android.view.View;

import com.naver.whale.devtool.Terminal;

/** The developer terminal's action button: runs the last command again. */
public final class ActionButtonClickListener implements View.OnClickListener {
    private final Terminal terminal;

    public ActionButtonClickListener(Terminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public void onClick(View view) {
        terminal.handleCommand(terminal.lastCommand);
    }
}
