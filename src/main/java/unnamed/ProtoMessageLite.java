/*
 * Protocol-buffer-style message whose operations are dispatched by number through invokeOperation,
 * backed by a registered default instance.
 */
package unnamed;

public final class ProtoMessageLite extends MessageBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitField0_;
    private long updatedAt_;
    private ProtoList items_ = LongList.EMPTY;
    /**
     * Fields are initialized in order, so pending_ starts as the same list object as items_.
     */
    private ProtoList pending_ = items_;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        MessageBase.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object invokeOperation(int i, MessageBase message) {
        // Operation 1 returns 1 and operations 3 to 6 return schema info, a new instance, a
        // builder or the default instance; 2 or any other number throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
