/*
 * Chooses how a Mac is built from a string: KEY hands the string straight to HmacUtil.macFromKey,
 * and FILE treats it as a classpath resource path resolved against MACManager, loads it as a
 * Properties file and uses the first value it enumerates as the key.
 */
package com.zentemex.hmac.util;

import com.zentemex.hmac.security.HmacUtil;
import com.zentemex.hmac.security.client.MACManager;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.crypto.Mac;

public enum Type {

    KEY {
        @Override
        public Mac createMac(String key) throws Exception {
            return HmacUtil.macFromKey(key);
        }
    },
    FILE {
        @Override
        public Mac createMac(String path) throws Exception {
            InputStream inputStream = null;
            final Properties properties = new Properties();
            try {
                inputStream = MACManager.class.getResourceAsStream(path);
                // getResourceAsStream gives null for a missing resource, which becomes a
                // FileNotFoundException naming the path.
                if (inputStream == null) {
                    throw new FileNotFoundException(path);
                }
                properties.load(inputStream);

                final Enumeration<Object> e = properties.elements();
                // Properties is a hashtable, so with several entries which value comes first is
                // undefined; an empty file makes nextElement throw NoSuchElementException.
                final Object keyObject = e.nextElement();
                final String key = (String) keyObject;

                return HmacUtil.macFromKey(key);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
    };

    public abstract Mac createMac(String value) throws Exception;

}
