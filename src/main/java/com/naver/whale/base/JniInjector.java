/*
 * Fills WhaleJni-marked fields by reflection. For each such field it derives an implementation
 * class name from the field's type, loads that class from the package of the class declaring the
 * field, and assigns a new instance to the field. injectStatic handles static fields.
 * injectInstance and injectWithPointer handle the instance fields of one object, and the latter
 * passes a long to the constructor. Only fields declared directly on the given class are scanned,
 * not inherited ones.
 */
package com.naver.whale.base;

import com.naver.whale.annotations.WhaleJni;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;

/**
 * @WhaleJni 필드에 같은 패키지의 "타입 이름 + Impl" 클래스 인스턴스를 주입한다.
 */
public class JniInjector {
    /**
     * Upper-cases only the first character. Null and empty input are returned unchanged.
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }

        char[] arr = str.toCharArray();
        arr[0] = Character.toUpperCase(arr[0]);
        return new String(arr);
    }

    /**
     * Walks outward through the declaring classes and prepends each one, so names run outermost
     * first. For example, a type Inner nested in Outer gives "OuterInnerImpl".
     */
    public static String getJniImplName(Class clz) {
        LinkedList<Class> suffixes = new LinkedList<>();
        while (clz != null) {
            suffixes.addFirst(clz);
            clz = clz.getDeclaringClass();
        }

        StringBuilder builder = new StringBuilder();
        for (Class seg : suffixes) {
            builder.append(capitalize(seg.getSimpleName()));
        }
        builder.append(WhaleJni.IMPL_SUFFIX);
        return builder.toString();
    }

    public static void injectStatic(Class<?> clz) {
        for (Field field : clz.getDeclaredFields()) {
            if (!field.isAnnotationPresent(WhaleJni.class)) {
                continue;
            }

            int flag = field.getModifiers();
            if (Modifier.isStatic(flag)) {
                field.setAccessible(true);
                try {
                    Class<?>impl;
                    Class fieldType = field.getType();
                    Class fieldOwnerClass = field.getDeclaringClass();
                    String pkgName = fieldOwnerClass.getPackage().getName();

                    // The implementation class is looked up in the package of the field's owner,
                    // not the package of the field's type.
                    impl = Class.forName(pkgName + "." + getJniImplName(fieldType));

                    Object instance = impl.getConstructor().newInstance();
                    field.set(null, instance);
                } catch (Exception e) {
                    // A failure is only printed. The field keeps its previous value, and the
                    // remaining fields are still processed.
                    e.printStackTrace();
                }
            }
        }
    }

    public static void injectInstance(Object base) {
        Class<?> clz = base.getClass();
        for (Field field : clz.getDeclaredFields()) {
            if (!field.isAnnotationPresent(WhaleJni.class)) {
                continue;
            }

            int flag = field.getModifiers();
            if (!Modifier.isStatic(flag)) {
                field.setAccessible(true);
                try {
                    Class<?>impl;
                    Class fieldType = field.getType();
                    Class fieldOwnerClass = field.getDeclaringClass();
                    String pkgName = fieldOwnerClass.getPackage().getName();

                    impl = Class.forName(pkgName + "." + getJniImplName(fieldType));

                    Object instance = impl.getConstructor().newInstance();
                    field.set(base, instance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void injectWithPointer(Object base, long nativePtr) {
        Class<?> clz = base.getClass();
        for (Field field : clz.getDeclaredFields()) {
            if (!field.isAnnotationPresent(WhaleJni.class)) {
                continue;
            }

            int flag = field.getModifiers();

            if (!Modifier.isStatic(flag)) {
                field.setAccessible(true);
                try {
                    Class<?>impl;
                    Class fieldType = field.getType();
                    Class fieldOwnerClass = field.getDeclaringClass();
                    String pkgName = fieldOwnerClass.getPackage().getName();

                    impl = Class.forName(pkgName + "." + getJniImplName(fieldType));

                    // This needs a public constructor that takes a primitive long, because a
                    // constructor taking Long would not match long.class.
                    Object instance = impl.getConstructor(long.class).newInstance(nativePtr);
                    field.set(base, instance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
