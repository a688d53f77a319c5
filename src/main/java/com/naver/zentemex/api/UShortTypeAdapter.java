/*
 * Gson adapter that writes a UShort as a JSON number from 0 to 65535 and reads it back through
 * Unsigned.uShortOf after narrowing to a signed short.
 */
package com.naver.zentemex.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.UShort;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class UShortTypeAdapter extends TypeAdapter<UShort> {
    public UShortTypeAdapter() {
    }

    @Override
    public void write(@NotNull JsonWriter jsonWriter, @Nullable UShort uShort) throws IOException {
        if (uShort == null) {
            jsonWriter.nullValue();
        } else {
            // Parses the decimal text and masks it to 16 bits. For example, UShort 65535 is
            // written as 65535.
            jsonWriter.value((Number) (Integer.parseInt(uShort.toString()) & 65535));
        }
    }

    @Nullable
    @Override
    public UShort read(@NotNull JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // Unlike the other unsigned adapters, there is no hasNext check here. The cast keeps
            // the low 16 bits, so 65535 becomes short -1 and 70000 becomes 4464.
            return Unsigned.uShortOf((short) jsonReader.nextInt());
        }
        jsonReader.nextNull();
        return null;
    }
}
