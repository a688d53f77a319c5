// Stand-in for Chromium's org.chromium.base.CommandLine: the browser's switches, kept in memory
// (the engine that would read them does not run here).
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

public class CommandLine {
    private static final CommandLine sInstance = new CommandLine();
    private final Map<String, String> mSwitches = new HashMap<>();

    public static CommandLine getInstance() {
        return sInstance;
    }

    /** Adds "--name" and "--name=value" switches; other arguments are ignored. */
    public synchronized void appendSwitchesAndArguments(String[] array) {
        for (String arg : array) {
            if (!arg.startsWith("--")) continue;
            int eq = arg.indexOf('=');
            if (eq < 0) mSwitches.put(arg.substring(2), "");
            else mSwitches.put(arg.substring(2, eq), arg.substring(eq + 1));
        }
    }

    public synchronized boolean hasSwitch(String name) {
        return mSwitches.containsKey(name);
    }

    public synchronized String getSwitchValue(String name) {
        return mSwitches.get(name);
    }
}
