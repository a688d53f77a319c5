package unnamed;

/** The developer terminal's settings: with none, every command only ends its line. */
public final class TerminalConfig {}
