/*
 * Writes its int value, passing 8 to writeInt, inside a struct opened with one fixed
 * FieldDescriptor(16, 0).
 */
package unnamed;

public final class IntFieldWriter extends ElementWriter {
    public static final FieldDescriptor FIELD_INFO = (new FieldDescriptor[]{new FieldDescriptor(16, 0)})[0];
    public int value;

    @Override
    public final void write(StreamWriter writer) {
        writer.beginStruct(FIELD_INFO).writeInt(value, 8);
    }

    public IntFieldWriter(int size) {
        super(size);
    }
}
