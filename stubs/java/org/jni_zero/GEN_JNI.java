// Stand-in for jni_zero's org.jni_zero.GEN_JNI, the generated entry points into the browser
// engine's native library, which does not run here: each native answers with its type's default
// (no URL signing, no device info, no cookies, no native peer), the safe-browsing lookup with its
// verdict (see y). Only the entries that the
// project's *Jni classes call, under the names they call.
package org.jni_zero;

public class GEN_JNI {
    // com.naver.whale.util.WhaleUtils (resolveUrl: the engine signs the URL; here it goes unsigned)
    public static Object F(String baseUrl) { return baseUrl; }
    public static Object G() { return null; }
    public static Object H() { return null; }
    public static Object I(String baseUrl) { return null; }
    public static Object J() { return null; }
    public static Object K() { return null; }

    // com.naver.whale.invalidation.InvalidationServiceUtil
    public static void e(long nativePtr) {}
    public static long h(Object caller) { return 0; }
    public static Object f(long nativePtr) { return null; }
    public static void i(long nativePtr, String message) {}
    public static Object g(long nativePtr) { return null; }
    public static void j(long nativePtr, String message) {}

    // com.naver.whale.quickscroll.QuickScrollManager
    public static void n(long nativePtr) {}
    public static void u(long nativePtr, boolean normalScrolling) {}
    public static void x(long nativePtr, int state) {}
    public static long o(Object caller, Object webContents, Object bitmap) { return 0; }
    public static void t(long nativePtr, boolean showing) {}
    public static void q(long nativePtr, long time, float deltaY) {}
    public static void w(long nativePtr, boolean visible) {}
    public static void s(long nativePtr, Object bitmap) {}
    public static boolean p(long nativePtr, float x, float y) { return false; }
    public static void r(long nativePtr, long time) {}
    public static void v(long nativePtr, boolean loading) {}

    // com.naver.whale.profile.ProfileUtils
    public static Object k() { return null; }
    public static Object l() { return null; }
    public static void m(String gaiaId) {}

    // com.naver.whale.splitview.SplitViewModeChangeNotifier
    public static void E(Object webContents, boolean isSplitMode) {}

    // com.naver.whale.safebrowsing.SafeBrowsingServiceUtils: the lookup answers as the native side
    // does, through onCheckURL; with no safe-browsing database here no URL is known to be dangerous
    public static void y(String url) {
        com.naver.whale.safebrowsing.SafeBrowsingServiceUtils.onCheckURL(url, false);
    }

    // com.naver.whale.webview.CookieManager
    public static void R() {}
    public static void Q() {}
    public static void S() {}
    public static void V(boolean accept) {}
    public static void M() {}
    public static boolean O() { return false; }
    public static boolean L() { return false; }
    public static boolean P() { return false; }
    public static void T(boolean accept) {}
    public static Object N(String url) { return null; }
    public static void U(String url, String value) {}

    // com.naver.whale.exam_mode.ExamModeManagerAndroidJni: the engine's exam mode, one a profile, made
    // at the engine's start (createExamModeManager, from LibraryLoader.ensureInitialized) around its Java side;
    // given the exam's URL (d) it opens the exam there (the Java side's onExamModeStarted); it is active
    // (a) until it is destroyed (c).
    private static final java.util.Map<Long, com.naver.whale.exam_mode.ExamModeManagerAndroid> sExamModes =
            new java.util.HashMap<>();
    public static void createExamModeManager() {
        long nativePtr = sExamModes.size() + 1;
        sExamModes.put(nativePtr, com.naver.whale.exam_mode.ExamModeManagerAndroid.create(nativePtr));
    }
    public static void d(long nativePtr, String url) {
        sExamModes.get(nativePtr).onExamModeStarted(url);
    }
    public static void c(long nativePtr) { sExamModes.remove(nativePtr); }
    public static void b(long nativePtr, Object webContents) {}
    public static boolean a(long nativePtr) { return sExamModes.containsKey(nativePtr); }
}
