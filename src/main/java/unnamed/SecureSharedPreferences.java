/*
 * Stores typed preference values as AES-encrypted, Base64-encoded strings in one named
 * SharedPreferences file. Each put method packs a 4-byte type tag and then the value into a
 * big-endian buffer and passes it to writeEncrypted. Each get method calls readValue, which
 * decrypts the text, reads the tag and decodes the payload into a boxed value. The getter then
 * casts that value, or returns its default when nothing readable is stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.navercorp.nid.NidAppContext;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;

public final class SecureSharedPreferences implements EncryptedPreferences {

    public final SharedPreferences preferences = NidAppContext.Companion.getCtx().getSharedPreferences("NidAESSharedPreferencesData", 0);

    @Override
    public final void clear() {
        SharedPreferences.Editor edit = preferences.edit();
        // This clears the whole file, including any key that was not written through this class.
        edit.clear();
        edit.apply();
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        Object value = readValue(key);
        // Reading a key that was stored by a different put method makes this cast throw
        // ClassCastException, and the same holds for the other getters.
        return value == null ? defValue : (Boolean) value;
    }

    @Override
    public final int getInt(int defValue, String key) {
        Object value = readValue(key);
        return value == null ? defValue : (Integer) value;
    }

    @Override
    public final long getLong(long defValue, String key) {
        Object value = readValue(key);
        return value == null ? defValue : (Long) value;
    }

    @Override
    public final String getString(String key, String defValue) {
        Object value = readValue(key);
        return value == null ? defValue : (String) value;
    }

    @Override
    public final void remove(String key) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        // Layout: tag 3, then one byte that is 1 for true and 0 for false, five bytes in all.
        ByteBuffer buffer = ByteBuffer.allocate(5);
        buffer.putInt(3);
        byte lsb;
        int w = value
                ? 1
                : value ? 1 : 0;
        switch (w) {
            case 0:
                lsb = 0;
                break;
            case 1:
                lsb = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        buffer.put(lsb);
        writeEncrypted(key, buffer.array());
    }

    @Override
    public final void putInt(int value, String key) {
        // Layout: tag 0, then the 4-byte value, so 7 is stored as 00 00 00 00 00 00 00 07.
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.putInt(0);
        allocate.putInt(value);
        writeEncrypted(key, allocate.array());
    }

    @Override
    public final void putLong(long value, String key) {
        ByteBuffer allocate = ByteBuffer.allocate(12);
        allocate.putInt(1);
        allocate.putLong(value);
        writeEncrypted(key, allocate.array());
    }

    @Override
    public final void putString(String key, String value) {
        // A null value is stored as a marker string that readValue turns back into null, so
        // getString then returns the default.
        byte[] bytes = (value == null
                ? "__NULL__".getBytes(StandardCharsets.UTF_8)
                : value.getBytes(StandardCharsets.UTF_8));
        // Layout: tag 2, the UTF-8 byte length, then the bytes, so "hi" gives 00 00 00 02 00 00 00
        // 02 68 69.
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length + 8);
        buffer.putInt(2);
        buffer.putInt(bytes.length);
        buffer.put(bytes);
        writeEncrypted(key, buffer.array());
    }

    @Override
    public final float getFloat(String key, float defValue) {
        Object value = readValue(key);
        return value == null ? defValue : (Float) value;
    }

    @Override
    public final void putFloat(String key, float value) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putInt(4);
        buffer.putFloat(value);
        writeEncrypted(key, buffer.array());
    }

    /**
     * Encrypts with the key and IV held by AesKeyHolder (mode 1 is encrypt) and stores the Base64
     * text under the key. If encryption throws, null is stored instead, so a later read finds
     * nothing and the getter returns its default.
     */
    public final void writeEncrypted(String key, byte[] data) {
        String encoded = null;
        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(1, (SecretKeySpec) AesKeyHolder.secretKey.getValue(), new IvParameterSpec(AesKeyHolder.iv));
            encrypted = cipher.doFinal(data);
        } catch (Exception e) {
            encrypted = null;
        }
        if (encrypted != null) {
            encoded = Base64.encodeToString(encrypted, 0);
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, encoded);
        edit.apply();
    }

    public final Object readValue(String key) {
        // A missing or empty string returns null, which the getters turn into their default.
        String str = preferences.getString(key, null);
        if (str != null && str.length() != 0) {
            byte[] decoded = Base64.decode(str, 0);
            byte[] decrypted;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(2, (SecretKeySpec) AesKeyHolder.secretKey.getValue(), new IvParameterSpec(AesKeyHolder.iv));
                // Decryption failures, such as a wrong key or corrupted text, leave decrypted
                // null, and the method then returns null instead of throwing.
                decrypted = cipher.doFinal(decoded);
            } catch (Exception e) {
                decrypted = null;
            }
            if (decrypted != null) {
                ByteBuffer wrap = ByteBuffer.wrap(decrypted);
                wrap.position(0);
                int type = wrap.getInt();
                // Stored tags 0 to 4 are shifted to 1 to 5. An unknown tag becomes 0 and gives
                // index -1, so no branch matches and null is returned. For the other tags, the
                // mapping table picks the branch, and each branch reads the payload in the layout
                // written by its put method.
                int type2 = type != 0 ? (type == 1 ? 2 :
                        type == 2 ? 3 :
                                type == 3 ? 4 :
                                        type == 4 ? 5 :
                                                0) :
                        1;
                int index = type2 == 0 ? -1 : StoredTypeSwitchMap.MAPPING[EventTypeResolver.ordinal(type2)];
                if (index == 1) {
                    return wrap.getInt();
                }
                if (index == 2) {
                    return wrap.getLong();
                }
                if (index == 3) {
                    int len = wrap.getInt();
                    // The slice starts after the length field and runs to the end of the decrypted
                    // data, which holds exactly len bytes because doFinal has removed the padding.
                    ByteBuffer slice = wrap.slice();
                    wrap.limit(len);
                    String decoded2 = StandardCharsets.UTF_8.decode(slice).toString();
                    // The marker written for a null string falls through to return null.
                    if (!decoded2.equals("__NULL__")) {
                        return decoded2;
                    }
                } else if (index == 4) {
                    return wrap.get() != 0;
                } else if (index == 5) {
                    return Float.valueOf(wrap.getFloat());
                }
            }
            return null;
        }
        return null;
    }
}
