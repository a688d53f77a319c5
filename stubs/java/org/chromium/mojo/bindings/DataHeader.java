// Stand-in for Chromium's org.chromium.mojo.bindings.DataHeader: the 8-byte header that opens every
// struct, array and map on the Mojo wire (byte size, then version or element count).
package org.chromium.mojo.bindings;

public final class DataHeader {
    public static final int HEADER_SIZE = 8;

    public final int size;
    public final int elementsOrVersion;

    public DataHeader(int size, int elementsOrVersion) {
        this.size = size;
        this.elementsOrVersion = elementsOrVersion;
    }
}
