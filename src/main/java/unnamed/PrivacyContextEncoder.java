/*
 * Encoder that writes two fields into a QH2 context: privacyContext, read from the source object,
 * and productIdOrigin, always Fa0.EVENT_OVERRIDE. The static block creates the singleton and both
 * field descriptors once.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements PH2 {
    public static final PrivacyContextEncoder INSTANCE;
    public static final EncodedField privacyContextKey;
    public static final EncodedField productIdOriginKey;

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        // The casts throw ClassCastException unless o is a Ga0 that is also a zr and o2 is a QH2.
        final Ga0 ga0 = (Ga0) o;
        final QH2 objectEncoderContext = (QH2) o2;
        objectEncoderContext.a(PrivacyContextEncoder.privacyContextKey, ((zr) ga0).a);
        objectEncoderContext.a(PrivacyContextEncoder.productIdOriginKey, Fa0.EVENT_OVERRIDE);
    }

    static {
        INSTANCE = new PrivacyContextEncoder();
        privacyContextKey = EncodedField.a("privacyContext");
        productIdOriginKey = EncodedField.a("productIdOrigin");
    }
}
