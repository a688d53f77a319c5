/*
 * Encrypts or decrypts, in place, the message text of chat events carried in a SessionIoData,
 * using an AES helper built from the stored key. Both public entry points delegate to
 * convertChatMessage. It accepts the payload either as a JSONObject or as a Map and overwrites its
 * message entry with the converted string. The result is false only when a text chat could not be
 * read or converted to a non-empty string; other events and content types pass through as true.
 */
package com.naver.workson.pure.session_io;

import android.text.TextUtils;

import com.naver.workson.pure.service.AESUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureSessionIoData
{
	/**
	 * The array is held by reference and handed to a new AESUtil on each text conversion.
	 */
	final public byte[] key;

	public SecureSessionIoData(byte[] key)
	{
		this.key = key;
	}

	final public boolean encryptSessionIoData(SessionIoData sessionIoData)
	{
		return convertChatMessage(sessionIoData, true);
	}

	final public boolean decryptSessionIoData(SessionIoData sessionIoData)
	{
		return convertChatMessage(sessionIoData, false);
	}

	public final boolean convertChatMessage(SessionIoData data, boolean isEncryption)
	{
		// The type match ignores case, so "CHAT.MSG" is treated as a chat event as well.
		if ( SessionIoEvent.DATA_EVENT.CHAT_MSG.equalsIgnoreCase(data.type) ) {
			try {
				if (data.getData() instanceof JSONObject) {
					JSONObject jsonObject = (JSONObject) data.getData();
					try {
						// get throws JSONException when any of these three keys is missing, so a
						// JSON payload without messageType returns false even when it is not text;
						// a non-string value throws ClassCastException, which also ends in false.
						String messageType = (String) jsonObject.get(SessionIoChatData.MESSAGE_TYPE);
						String contentType = (String) jsonObject.get(SessionIoChatData.CONTENT_TYPE);
						String message = (String) jsonObject.get(SessionIoChatData.MESSAGE);

						// Only a contentType equal to "text", in any case, is converted; "file"
						// messages return true with their fields untouched.
						if ( "text".equalsIgnoreCase(contentType) ) {
							AESUtil aesUtil = new AESUtil(key);

							if ( isEncryption ) {
								message = aesUtil.getEncodeData(message);

								// An empty or null result leaves the original message in place and
								// falls through to return false.
								if ( !TextUtils.isEmpty(message) ) {
									jsonObject.remove(SessionIoChatData.MESSAGE);
									jsonObject.put(SessionIoChatData.MESSAGE, message);

									return true;
								}
							}
							else { // Decode
								message = aesUtil.getDecodeData(message);

								if ( !TextUtils.isEmpty(message) ) {
									jsonObject.remove(SessionIoChatData.MESSAGE);
									jsonObject.put(SessionIoChatData.MESSAGE, message);

									return true;
								}
							}
						}
						else {
							return true;
						}
					}
					catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else if (data.getData() instanceof Map) {
					Map<String, Object> mapMessage = (Map<String, Object>) data.getData();
					// Unlike the JSON branch, missing map keys read as null, so a map without
					// contentType counts as non-text and returns true.
					String messageType = (String) mapMessage.get(SessionIoChatData.MESSAGE_TYPE);
					String contentType = (String) mapMessage.get(SessionIoChatData.CONTENT_TYPE);
					String message = (String) mapMessage.get(SessionIoChatData.MESSAGE);

					if ( "text".equalsIgnoreCase(contentType) ) {
						AESUtil aesUtil = new AESUtil(key);

						if ( isEncryption ) {
							message = aesUtil.getEncodeData(message);

							if ( !TextUtils.isEmpty(message) ) {
								mapMessage.put(SessionIoChatData.MESSAGE, message);

								return true;
							}
						}
						else { // Decode
							message = aesUtil.getDecodeData(message);

							if ( !TextUtils.isEmpty(message) ) {
								mapMessage.put(SessionIoChatData.MESSAGE, message);

								return true;
							}
						}
					}
					else {
						return true;
					}
				}
				else {
					// Neither JSON nor map: nothing to convert
					return true;
				}
			}
			catch (ClassCastException e) {
				e.printStackTrace();
			}

			return false;
		}
		// Non-chat events pass through unchanged
		else {
			return true;
		}
	}
}
