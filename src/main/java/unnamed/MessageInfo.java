/*
 * Holds a message's default instance, an encoded info string and its table of objects. The
 * constructor decodes the first value of the string into flags, and getSyntax reads two of those
 * flag bits.
 */
package unnamed;

public final class MessageInfo {
	public final ProtoMessage defaultInstance;
	public final String info;
	public final Object[] objects;
	public final int flags;

	public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
		char first = info.charAt(0);
		if(first < '\ud800') {
			this.flags = first;
			return;
		}

		// Values at or above 0xD800 continue in the following chars, 13 bits each.
		int value = first & 0x1fff;
		int shift = 13;
		int index = 1;
		char next;
		while(true) {
			int nextIndex = index + 1;
			next = info.charAt(index);
			if(next < '\ud800') {
				break;
			}

			value |= (next & 0x1fff) << shift;
			shift += 13;
			index = nextIndex;
		}

		// The last char, below 0xD800, supplies the top bits. For example, chars 0xE001 then
		// 0x0002 give 1 | 2 << 13 = 16385.
		this.flags = value | next << shift;
	}

	public final int getSyntax() {
		int flags = this.flags;
		// Bit 1 wins. Otherwise bit 4 chooses 3 over 2: flags 4 gives 3, and flags 0 gives 2.
		if((flags & 1) != 0) {
			return 1;
		} else {
			return (flags & 4) == 4 ? 3 : 2;
		}
	}
}
