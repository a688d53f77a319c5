/*
 * MemoryAccessor that reads and writes fields at raw offsets through sun.misc.Unsafe. Booleans and
 * bytes go through MemoryHelper, which picks its fast or safe variant by
 * MemoryHelper.USE_FAST_PATH. Doubles and floats are stored as their raw long and int bit patterns
 * using the inherited unsafe instance.
 */
package unnamed;

import sun.misc.Unsafe;

    public final class UnsafeMemoryAccessor extends MemoryAccessor {
        public UnsafeMemoryAccessor(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public final boolean getBoolean(long offset, Object object) {
            if (MemoryHelper.USE_FAST_PATH) {
                return MemoryHelper.getBoolean(offset, object);
            } else {
                return MemoryHelper.getBooleanSafe(offset, object);
            }
        }

        @Override
        public final void putBoolean(Object target, long offset, boolean value) {
            if (MemoryHelper.USE_FAST_PATH) {
                // A boolean is written as one byte: 1 for true, 0 for false.
                MemoryHelper.putByte(target, offset, value ? (byte) 1 : (byte) 0);
            } else {
                MemoryHelper.putByteSafe(target, offset, value ? (byte) 1 : (byte) 0);
            }
        }

        @Override
        public final void putByte(Object target, long offset, byte value) {
            if (MemoryHelper.USE_FAST_PATH) {
                MemoryHelper.putByte(target, offset, value);
            } else {
                MemoryHelper.putByteSafe(target, offset, value);
            }
        }

        @Override
        public final void putDouble(Object target, long offset, double value) {
            // doubleToLongBits turns every NaN into one canonical bit pattern before it is stored.
            unsafe.putLong(target, offset, Double.doubleToLongBits(value));
        }

        @Override
        public final void putFloat(Object target, long offset, float value) {
            unsafe.putInt(target, offset, Float.floatToIntBits(value));
        }

        @Override
        public final double getDouble(long offset, Object object) {
            // Reading the long bits back restores the double that putDouble stored.
            return Double.longBitsToDouble(unsafe.getLong(object, offset));
        }

        @Override
        public final float getFloat(long offset, Object object) {
            return Float.intBitsToFloat(unsafe.getInt(object, offset));
        }
    }
