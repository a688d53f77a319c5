/*
 * Keeps a process-wide registry of named values, each read through a getter and optionally written
 * through a setter, and tells listeners when values change. Items live in insertion order, and
 * listeners get per-key onChange or full onAllChanged calls. Building the singleton starts a loop
 * on the main looper. Every REFRESH_INTERVAL_MS it sends onChange for each autoRefresh item and
 * reposts itself, so those rows are redrawn about 30 times a second (1000/33 ≈ 30.3).
 */
package com.naver.whale.devtool;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class ValueTracker {

    public static final String TAG = "ValueTracker";

    public interface OnChangeListener {
        void onChange(String itemKey);

        void onAllChanged();
    }

    public interface Getter<T> {
        T get();
    }

    public interface Setter<T> {
        boolean set(T t);
    }

    public final Handler handler;
    /**
     * Insertion order sets row order. Re-adding an existing key replaces its item but keeps its
     * original place.
     */
    public final LinkedHashMap<String, Item> items = new LinkedHashMap<>();
    public final ArrayList<OnChangeListener> listeners = new ArrayList<>();
    public Runnable refreshRunnable;

    /**
     * The holder class creates the instance, and so starts the refresh loop, on the first
     * getInstance call.
     */
    public static class LazyHolder {
        public static final ValueTracker INSTANCE = new ValueTracker();
    }

    public static final int REFRESH_INTERVAL_MS = 33;

    public static class Item<T> {

        public final String key;
        public final Setter<T> setter;
        public final Getter<T> getter;
        public final boolean autoRefresh;
        public final Class<T> valueType;

        public Item(@NonNull Class valueType, @NonNull String key, @NonNull Getter<T> getter, @Nullable Setter<T> setter, boolean autoRefresh) {
            this.valueType = valueType;
            this.key = key;
            this.getter = getter;
            this.setter = setter;
            this.autoRefresh = autoRefresh;
        }

        /**
         * Returns null if the getter fails.
         */
        public T getValue() {
            try {
                return getter.get();
            } catch (Throwable t) {
                return null;
            }
        }

        public boolean isWritable() {
            return setter != null;
        }

        public boolean isAutoRefresh() {
            return autoRefresh;
        }

        /**
         * A value not of valueType fails the cast, and that or any setter failure returns false.
         * Otherwise the result is the setter's own answer.
         */
        public boolean setItemValue(T value) {
            if (setter == null) {
                return false;
            }
            try {
                return setter.set(valueType.cast(value));
            } catch (Throwable t) {
                return false;
            }
        }

        /**
         * Parses text by valueType: "12" for Integer sets 12, and "abc" throws
         * NumberFormatException, which gives false. Boolean never throws, and any text other than
         * a case-insensitive "true" sets false. Types outside the six listed return false without
         * calling the setter. Exceptions from the setter other than NumberFormatException are not
         * caught here.
         */
        public boolean parseAndSet(String text) {
            if (setter == null) {
                return false;
            }
            try {
                boolean result = false;
                if (valueType.equals(Integer.class)) {
                    Integer value = Integer.parseInt(text);
                    result = setter.set((T) value);
                } else if (valueType.equals(Long.class)) {
                    Long value = Long.parseLong(text);
                    result = setter.set((T) value);
                } else if (valueType.equals(Float.class)) {
                    Float value = Float.parseFloat(text);
                    result = setter.set((T) value);
                } else if (valueType.equals(Double.class)) {
                    Double value = Double.parseDouble(text);
                    result = setter.set((T) value);
                } else if (valueType.equals(Boolean.class)) {
                    Boolean value = Boolean.parseBoolean(text);
                    result = setter.set((T) value);
                } else if (valueType.equals(String.class)) {
                    result = setter.set((T) text);
                }
                return result;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    public ValueTracker() {
        // The runnable reads handler only when it runs. That happens after scheduleRefresh, by
        // which time the field below is assigned, and each run reposts itself, so the loop never
        // stops.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                for (Item item : items.values()) {
                    if (item.isAutoRefresh()) {
                        try {
                            dispatchChange(item.key);
                        } catch (Throwable t) {
                            // a failing item must not stop the refresh loop
                        }
                    }
                }
                handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS);
            }
        };
        // Must be set before scheduleRefresh posts the runnable. The main looper means callbacks
        // run on the UI thread whatever thread first builds the instance.
        handler = new Handler(Looper.getMainLooper());
        scheduleRefresh();
    }

    public static ValueTracker getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void addListener(ValueTracker.OnChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns null both for an unknown key and for a getter that fails. The cast to T is
     * unchecked.
     */
    public <T> T getValue(String key) {
        Item<T> item = items.get(key);
        if (item == null) {
            return null;
        }
        return item.getValue();
    }

    public Collection<Item> getItems() {
        // Returns the map's live values view, not a copy.
        return items.values();
    }

    public final void dispatchChange(String key) {
        for (OnChangeListener l : listeners)
            l.onChange(key);
    }

    public final void dispatchChangeAll() {
        for (OnChangeListener l : listeners)
            l.onAllChanged();
    }

    public void refreshAll() {
        dispatchChangeAll();
    }

    public void refreshKey(String key) {
        dispatchChange(key);
    }

    public final void scheduleRefresh() {
        handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS);
    }

    /**
     * With update false no listener is told, so an adapter keeps showing its old snapshot row.
     */
    public void removeItem(String key, boolean update) {
        items.remove(key);
        if (update) dispatchChangeAll();
    }

    public void removeListener(OnChangeListener l) {
        listeners.remove(l);
    }

    /**
     * Listeners hear of the change only when the setter reports success.
     */
    public <T> boolean setValue(String key, T value) {
        Item<T> item = items.get(key);
        if (item == null) {
            return false;
        }
        boolean changed = item.setItemValue(value);
        if (changed) {
            dispatchChange(key);
        }
        return changed;
    }

    /**
     * Only a per-key onChange is sent. ValueAdapter redraws only keys already in its snapshot, so
     * a new key appears there after an onAllChanged.
     */
    public <T> void addItem(Class type, @NonNull String key, @NonNull Getter<T> getter, @Nullable Setter<T> setter, boolean autoRefresh, boolean dispatchChange) {
        items.put(key, new Item<T>(type, key, getter, setter, autoRefresh));
        if (dispatchChange) {
            dispatchChange(key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addReadOnlyItem(Class type, @NonNull String key, @NonNull Getter<T> getter, boolean autoRefresh, boolean dispatchChange) {
        items.put(key, new Item<T>(type, key, getter, null, autoRefresh));
        if (dispatchChange) {
            dispatchChange(key);
        }
    }
}
