/*
 * Compresses and decompresses byte arrays with java.util.zip Deflater and Inflater in their
 * default zlib format, moving data through a 4 KB buffer into a growable output stream; output of
 * compress is the input decompress expects.
 */
package com.navercorp.ntracker.ntrackersdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.jetbrains.annotations.NotNull;

public final class CompressionUtils {
    @NotNull
    public static final CompressionUtils INSTANCE = new CompressionUtils();


    @NotNull
    public final byte[] compress(@NotNull byte[] data) throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        // finish must be called before the loop so deflate flushes all pending input and finished
        // eventually turns true, ending the loop.
        deflater.finish();
        byte[] buffer = new byte[1024 * 4];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            outputStream.write(buffer, 0, count);
        }
        outputStream.close();
        // end releases the native zlib resources held by the Deflater.
        deflater.end();
        return outputStream.toByteArray();
    }

    @NotNull
    public final byte[] decompress(@NotNull byte[] data) throws IOException, DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024 * 4];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            // A zero-byte inflate while the inflater still wants input or a preset dictionary
            // means no further progress is possible, so it throws instead of looping forever.
            if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                inflater.end();
                throw new DataFormatException("Compressed data is incomplete");
            }
            outputStream.write(buffer, 0, count);
        }
        outputStream.close();
        inflater.end();
        return outputStream.toByteArray();
    }
}
