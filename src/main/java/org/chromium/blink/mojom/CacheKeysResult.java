package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Union;

/**
 * A union of the mojom module. Its callers only carry it, so it keeps its tag and no value: 16
 * bytes inline, size and tag, the value slot zero.
 */
public final class CacheKeysResult extends Union {

    public int which() {
        return mTag;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        encoder0.encode(16, offset);
        encoder0.encode(mTag, offset + 4);
    }

    public static CacheKeysResult decode(Decoder decoder0, int offset) {
        DataHeader dataHeader = decoder0.readDataHeaderForUnion(offset);
        if (dataHeader.size == 0) {
            return null;
        }
        CacheKeysResult result = new CacheKeysResult();
        result.mTag = dataHeader.elementsOrVersion;
        return result;
    }

    public static CacheKeysResult e(Decoder decoder, int offset) {
        return decode(decoder, offset);
    }
}
