// Stand-in for jni_zero's org.jni_zero.JniTestInstanceHolder: holds the test double of a *Jni class
// (field a); a() makes an empty holder.
package org.jni_zero;

public class JniTestInstanceHolder {
    public Object a;

    public static JniTestInstanceHolder a() {
        return new JniTestInstanceHolder();
    }
}
