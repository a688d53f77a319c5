/*
 * Keeps one static map from string keys to objects that set fills and get reads.
 */
package com.linecorp.elsa.ElsaKit.base;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class JNIObjectPool {

    public static HashMap<String, Object> mJniObjects = new HashMap<String, Object>();

    public static void set(String key, Object obj){
        mJniObjects.put(key, obj);
    }

    @Keep
    public static Object get(String key) {
        // A key stored with a null value also returns null, so get cannot tell it from a missing
        // key.
        if (mJniObjects.containsKey(key))
            return mJniObjects.get(key);
        else
            return null;
    }
}
