// Stand-in for Chromium's org.chromium.base.Log: tagged logging over android.util.Log with
// String.format-style arguments; a Throwable as the last argument is logged with its stack trace.
// The obfuscated names its callers use log at the level their messages show (errors and
// failures at WARN, the rest at INFO).
package org.chromium.base;

public class Log {
    private static String format(String message, Object... args) {
        if (args == null || args.length == 0) return message;
        int n = args[args.length - 1] instanceof Throwable ? args.length - 1 : args.length;
        if (n == 0) return message;
        Object[] values = new Object[n];
        System.arraycopy(args, 0, values, 0, n);
        try {
            return String.format(message, values);
        } catch (RuntimeException e) {
            return message;
        }
    }

    private static Throwable throwable(Object... args) {
        if (args == null || args.length == 0) return null;
        Object last = args[args.length - 1];
        return last instanceof Throwable ? (Throwable) last : null;
    }

    private static void log(int priority, String tag, String message, Object... args) {
        String text = format(String.valueOf(message), args);
        Throwable t = throwable(args);
        if (t != null) text = text + "\n" + android.util.Log.getStackTraceString(t);
        android.util.Log.println(priority, "cr_" + tag, text);
    }

    public static void v(String tag, String message, Object... args) {
        log(android.util.Log.VERBOSE, tag, message, args);
    }

    public static void d(String tag, String message, Object... args) {
        log(android.util.Log.DEBUG, tag, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        log(android.util.Log.INFO, tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        log(android.util.Log.WARN, tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        log(android.util.Log.ERROR, tag, message, args);
    }

    public static void a(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void b(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void t(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void u(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void K(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void a0(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void n0(String tag, String message, Object... args) {
        i(tag, message, args);
    }

    public static void L(String tag, String message, Object... args) {
        w(tag, message, args);
    }

    public static void o(String tag, String message, Object... args) {
        w(tag, message, args);
    }

    public static void Y(String tag, String message, Object... args) {
        w(tag, message, args);
    }
}
