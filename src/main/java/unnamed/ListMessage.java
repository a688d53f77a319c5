/*
 * A protobuf-style message holding repeated field 1 of nested messages plus unknown fields. The
 * stream constructor reads tags until the end, collecting field 1 into a list that is made
 * unmodifiable afterward and copying every other field into an unknown-field buffer.
 * getSerializedSize caches its sum in memoizedSize, and writeTo calls it before writing. Builders
 * start from an empty list, and toBuilder also merges this message into the builder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListMessage extends MessageLite {
	public static final MessageParser PARSER = new MessageParser(23);
	public static final ListMessage DEFAULT_INSTANCE;
	/**
	 * -1 means not yet checked. isInitialized stores 1 on its first call.
	 */
	public byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed. Once a size is cached, later changes to items are not reflected
	 * in it.
	 */
	public int memoizedSize = -1;
	public final UnknownFieldSet unknownFields;
	public List items;

	public ListMessage() {
		this.unknownFields = UnknownFieldSet.EMPTY;
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if(size != -1) {
			return size;
		} else {
			size = 0;
			int index = 0;

			while(true) {
				if(index < this.items.size()) {
					// Each element adds the size of its field-1 tag, its length prefix and its
					// body.
					size += CodedOutputStream.computeMessageSize(1, (Message2)this.items.get(index));
					++index;
				} else {
					// Unknown fields are written verbatim after the items, so their byte count is
					// added directly.
					this.memoizedSize = size = this.unknownFields.size() + size;
					return size;
				}
			}
		}
	}

	@Override
	public final MessageBuilderBase newBuilderForType() {
		// Returns an empty builder. toBuilder differs by merging this message into the new
		// builder.
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		return builder;
	}

	@Override
	public final MessageBuilderBase toBuilder() {
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(CodedOutputStream codedOutputStream) {
		// Computing sizes first fills the cached sizes that the length-delimited writes below rely
		// on.
		this.getSerializedSize();
		int index = 0;

		while(true) {
			if(index < this.items.size()) {
				Message2 item = (Message2)this.items.get(index);
				codedOutputStream.writeMessage(1, item);
				++index;
			} else {
				codedOutputStream.writeRawBytes(this.unknownFields);
				return;
			}
		}
	}

	public final ListMessageBuilder toListBuilder() {
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final boolean isInitialized() {
		byte initialized = this.memoizedIsInitialized;
		if(initialized == 1) {
			return true;
		} else {
			// There are no required fields to check, so the answer is always true and the byte
			// only records that the check ran.
			this.memoizedIsInitialized = (byte)1;
			return true;
		}
	}

	static {
		DEFAULT_INSTANCE = new ListMessage();
		// Needed because the no-argument constructor leaves items null.
		ListMessage.DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
	}

	public ListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			this.items = Collections.EMPTY_LIST;
			UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
			CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
			boolean done = false;
			boolean itemsMutable = false;

			try {
				while(!done) {
					int tag = input.readTag();
					// Tag 0 marks the end of input.
					if(tag == 0) {
						done = true;
					} else if(tag == 10) {
						// items starts as the shared immutable empty list, so a fresh ArrayList
						// replaces it on the first item only.
						if(!itemsMutable) {
							this.items = new ArrayList();
							itemsMutable = true;
						}

						this.items.add(input.readMessage(ListItem.PARSER, extensionRegistry));
					} else if(!input.skipField(tag, unknownFieldsOutput)) {
						done = true;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				e.k = this;
				throw e;
			} catch (IOException e) {
				// Plain IOExceptions are wrapped so callers only see
				// InvalidProtocolBufferException, which carries this partly built message as in
				// the branch above.
				InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
				wrapped.k = this;
				throw wrapped;
			} finally {
				// Runs on success and failure alike, so items is never left as a mutable
				// ArrayList.
				if(itemsMutable) {
					this.items = Collections.unmodifiableList(this.items);
				}

				try {
					unknownFieldsOutput.flush();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFieldsBuilder.build();
				}
			}
		} catch (Throwable thrown) {
			// rethrow lets the checked exceptions above escape a constructor that declares none.
			throw rethrow(thrown);
		}
	}

	public ListMessage(ListMessageBuilder builder) {
		this.unknownFields = builder.unknownFields;
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
