/*
 * Builder over a working message that is frozen by buildPartial; isBuilt records that state.
 * mergeFrom first calls copyOnWrite, which replaces a frozen message with a new one merged from
 * it, so a message already returned is not changed through this builder. clone asks the default
 * instance for a new builder and merges the current message into it.
 */
package unnamed;

public abstract class MessageBuilder2 implements Cloneable {

    public final GeneratedMessage defaultInstance;

    public GeneratedMessage instance;

    public boolean isBuilt;

    public MessageBuilder2(GeneratedMessage message) {
        this.defaultInstance = message;
        this.instance = (GeneratedMessage) message.dynamicMethod(4);
        this.isBuilt = false;
    }

    public final void mergeFrom(GeneratedMessage message) {
        // Must come first; without it the merge would write into a message that buildPartial has
        // already frozen.
        copyOnWrite();
        GeneratedMessage current = this.instance;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(current.getClass()).mergeFrom(current, message);
    }

    // Replaces a built instance with a fresh mutable copy before changing it
    public final void copyOnWrite() {
        if (this.isBuilt) {
            GeneratedMessage copy = (GeneratedMessage) this.instance.dynamicMethod(4);
            GeneratedMessage current = this.instance;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.schemaFor(copy.getClass()).mergeFrom(copy, current);
            this.instance = copy;
            this.isBuilt = false;
        }
    }

    public final GeneratedMessage buildPartial() {
        // Repeated calls return the same frozen instance without freezing it again.
        if (this.isBuilt) {
            return this.instance;
        }
        GeneratedMessage current = this.instance;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(current.getClass()).makeImmutable(current);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder = (MessageBuilder2) this.defaultInstance.dynamicMethod(5);
        // buildPartial freezes this builder's message too, so this builder's next change makes a
        // copy.
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
