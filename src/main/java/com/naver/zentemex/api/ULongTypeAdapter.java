/*
 * Gson adapter that writes a ULong as its full decimal value and reads it back from text, so
 * values above Long.MAX_VALUE survive a round trip.
 */
package com.naver.zentemex.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

import kotlin.ULong;
import kotlin.text.UStringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ULongTypeAdapter extends TypeAdapter<ULong> {
    public ULongTypeAdapter() {
    }

    @Override
    public void write(@NotNull JsonWriter jsonWriter, @Nullable ULong uLong) throws IOException {
        if (uLong == null) {
            jsonWriter.nullValue();
        } else {
            // Going through the decimal string and BigInteger keeps large values exact. For
            // example, 18446744073709551615 is written as that number and not as -1.
            String digits = uLong.toString();
            jsonWriter.value(new BigInteger(digits));
        }
    }

    @Nullable
    @Override
    public ULong read(@NotNull JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        if (jsonReader.hasNext()) {
            // Gson's nextString also accepts a number token and returns its literal text, which
            // toULong then parses as an unsigned decimal. Text that is negative, fractional or out
            // of range makes toULong throw.
            return Unsigned.uLongOf(UStringsKt.toULong(jsonReader.nextString()));
        }
        return null;
    }
}
