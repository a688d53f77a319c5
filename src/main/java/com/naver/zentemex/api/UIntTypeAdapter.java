/*
 * Gson adapter that writes a UInt as a JSON number from 0 to 4294967295 and reads it back through
 * Unsigned.uIntOf after narrowing to a signed int.
 */
package com.naver.zentemex.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.UInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class UIntTypeAdapter extends TypeAdapter<UInt> {
    public UIntTypeAdapter() {
    }

    @Override
    public void write(@NotNull JsonWriter jsonWriter, @Nullable UInt uInt) throws IOException {
        if (uInt == null) {
            jsonWriter.nullValue();
        } else {
            // The mask keeps the low 32 bits as a non-negative long. For example, the maximum UInt
            // is written as 4294967295, not -1.
            jsonWriter.value(Long.parseLong(uInt.toString()) & 4294967295L);
        }
    }

    @Nullable
    @Override
    public UInt read(@NotNull JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        if (jsonReader.hasNext()) {
            // Reads a long so values above Integer.MAX_VALUE parse, then keeps the low 32 bits.
            // For example, 4000000000 becomes int -294967296.
            return Unsigned.uIntOf((int) jsonReader.nextLong());
        }
        return null;
    }
}
