// Stand-in for Chromium's older JNI glue J.N: natives multiplexed by a leading index, named by
// their signature (return type, then parameter types). The native library does not run here: each
// answers with its type's default. Only the signatures the project calls.
package J;

public class N {
    public static int IJ(int index, long a) { return 0; }
    public static long JIOOO(int index, int a, Object b, Object c, Object d) { return 0; }
    public static long JO(int index, Object a) { return 0; }
    public static long JOOO(int index, Object a, Object b, Object c) { return 0; }
    public static Object OJ(int index, long a) { return null; }
    public static void VIJ(int index, int a, long b) {}
    public static void VJ(int index, long a) {}
    public static void VJO(int index, long a, Object b) {}
    public static void VJZ(int index, long a, boolean b) {}
}
