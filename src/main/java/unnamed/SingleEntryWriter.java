/*
 * Element writer with a single static field descriptor, built once from the arguments 8 and 0.
 * writeTo always writes that one descriptor.
 */
package unnamed;

public final class SingleEntryWriter extends ElementWriter {
   @Override
   public final void writeTo(StreamWriter writer) {
      writer.writeField(defaultEntry);
   }

   public SingleEntryWriter(int kind) {
      super(kind);
   }

   public static final FieldDescriptor[] entries;
   public static final FieldDescriptor defaultEntry;

   static {
      FieldDescriptor[] descriptors = new FieldDescriptor[]{new FieldDescriptor(8, 0)};
      entries = descriptors;
      defaultEntry = descriptors[0];
   }
}
