// Stand-in for Chromium's org.chromium.ui.modelutil.PropertyModel: a map from the model's keys (fixed
// when it is built) to values; setting a different value tells the observers.
package org.chromium.ui.modelutil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PropertyModel extends PropertyObservable<PropertyKey> {
    /** A key whose value is read only after the model is built. */
    public static class ReadableObjectPropertyKey<T> implements PropertyKey {}

    /** A key whose value may be set later. */
    public static class WritableObjectPropertyKey<T> extends ReadableObjectPropertyKey<T> {}

    public static class ReadableIntPropertyKey implements PropertyKey {}

    public static class WritableIntPropertyKey extends ReadableIntPropertyKey {}

    public static class ReadableBooleanPropertyKey implements PropertyKey {}

    public static class WritableBooleanPropertyKey extends ReadableBooleanPropertyKey {}

    public static class ReadableFloatPropertyKey implements PropertyKey {}

    public static class WritableFloatPropertyKey extends ReadableFloatPropertyKey {}

    private final Map<PropertyKey, Object> mData = new HashMap<>();

    public PropertyModel(PropertyKey... keys) {
        for (PropertyKey key : keys) mData.put(key, null);
    }

    /** Builds a model with its keys and first values. */
    public static class Builder {
        private final PropertyModel mModel;

        public Builder(PropertyKey... keys) {
            mModel = new PropertyModel(keys);
        }

        public <T> Builder with(ReadableObjectPropertyKey<T> key, T value) {
            mModel.mData.put(key, value);
            return this;
        }

        public Builder with(ReadableIntPropertyKey key, int value) {
            mModel.mData.put(key, value);
            return this;
        }

        public Builder with(ReadableBooleanPropertyKey key, boolean value) {
            mModel.mData.put(key, value);
            return this;
        }

        public Builder with(ReadableFloatPropertyKey key, float value) {
            mModel.mData.put(key, value);
            return this;
        }

        public PropertyModel build() {
            return mModel;
        }
    }

    public boolean containsKey(PropertyKey key) {
        return mData.containsKey(key);
    }

    public Collection<PropertyKey> getAllSetProperties() {
        return mData.keySet();
    }

    private void check(PropertyKey key) {
        if (!mData.containsKey(key)) throw new IllegalArgumentException("not a key of this model");
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ReadableObjectPropertyKey<T> key) {
        check(key);
        return (T) mData.get(key);
    }

    public int get(ReadableIntPropertyKey key) {
        check(key);
        Object value = mData.get(key);
        return value == null ? 0 : (Integer) value;
    }

    public boolean get(ReadableBooleanPropertyKey key) {
        check(key);
        Object value = mData.get(key);
        return value != null && (Boolean) value;
    }

    public float get(ReadableFloatPropertyKey key) {
        check(key);
        Object value = mData.get(key);
        return value == null ? 0f : (Float) value;
    }

    private void put(PropertyKey key, Object value) {
        check(key);
        if (mData.get(key) != null && Objects.equals(mData.get(key), value)) return;
        mData.put(key, value);
        notifyPropertyChanged(key);
    }

    public <T> void set(WritableObjectPropertyKey<T> key, T value) {
        put(key, value);
    }

    public void set(WritableIntPropertyKey key, int value) {
        put(key, value);
    }

    public void set(WritableBooleanPropertyKey key, boolean value) {
        put(key, value);
    }

    public void set(WritableFloatPropertyKey key, float value) {
        put(key, value);
    }
}
