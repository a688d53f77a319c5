package com.naver.zentemex.player.exocompat;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

/**
 * A utility for dumping debugging information.
 */
public final class Dumper {

    /**
     * Provides a dump of its internal state.
     */
    public interface Dumpable {
        /**
         * Renders a dump of the internal state into the specified dumper.
         *
         * @param dumper The dumper to which state should be appended.
         */
        void dump(Dumper dumper);
    }

    /**
     * Each indentBlock adds two spaces, so a field inside two nested blocks starts with four.
     */
    public static final int INDENT_STEP = 2;

    public final StringBuilder buffer;

    public int indent;

    /** Creates a new dumper. */
    public Dumper() {
        buffer = new StringBuilder();
    }

    /**
     * Adds an object that provides a dump of its internal state.
     *
     * @param object The object to dump.
     * @return This dumper, for convenience.
     */
    public Dumper add(Dumpable object) {
        object.dump(this);
        return this;
    }

    /**
     * Adds a named field.
     *
     * @param name The field name.
     * @param value The field value.
     * @return This dumper, for convenience.
     */
    public Dumper addField(String name, @Nullable Object value) {
        String fieldString = name + " = " + value + "\n";
        append(fieldString);
        return this;
    }

    /**
     * Any value other than the marker is printed as a plain number of microseconds.
     */
    public Dumper addTime(String name, long timeUs) {
        // -9223372036854775807L marks an unset time.
        addField(name, timeUs == -9223372036854775807L ? "UNSET TIME" : Long.valueOf(timeUs));
        return this;
    }

    public Dumper addHash(String name, @Nullable byte[] content) {
        // A null array prints length 0 and hash 0. %X prints the int as unsigned hex, so -1 shows
        // as FFFFFFFF.
        String hash = String.format(Locale.US, "%s = length %d, hash %X\n",
                name, content == null ? 0 : content.length, Arrays.hashCode(content));
        append(hash);
        return this;
    }

    /**
     * Un-indents the current block.
     *
     * @return This dumper, for convenience.
     */
    public Dumper unindent() {
        // Not clamped; extra calls make indent negative, and append then adds no spaces.
        indent -= INDENT_STEP;
        return this;
    }

    /**
     * Indents the current block.
     *
     * @param name The block name.
     * @return This dumper, for convenience.
     */
    public Dumper indentBlock(String name) {
        String indentedBlock = name + ":\n";
        append(indentedBlock);
        indent += INDENT_STEP;
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    /**
     * Indent goes only before the start of each appended string, so lines after a newline inside
     * value are not indented.
     */
    public final Dumper append(String value) {
        for (int i = 0; i < indent; i++) {
            buffer.append(' ');
        }
        buffer.append(value);
        return this;
    }
}
