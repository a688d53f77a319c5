// Stand-in for Chromium's older JNI glue J.N: natives multiplexed by a leading index, named by
// their signature (return type, then parameter types). The native library does not run here: each
// answers with its type's default, but the float prefs (the zoom and font scale factors) and the int
// prefs (the preloading state) and the reader mode's prefs (font family, theme; each change told to the
// prefs' observers): those are kept in memory per prefs object, the float ones reading 1 and the int
// ones 0 until one is written; and the content settings (IIOOO reads, VIIOOO writes: a
// setting type and value for a profile and a site), kept per profile, type and origin, reading 0
// (the default) until one is written; and the native invalidation service behind
// InvalidationServiceUtil (JO 0 its init, OJ 0/1 the device's enterprise client id and DM token,
// VJO 0 a policy message handed to it, VJ 0 a sync request): it gives one pointer, answers the
// enrollment a run sets (none unless set), and keeps the messages and sync requests it gets. Only the
// signatures the project calls.
package J;

import org.chromium.components.dom_distiller.core.DistilledPagePrefs;

public class N {
    private static final java.util.Map<Object, Float> FLOAT_PREFS = new java.util.WeakHashMap<>();
    private static final java.util.Map<Object, Integer> INT_PREFS = new java.util.WeakHashMap<>();

    public static float FJO(int index, long a, Object b) {
        Float value = FLOAT_PREFS.get(b);
        return value == null ? 1f : value;
    }
    public static void VFJO(int index, float a, long b, Object c) {
        FLOAT_PREFS.put(c, a);
        if (c instanceof DistilledPagePrefs) ((DistilledPagePrefs) c).onChangeFontScaling(a);
    }
    /** The reader mode's prefs: IJO 3/4 read the font family and theme, VIJO 27/28 write them. */
    private static final java.util.Map<Object, int[]> DISTILLER_PREFS = new java.util.WeakHashMap<>();

    public static int IJO(int index, long a, Object b) {
        int[] prefs = DISTILLER_PREFS.get(b);
        return prefs == null ? 0 : prefs[index - 3];
    }
    public static void VIJO(int index, int value, long a, Object b) {
        DISTILLER_PREFS.computeIfAbsent(b, p -> new int[2])[index - 27] = value;
        DistilledPagePrefs prefs = (DistilledPagePrefs) b;
        if (index == 27) prefs.onChangeFontFamily(value); else prefs.onChangeTheme(value);
    }
    private static final java.util.Map<Object, java.util.Map<String, Integer>> CONTENT_SETTINGS =
            new java.util.WeakHashMap<>();

    private static String settingKey(int type, Object url) {
        return type + " " + (url instanceof org.chromium.url.GURL
                ? ((org.chromium.url.GURL) url).getOrigin().getSpec() : String.valueOf(url));
    }

    public static int IIOOO(int index, int type, Object profile, Object primaryUrl, Object secondaryUrl) {
        java.util.Map<String, Integer> settings = CONTENT_SETTINGS.get(profile);
        Integer value = settings == null ? null : settings.get(settingKey(type, primaryUrl));
        return value == null ? 0 : value;
    }
    public static void VIIOOO(int index, int type, int value, Object profile, Object primaryUrl, Object secondaryUrl) {
        CONTENT_SETTINGS.computeIfAbsent(profile, p -> new java.util.HashMap<>()).put(settingKey(type, primaryUrl), value);
    }
    public static int IJ(int index, long a) { return 0; }
    public static int IO(int index, Object a) {
        Integer value = INT_PREFS.get(a);
        return value == null ? 0 : value;
    }
    public static void VIO(int index, int a, Object b) { INT_PREFS.put(b, a); }
    public static long JIOOO(int index, int a, Object b, Object c, Object d) { return 0; }
    private static final long INVALIDATION_SERVICE = 1;
    /** The device's enterprise enrollment as the native policy store holds it (none by default). */
    public static volatile String policyClientId;
    public static volatile String policyDmToken;
    /** Policy messages and sync requests the native invalidation service got. */
    public static final java.util.List<String> policyMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final java.util.concurrent.atomic.AtomicInteger syncRequests = new java.util.concurrent.atomic.AtomicInteger();

    public static long JO(int index, Object a) { return index == 0 ? INVALIDATION_SERVICE : 0; }
    public static long JOOO(int index, Object a, Object b, Object c) { return 0; }
    public static Object OJ(int index, long a) {
        if (a != INVALIDATION_SERVICE) return null;
        return index == 0 ? policyClientId : index == 1 ? policyDmToken : null;
    }
    public static void VIJ(int index, int a, long b) {}
    public static void VJ(int index, long a) {
        if (index == 0 && a == INVALIDATION_SERVICE) syncRequests.incrementAndGet();
    }
    public static void VJO(int index, long a, Object b) {
        if (index == 0 && a == INVALIDATION_SERVICE) policyMessages.add(String.valueOf(b));
    }
    public static void VJZ(int index, long a, boolean b) {}
    public static void VJOZ(int index, long a, Object b, boolean c) {}
    // The context menu's native object (JOO 5: made for a page and the menu's parameters; with no
    // engine there is none, so its pointer is 0 and the menu's image and navigation calls are skipped).
    public static long JOO(int index, Object a, Object b) { return 0L; }
    public static void VIIJOOO(int index, int a, int b, long c, Object d, Object e, Object f) {}
    public static void VIIIJOOO(int index, int a, int b, int c, long d, Object e, Object f, Object g) {}
    public static void VJOOZ(int index, long a, Object b, Object c, boolean d) {}
    /** VOZ 0: a web contents is told that it shows in the dual screen's tab (nothing kept here). */
    public static void VOZ(int index, Object webContents, boolean dualTab) {}
}
