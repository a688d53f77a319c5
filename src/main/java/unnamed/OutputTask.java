package unnamed;

/** A step of the developer terminal's output: 0 clears the output, 1 ends the command's line. */
public final class OutputTask implements Runnable {
    private final TerminalOutput output;
    private final int step;

    public OutputTask(TerminalOutput output, int step) {
        this.output = output;
        this.step = step;
    }

    @Override
    public void run() {
        TerminalViews views = output.terminal.views;
        if (views == null) return;
        if (step == 0) {
            views.output.setText("");
        } else {
            views.input.setText("");
        }
    }
}
