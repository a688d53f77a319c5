/*
 * Holds an RSA key id, modulus and exponent together with a freshly made nonce for a login
 * request. Both constructors build the nonce the same way. One takes the key parts from the
 * caller, and the other fills in a built-in key.
 */
package unnamed;

import android.content.Context;

import com.navercorp.nid.legacy.util.DeviceUtil;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.LoginDefine;

import java.security.SecureRandom;

public final class RsaKeyParser {
    public String exponent;
    public String keyId;
    public String modulus;
    public String nonce;

    public RsaKeyParser(Context context, String keyId, String exponent, String modulus) {
        this.nonce = "";
        this.keyId = "";
        this.modulus = "";
        this.exponent = "";
        StringBuilder sb = new StringBuilder("@");
        // Zero-pads the remainder of a random long's absolute value modulo ten billion to ten
        // digits, so a remainder of 42 becomes "0000000042".
        sb.append(String.format("%010d", new Object[]{Long.valueOf(Math.abs(new SecureRandom().nextLong()) % 10000000000L)}));
        sb.append("|");
        sb.append(DeviceUtil.getCorrectedTimeStamp(context));
        // The nonce reads "@", then ten digits, then "|", then the device's corrected timestamp.
        this.nonce = sb.toString();
        // Only developer builds log the nonce.
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d("RSAKeyParser", "oauthnonce:" + this.nonce);
        }
        this.keyId = keyId;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public RsaKeyParser(Context context) {
        this.nonce = "";
        this.keyId = "";
        this.modulus = "";
        this.exponent = "";
        StringBuilder sb = new StringBuilder("@");
        sb.append(String.format("%010d", new Object[]{Long.valueOf(Math.abs(new SecureRandom().nextLong()) % 10000000000L)}));
        sb.append("|");
        sb.append(DeviceUtil.getCorrectedTimeStamp(context));
        this.nonce = sb.toString();
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d("RSAKeyParser", "oauthnonce:" + this.nonce);
        }
        // With no caller-supplied values, the fixed key id, hexadecimal modulus and exponent below
        // are used.
        this.keyId = "100007220";
        this.modulus = "BC8472497A3BC0D444B5D94AAB2F5B24DC438046FB25887A8ECED791BC61D550376A91AFAB74DF32946869BC667EB951188AB6AB9F243856C7359D50D57B66D1D9A201AC30854709C884D84A6D39AC709EF5D9848620B3B601000A4578C5490664D714AD4A723A1F4AD6A4DCB57AA8D34AB8F1B62DE78E0F5B2CF58ED496C395";
        this.exponent = "10001";
    }
}
