/*
 * An ID3 text frame that builds one content string when it is constructed. That string is exposed
 * as the frame's data and, encoded as UTF-8, as its bytes, so it replaces whatever the superclass
 * would store.
 */
package com.naver.zentemex.metadata;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A text information ID3 frame that contains a single (key, value) pair.
 */
public final class TextInformationFrame extends Id3Frame {

    @Nullable
    public final String description;
    @NotNull
    public final String value;
    @NotNull
    public final String content;
    @NotNull
    public final Object data4;
    @NotNull
    public final byte[] bytes3;

    public TextInformationFrame(@NotNull String id, @Nullable String description, @NotNull String value) {
        // Both payload arguments to the superclass are null because getData and getBytes2 are
        // overridden below to return this class's own fields.
        super(id, null, null);
        this.description = description;
        this.value = value;
        // For id "TIT2", a null description and value "Song", content is "TIT2: description=null:
        // value=Song". A null description appears as the literal text "null".
        this.content = id + ": description=" + description + ": value=" + value;
        this.data4 = this.content;
        // The bytes are encoded once here, and getBytes2 returns this same array on every call.
        this.bytes3 = ((String) this.data4).getBytes(Charsets.UTF_8);
    }

    @Override
    @NotNull
    public byte[] getBytes2() {
        return this.bytes3;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public Object getData() {
        return this.data4;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A space always follows the value, so with description "x" the result is "TIT2: Song ,
        // description=x".
        builder = builder.append(this.getFrameId()).append(": ").append(this.value).append(' ');
        CharSequence suffix;
        if (this.description != null) {
            suffix = ", description=" + this.description;
        } else {
            suffix = (CharSequence) "";
        }

        return builder.append(suffix).toString();
    }
}
