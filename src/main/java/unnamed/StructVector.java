/*
 * Reads and writes a struct whose one field, at offset 8, points to an array of pointers to
 * StructElement values. read validates the data header, follows that pointer and decodes each
 * element from its slot. write encodes a null pointer when elements is null, and otherwise one
 * pointer per element.
 */
package unnamed;

public final class StructVector extends ElementWriter {
	public static final FieldDescriptor[] LAYOUT_SPECS;
	public static final FieldDescriptor ELEMENT_SPEC;
	public StructElement[] elements;

	static {
		FieldDescriptor[] specs = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
		LAYOUT_SPECS = specs;
		ELEMENT_SPEC = LAYOUT_SPECS[0];
	}

	public StructVector() {
		super(16);
	}

	public static StructVector read(InputReader input) {
		StructReader reader = new StructReader(input);
		// Depth is raised before reading and lowered in the finally, so an exception during
		// decoding still leaves it balanced.
		reader.increaseStackDepth();

		StructVector result;
		try {
			reader.readAndValidateDataHeader(LAYOUT_SPECS);
			result = new StructVector();
			StructReader arrayReader = reader.readPointer(8, false);
			int count = arrayReader.readArrayHeader(-1, 8L).elementCount;
			StructElement[] elements = new StructElement[count];
			result.elements = elements;

			for(int index = 0; index < count; ++index) {
				// Slots start at offset 8 and step by 8: index 0 is at 8, and index 2 is at 24.
				StructReader elementReader = arrayReader.readPointer(index * 8 + 8, false);
				result.elements[index] = StructElement.decode(elementReader);
			}

			return result;
		} finally {
			reader.decreaseStackDepth();
		}
	}

	@Override
	public final void write(StreamWriter streamWriter) {
		StreamWriter structWriter = streamWriter.getEncoderAtDataOffset(ELEMENT_SPEC);
		StructElement[] elements = this.elements;
		if(elements == null) {
			structWriter.encodeNullPointer(8, false);
		} else {
			StreamWriter arrayWriter = structWriter.encodePointerArray(8, elements.length, 8, -1);
			int index = 0;

			while(true) {
				elements = this.elements;
				if(index >= elements.length) {
					return;
				}

				// Uses the same slot layout as read, so index i is written at i * 8 + 8.
				arrayWriter.encode(elements[index], index * 8 + 8, false);
				++index;
			}
		}
	}
}
