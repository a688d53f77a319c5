/*
 * Computes MD5 digests of files, strings and streams as 32-character lowercase hex strings, and
 * derives name-based UUIDs from strings. fileMd5 and stringMd5 each open a stream, pass it to
 * streamMd5 and close it whether or not hashing throws.
 */
package com.naver.zentemex.security;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class MD5UtilsKt
{
@NotNull
public static final String fileMd5(@NotNull File file)
  throws IOException, NoSuchAlgorithmException
{
  // The file is buffered in 8192-byte chunks and the stream is closed on both paths. A failure
  // while closing after a hashing error is attached to that error as suppressed rather than
  // replacing it.
  BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 8192);
  String md5;
  try
  {
    md5 = streamMd5(inputStream);
  }
  catch (Throwable e)
  {
    try
    {
      throw e;
    }
    finally
    {
      CloseableKt.closeFinally(inputStream, e);
    }
  }
  CloseableKt.closeFinally(inputStream, null);
  return md5;
}

@NotNull
public static final String streamMd5(@NotNull InputStream inputStream)
  throws IOException, NoSuchAlgorithmException
{
  MessageDigest messageDigest = MessageDigest.getInstance("MD5");
  byte[] buffer = new byte[8192];
  int read = inputStream.read(buffer);
  // Reading stops at the first read that returns 0 or less, so -1 at end of stream ends the
  // digest.
  while (read > 0)
  {
    messageDigest.update(buffer, 0, read);
    read = inputStream.read(buffer);
  }
  // The digest is read as a positive BigInteger and zero-padded to 32 hex digits, so leading zero
  // bytes survive: a digest starting with byte 0x0a prints as 0a..., not a....
  return String.format(Locale.US, "%032x", new Object[] { new BigInteger(1, messageDigest.digest()) });
}

@NotNull
public static final String stringMd5(@NotNull String text)
  throws IOException, NoSuchAlgorithmException
{
  // The digest is taken over the UTF-8 bytes of text.
  ByteArrayInputStream inputStream = new ByteArrayInputStream(text.getBytes(Charsets.UTF_8));
  String md5;
  try
  {
    md5 = streamMd5(inputStream);
  }
  catch (Throwable e)
  {
    try
    {
      throw e;
    }
    finally
    {
      CloseableKt.closeFinally(inputStream, e);
    }
  }
  CloseableKt.closeFinally(inputStream, null);
  return md5;
}

@NotNull
public static final UUID uuidFromName(@NotNull String name)
{
  // Returns a version 3 UUID built from the MD5 of the UTF-8 bytes of name, so the same name
  // always gives the same UUID.
  return UUID.nameUUIDFromBytes(name.getBytes(Charsets.UTF_8));
}
}
