/*
 * Gson adapter that writes a UByte as a JSON number in the range 0 to 255 and reads a JSON integer
 * back through Unsigned.uByteOf.
 */
package com.naver.zentemex.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.UByte;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class UByteTypeAdapter extends TypeAdapter<UByte> {
    public UByteTypeAdapter() {
    }

    @Override
    public void write(@NotNull JsonWriter jsonWriter, @Nullable UByte uByte) throws IOException {
        if (uByte == null) {
            jsonWriter.nullValue();
        } else {
            // Parses the decimal text of the value and masks it to 8 bits. For example, UByte 200
            // prints as "200" and is written as 200.
            jsonWriter.value((Number) (short) ((Short.parseShort(uByte.toString())) & 255));
        }
    }

    @Nullable
    @Override
    public UByte read(@NotNull JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else if (jsonReader.hasNext()) {
            // Only the low 8 bits survive the byte cast. For example, 200 becomes byte -56, and
            // 300 becomes 44. When hasNext is false, nothing is consumed and null is returned.
            return Unsigned.uByteOf((byte) jsonReader.nextInt());
        }
        return null;
    }
}
