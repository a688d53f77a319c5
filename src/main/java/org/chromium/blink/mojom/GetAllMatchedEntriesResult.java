/*
 * Mojo union that holds either a status checked against CacheStorageError or an array of cache
 * entries, with mTag naming which one is set. Each setter changes mTag together with its value.
 * encode writes a 16-byte inline record whose tag at offset + 4 chooses how the 8 bytes at offset
 * + 8 are written. decode reads that record back and restores the tag.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class GetAllMatchedEntriesResult extends Union {

    public  int status;
    public  CacheEntry[] entries;


    public GetAllMatchedEntriesResult() {}

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Inline size 16: the size word, the tag word, then 8 bytes holding either the int or the
        // array pointer.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.STATUS:
                encoder.encode(this.status, offset + 8);
                return;
            case Tag.ENTRIES:
                if (this.entries == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    // The array is written out of line, with each element pointer at 8 * i + 8
                    // after the 8-byte array header; for example, element 2 sits at byte 24.
                    Encoder encoder0 = encoder.encodePointerArray(this.entries.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.entries.length; ++i0) {
                        encoder0.encode(this.entries[i0], 8 * i0 + 8, false);
                    }
                }
                return;
        }
    }

    public static final GetAllMatchedEntriesResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final GetAllMatchedEntriesResult decode(Decoder decoder0, int offset) {
        DataHeader header0 = decoder0.readDataHeaderForUnion(offset);
        // A zero size marks an absent union, which decodes as null.
        if (header0.size == 0) {
            return null;
        }
        GetAllMatchedEntriesResult result = new GetAllMatchedEntriesResult();
        // An unknown tag matches no case, so the returned object has neither field filled.
        switch (header0.elementsOrVersion) {
            case Tag.STATUS:
                result.status = decoder0.readInt(offset + 8);
                CacheStorageError.validate(result.status);
                CacheStorageError.toKnownValue(result.status);
                result.mTag = Tag.STATUS;
                break;
            case Tag.ENTRIES:
                Decoder decoder1 = decoder0.readPointer(offset + 8, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The count from the array header sizes the result, and each element pointer
                    // is read at 8 + 8 * i1, as in encode.
                    result.entries = new CacheEntry[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.entries[i1] = CacheEntry.decode(decoder2);
                    }
                }
                result.mTag = Tag.ENTRIES;
                break;
        }
        return result;
    }


    public static final class Tag {
        public static final int STATUS = 0;
        public static final int ENTRIES = 1;
    }


    public int getStatus() {
      return this.status;
    }


    /**
     * Each setter switches mTag as well, so the getter for the other member keeps returning its
     * old value even though encode ignores it.
     */
    public void setStatus(int status) {
      this.mTag = Tag.STATUS;
      this.status = status;
    }


    public CacheEntry[] getEntries() {
      return this.entries;
    }


    public void setEntries(CacheEntry[] entries) {
      this.mTag = Tag.ENTRIES;
      this.entries = entries;
    }

}
