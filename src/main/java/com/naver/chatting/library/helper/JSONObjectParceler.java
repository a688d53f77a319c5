/*
 * Stores a JSONObject in an Android Parcel as its JSON text and rebuilds it from that text on
 * read. A null object is written as "{}", and a null string read back becomes an empty object, so
 * create never returns null.
 */
package com.naver.chatting.library.helper;

import android.os.Parcel;

import kotlinx.parcelize.Parceler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JSONObjectParceler implements Parceler {
  @NotNull
  public static final JSONObjectParceler INSTANCE = new JSONObjectParceler();

  @Override
  public void write(Object item, Parcel dest, int flags) {
    // Casts to JSONObject and delegates to the typed write; an item of any other type fails with
    // ClassCastException.
    write((JSONObject) item, dest, flags);
  }

  @Override
  @NotNull
  public JSONObject create(@NotNull Parcel source) {
    try {
      String str = source.readString();
      return new JSONObject(str == null ? "{}" : str);
    } catch (Throwable e) {
      // Rethrows the checked JSONException unchanged
      throw sneakyThrow(e);
    }
  }

  @NotNull
  public JSONObject[] newTypedArray(int size) {
    Parceler.DefaultImpls.newArray(this, size);
    throw null;
  }

  public void write(@Nullable JSONObject item, @NotNull Parcel dest, int flags) {
    String str;
    if (item == null || (str = item.toString()) == null) {
      str = "{}";
    }
    dest.writeString(str);
  }

  @Override
  public Object[] newArray(int size) {
    newTypedArray(size);
    throw null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
