/*
 * Message holding one optional payload, with its operations dispatched by number and a default
 * instance registered at class load.
 */
package unnamed;

public final class ProtoMessageWrapper extends MessageBase {
    private static final ProtoMessageWrapper DEFAULT_INSTANCE;
    private int bitField0_;
    private PayloadMessage payload_;

    static {
        ProtoMessageWrapper protoMessageWrapper = new ProtoMessageWrapper();
        DEFAULT_INSTANCE = protoMessageWrapper;
        MessageBase.registerDefaultInstance(ProtoMessageWrapper.class, protoMessageWrapper);
    }

    @Override
    public final Object invokeOperation(int i, MessageBase message) {
        // Operation numbers are shifted down by one: for example, 4 yields a new empty wrapper and
        // 6 the shared default, while 2 or anything outside 1 to 6 throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageWrapper();
            case 4:
                return new ProtoMessageWrapperBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
