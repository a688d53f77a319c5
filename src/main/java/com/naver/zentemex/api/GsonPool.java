/*
 * Keeps a shared, lock-guarded free list of Gson instances configured with adapters for
 * LiveStatus, Uri and Kotlin's four unsigned integer types. acquire takes an instance from the
 * list or builds a new one when the list is empty. release returns an instance to the list.
 * withGson wraps one acquire, the caller's block and one release, so callers need not pair the two
 * calls themselves.
 */
package com.naver.zentemex.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.naver.zentemex.api.serializer.EnumSerializer;
import com.naver.zentemex.api.serializer.UriSerializer;
import com.naver.zentemex.live.LiveStatus;

import java.util.LinkedList;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

// Reuses configured Gson instances.
final class GsonPool {
    @NotNull
    public static final GsonPool INSTANCE = new GsonPool();
    @NotNull
    public static final Object lock = new Object();
    /**
     * Holds only instances handed back through release, and every access happens under lock.
     */
    @NotNull
    public static final LinkedList<Gson> pool = new LinkedList<>();

    public GsonPool() {
    }

    /**
     * When the list is empty a fresh instance is built, so any number of callers can hold
     * instances at the same time. The list grows only through release.
     */
    @NotNull
    public final Gson acquire() {
        Gson removeFirst;
        synchronized (lock) {
            if (pool.isEmpty()) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(LiveStatus.class, new EnumSerializer<>(LiveStatus.class));
                gsonBuilder.registerTypeAdapter(Uri.class, new UriSerializer());
                gsonBuilder.registerTypeAdapter(UByte.class, new UByteTypeAdapter());
                gsonBuilder.registerTypeAdapter(UShort.class, new UShortTypeAdapter());
                gsonBuilder.registerTypeAdapter(UInt.class, new UIntTypeAdapter());
                gsonBuilder.registerTypeAdapter(ULong.class, new ULongTypeAdapter());
                removeFirst = gsonBuilder.create();
            } else {
                removeFirst = pool.removeFirst();
            }
        }
        return removeFirst;
    }

    /**
     * Adds the instance to the end of the list, and acquire takes from the front, so idle
     * instances are reused oldest first.
     */
    public final void release(@NotNull Gson gson) {
        synchronized (lock) {
            pool.add(gson);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * If block throws, release is skipped and that instance never returns to the list. A later
     * acquire simply builds another one.
     */
    public final <R> R withGson(@NotNull Function1<? super Gson, ? extends R> block) {
        Gson acquire = acquire();
        R invoke = block.invoke(acquire);
        release(acquire);
        return invoke;
    }
}
