/*
 * Maps a small integer level onto NELO log calls tagged "NeloLogWhale", and does nothing while
 * logging is disabled.
 */
package com.naver.whale.base;

import unnamed.LogLevel;
import unnamed.NeloLogger;

/**
 * Forwards a log message to the default NELO instance.
 * Levels: 0 fatal, 1 error, 2 warn, 3 info, 4 debug.
 */

public final class NeloLogWhale {
    public static void sendLog(int level, String log) {
        // This check runs first, so a disabled logger drops the message at every level, including
        // info.
        if(!NeloLogger.isEnabled()){
            return;
        }

        switch (level) {
            case 0:
                // Fatal, error, warn and debug go to the "NELO_Default" instance only once it is
                // initialized. Before that, the message is silently dropped.
                if(!NeloLogger.isInitialized("NELO_Default")) {
                    break;
                }

                NeloLogger.getInstance("NELO_Default").log(LogLevel.FATAL,"NeloLogWhale",log);
                break;

            case 1:
                if(!NeloLogger.isInitialized("NELO_Default")) {
                    break;
                }

                NeloLogger.getInstance("NELO_Default").log(LogLevel.ERROR,"NeloLogWhale",log);
                break;

            case 2:
                if(!NeloLogger.isInitialized("NELO_Default")) {
                    break;
                }

                NeloLogger.getInstance("NELO_Default").log(LogLevel.WARN,"NeloLogWhale",log);
                break;

            case 3:
                // Info alone skips the initialization check and goes through the static logInfo
                // helper.
                NeloLogger.logInfo("NeloLogWhale", log);
                break;

            case 4:
                if(!NeloLogger.isInitialized("NELO_Default")) {
                    break;
                }

                NeloLogger.getInstance("NELO_Default").log(LogLevel.DEBUG,"NeloLogWhale",log);
                break;

            // Levels outside 0 to 4 are ignored.
            default:
        }
    }
}
