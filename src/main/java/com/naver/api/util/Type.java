/*
 * Turns a string into a javax.crypto.Mac in one of two ways, picked by enum constant. KEY hands
 * the string straight to HmacUtil.getMac. FILE treats it as a resource path resolved through
 * MACManager's class, loads it as Properties and uses one stored value as the key.
 */
package com.naver.api.util;

import com.naver.api.security.HmacUtil;
import com.naver.api.security.client.MACManager;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.crypto.Mac;

/**
 * MacをつくるやりかたのEnum
 * 
 */
public enum Type {

  /**
   * 鍵が存在
   */
  KEY {
    @Override
    public Mac createMac(final String key) throws Exception {
      return HmacUtil.getMac(key);
    }
  },
  
  /**
   * 鍵はファイルから所得
   */
  FILE {
    @Override
    public Mac createMac(final String file) throws Exception {
      final Properties properties = new Properties();
      InputStream in = null;
      try {
        in = MACManager.class.getResourceAsStream(file);
        if (null == in) {
          throw new FileNotFoundException(file);
        }
        properties.load(in);
        final Enumeration<?> enumeration = properties.elements();
        // Only the first value the enumeration yields is used. With several entries, the Hashtable
        // decides which one that is, not the file order. An empty file makes nextElement throw
        // NoSuchElementException.
        return HmacUtil.getMac((String) enumeration.nextElement());
      } finally {
        if (null != in) {
          in.close();
        }
      }
    }
  };
  
  /**
   * Macをつくる
   * 
   * @param key
   *          ファイルや鍵
   * @return Mac鍵
   * @throws Exception
   *           鍵の生成エラー
   */
  public abstract Mac createMac(final String key) throws Exception;
}
