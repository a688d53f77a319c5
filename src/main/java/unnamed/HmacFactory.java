/*
 * Builds an HmacSHA1 Mac from a key taken either from the given string or from a properties
 * resource. Mode 1 uses the string's own bytes as the key; any other mode treats the string as a
 * resource path.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacFactory{
    public static Mac createMac(int mode, String source)
        throws IOException, InvalidKeyException, NoSuchAlgorithmException
    {
        if (mode == 1)
        {
            SecretKeySpec spec = new SecretKeySpec(source.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(spec);
            return mac;
        } else
        {
            // the key is the first value of the properties resource at the given path
            Properties properties = new Properties();
            InputStream stream = null;
            Mac mac;
            try
            {
                // Class.getResourceAsStream resolves a path without a leading slash relative to
                // ResourceAnchor's package.
                stream = ResourceAnchor.class.getResourceAsStream(source);
                if (stream == null)
                {
                    throw new FileNotFoundException(source);
                }
                properties.load(stream);
                // An empty resource makes nextElement throw NoSuchElementException, which the
                // catch below handles like any other failure.
                String key = (String) properties.elements().nextElement();
                SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
                mac = Mac.getInstance("HmacSHA1");
                mac.init(spec);
            } catch (Throwable e)
            {
                // The stream is closed here on failure and after the try on success, so both paths
                // release it.
                if (stream != null)
                {
                    stream.close();
                }
                throw e;
            }
            stream.close();
            return mac;
        }
    }
}
