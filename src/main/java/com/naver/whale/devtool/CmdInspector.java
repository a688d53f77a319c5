/*
 * Handles terminal commands itself, through a lazily created shared instance. "clear" empties the
 * output and "help" prints the command list; both report completion with done().
 */
package com.naver.whale.devtool;

public class CmdInspector implements Terminal.CommandProcessor {

    public static final String TAG = "CmdInspector";
    public static CmdInspector sInst;

    public static CmdInspector getInstance() {
        if (sInst == null) {
            sInst = new CmdInspector();
        }
        return sInst;
    }

    @Override
    public boolean onCommand(String command, Terminal.Control control) {
        if (command.equals("clear")) {
            control.clear();
            control.done();
            return true;
        }
        if (command.equals("help")) {
            control.print("Command available:\n");
            control.print("  " + "clear" + "\n");
            control.done();
            return true;
        }
        return false;
    }
}
