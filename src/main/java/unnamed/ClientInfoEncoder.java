/*
 * Writes a client info object as two fields: a fixed client type and the Android-specific value.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final EncodedField CLIENT_TYPE = EncodedField.of("clientType");
    public static final EncodedField ANDROID_CLIENT_INFO = EncodedField.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The cast assumes every ClientInfo passed here is an AndroidClientInfo; any other subtype
        // throws ClassCastException.
        AndroidClientInfo androidClientInfo = (AndroidClientInfo) clientInfo;
        // The getClass call throws NullPointerException on null input before any field is written.
        androidClientInfo.getClass();
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(ClientInfoEncoder.CLIENT_TYPE, clientType);
        context.add(ClientInfoEncoder.ANDROID_CLIENT_INFO, androidClientInfo.value);
    }
}
