/*
 * Message class built on GeneratedMessageLite: its static block registers one shared default
 * instance, and h returns that instance, a new instance, a builder or a field table on request.
 */
package unnamed;

public final class ProtoMessage
        extends GeneratedMessageLite
{
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private int kind_;
    private long value_;
    /**
     * The three list fields start out sharing one empty list instance.
     */
    private ProtobufList enumTypes_ = ProtobufArrayList.x;
    private ProtobufList nestedTypes_ = enumTypes_;
    private ProtobufList mapTypes_ = nestedTypes_;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
    
    // Dispatches the generated-code operations by their index
    @Override
    public final Object h(int paramInt, GeneratedMessageLite paramMessage)
    {
        // paramInt 1 returns the byte 1, 3 the message info built from the field table, 4 a new
        // message, 5 a builder and 6 the shared default; any other value, including 2, throws a
        // NullPointerException through throw null.
        int index = paramInt - 1;
        if (index != 0)
        {
            if (index != 2)
            {
                if (index != 3)
                {
                    if (index != 4)
                    {
                        if (index != 5)
                        {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] arrayOfObject = {"", "", ProtoFieldInfo.VERIFIER, "", "", ProtoEnumType.class, "", ProtoNestedType.class, "", ProtoMapType.class};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
        }
        return (byte) 1;
    }
}
