package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.naver.whale.devtool.Terminal;

/** Where the developer terminal's output tasks run: the UI thread. */
public final class TerminalOutput {
    public final Terminal terminal;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public TerminalOutput(Terminal terminal) {
        this.terminal = terminal;
    }
}
