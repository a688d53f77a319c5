/*
 * Converts one JSON notification and its numeric command id into a typed Notification. The subtype
 * is picked by command id and, for some ids, by the current ChatMode. Most branches first bind the
 * whole object to NotificationResult with the shared Gson instance, then read its body either
 * whole or by key. The list branches instead read the raw "bdy" text straight into a typed list.
 * The channel key comes either from NotificationResult.channelId or from the top-level "cid"
 * field, and ids with no branch become Notification.Empty.
 */
package com.naver.chatting.library.model

import android.util.SparseIntArray
import org.json.JSONObject
import com.naver.chatting.library.helper.GsonParser
import com.google.gson.reflect.TypeToken

internal object NotificationBuilder {
    /**
     * Reads the value at key as text and binds it; getString throws JSONException when the key is
     * absent. It is used only for the elements of the 93007 array branch, where no
     * NotificationResult exists.
     */
    private fun <T> JSONObject.parse(key: String, clazz: Class<T>): T =
        GsonParser.INSTANCE.getGson().fromJson(getString(key), clazz)

    /**
     * Binds a whole JSONObject by serializing it to text first; the 93007 array branch uses it to
     * bind each element as ReactionData.
     */
    fun <T> parse(body: JSONObject, clazz: Class<T>): T =
        GsonParser.INSTANCE.getGson().fromJson(body.toString(), clazz)

    /**
     * Nothing here catches errors, so a Gson syntax error or a JSONException from a missing key
     * reaches the caller instead of yielding a Notification.
     */
    fun valueOf(commandId: Int, jsonObject: JSONObject, chatMode: ChatMode): Notification {
        return when (commandId) {
            0 -> {
                // Ping carries only the transaction id; the body is not read.
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                Notification.Ping(result.tid)
            }

            93001 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // The keyless parse binds the entire body, so the body itself must have the
                // ChatMessage shape.
                val message = result.parse(ChatMessage::class.java)
                Notification.Message(result.channelId, message)
            }

            94001 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val message = result.parse(ChatMessage::class.java)
                Notification.Join(result.channelId, message)
            }

            94002 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // A TypeToken is passed instead of a Class so Gson keeps the UserKey element type
                // of the list under "quitUserIdList".
                val quitUserIdList = result.parseCollection<List<UserKey>>(object : TypeToken<List<UserKey>>() {}, "quitUserIdList")
                val message = result.parse(ChatMessage::class.java)
                Notification.Quit(result.channelId, quitUserIdList, message)
            }

            94003 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val message = result.parse(ChatMessage::class.java)
                Notification.System(result.channelId, message)
            }

            94004 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val message = result.parse(ChatMessage::class.java)
                Notification.SystemNoSync(result.channelId, message)
            }

            94005 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val quitUserIdList: List<UserKey> = result.parseCollection(object : TypeToken<List<UserKey>>() {}, "quitUserIdList")
                // This when is an expression with no else, so adding a ChatMode value stops it
                // compiling until that value is handled. Only NORMAL also reads the body as a
                // ChatMessage; the LIVE and LOUNGE results carry just the user list.
                when (chatMode) {
                    ChatMode.LIVE -> Notification.LiveKickUser(result.channelId, quitUserIdList)
                    ChatMode.LOUNGE -> Notification.LoungeKickUser(result.channelId, quitUserIdList)
                    ChatMode.NORMAL -> {
                        val message = result.parse(ChatMessage::class.java)
                        Notification.Kick(result.channelId, quitUserIdList, message)
                    }
                }
            }

            94006 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val blockUserId: UserKey = result.parse(UserKey::class.java, "blockUserId")
                Notification.BlockUser(result.channelId, blockUserId)
            }

            94007 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val leaveUserId: UserKey = result.parse(UserKey::class.java, "leaveUserId")
                Notification.Leave(result.channelId, leaveUserId)
            }

            94008 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // Each mode binds the same body to its own blind-info class; else covers every
                // mode other than LIVE and LOUNGE.
                when (chatMode) {
                    ChatMode.LIVE -> {
                        Notification.LiveBlindEvent(result.channelId, result.parse(LiveBlindMessageInfo::class.java))
                    }

                    ChatMode.LOUNGE -> {
                        Notification.LoungeBlindEvent(result.channelId, result.parse(LoungeBlindMessageInfo::class.java))
                    }

                    else -> {
                        Notification.BlindEvent(result.channelId, result.parse(BlindMessageInfo::class.java))
                    }
                }
            }

            94009 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                val userId: UserKey = result.parse(UserKey::class.java, "userId")
                // Yields the same Leave subtype as 94007, but the channel key comes from the
                // top-level "cid" and the user from the body key "userId".
                Notification.Leave(ChannelKey(jsonObject.optString("cid")), userId)
            }

            94010 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // length() counts the body's keys. For {"bdy":{}} it is 0, so isNotNoticeData is
                // false and the event carries a null notice; any key makes it true and binds the
                // body as LiveNotice.
                val isNotNoticeData = result.body.length() != 0
                val liveNoticeData = if (isNotNoticeData) {
                    result.parse(LiveNotice::class.java)
                } else null
                Notification.LiveNoticeEvent(liveNoticeData, isNotNoticeData, ChannelKey(jsonObject.optString("cid")))
            }

            4103 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // All three modes read "disable" from the body and take the channel from "cid";
                // only LOUNGE also reads "extraNoti".
                when (chatMode) {
                    ChatMode.LIVE -> Notification.LiveChannelDisabled(ChannelKey(jsonObject.optString("cid")), result.parse(Boolean::class.java, "disable"))
                    ChatMode.LOUNGE -> Notification.LoungeChannelDisabled(ChannelKey(jsonObject.optString("cid")), result.parse(Boolean::class.java, "disable"), result.parse(JSONObject::class.java, "extraNoti"))
                    ChatMode.NORMAL -> Notification.ChannelDisabled(ChannelKey(jsonObject.optString("cid")), result.parse(Boolean::class.java, "disable"))
                }
            }

            94102 -> {
                GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                Notification.CloseLive(ChannelKey(jsonObject.optString("cid")))
            }

            94103 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // This id always yields the lounge variant, whatever chatMode is.
                Notification.LoungeChannelDisabled(ChannelKey(jsonObject.optString("cid")), result.parse(Boolean::class.java, "disable"), result.parse(JSONObject::class.java, "extraNoti"))
            }

            93004 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // "readCount" is read from the body key into a SparseIntArray.
                Notification.ReadCountChange(result.channelId, result.parse(SparseIntArray::class.java, "readCount"))
            }

            93101 -> {
                // No NotificationResult is built here. "bdy" must hold an array: getString returns
                // its JSON text, and the TypeToken binds it as a list of LiveChatMessage.
                val livemessages: List<LiveChatMessage> = GsonParser.INSTANCE.getGson().fromJson(jsonObject.getString("bdy"), object : TypeToken<List<LiveChatMessage>>() {}.type)
                Notification.LiveMessage(ChannelKey(jsonObject.optString("cid")), livemessages)
            }

            93102 -> {
                // Parsing is the same as 93101; only the resulting subtype differs.
                val livemessages: List<LiveChatMessage> = GsonParser.INSTANCE.getGson().fromJson(jsonObject.getString("bdy"), object : TypeToken<List<LiveChatMessage>>() {}.type)
                Notification.LiveForceMessage(ChannelKey(jsonObject.optString("cid")), livemessages)
            }

            93011 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // A whisper is a single LiveChatMessage made from the whole body, not a list.
                Notification.LiveWhisper(result.channelId, result.parse(LiveChatMessage::class.java))
            }

            94011 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // The body is bound to the update-data class of the current mode; else covers
                // every mode other than LIVE and LOUNGE.
                when (chatMode) {
                    ChatMode.LIVE -> Notification.LiveUpdateMessage(result.channelId, result.parse(LiveUpdateMessageData::class.java))
                    ChatMode.LOUNGE -> Notification.LoungeUpdateMessage(result.channelId, result.parse(LoungeUpdateMessageData::class.java))
                    else -> Notification.UpdateMessage(result.channelId, result.parse(UpdateMessageData::class.java))
                }
            }

            93201 -> {
                // Mirrors the live list branch, but binds elements as LoungeChatMessage.
                val livemessages: List<LoungeChatMessage> = GsonParser.INSTANCE.getGson().fromJson(jsonObject.getString("bdy"), object : TypeToken<List<LoungeChatMessage>>() {}.type)
                Notification.LoungeMessage(ChannelKey(jsonObject.optString("cid")), livemessages)
            }

            93202 -> {
                // Parsing is the same as 93201; only the resulting subtype differs.
                val livemessages: List<LoungeChatMessage> = GsonParser.INSTANCE.getGson().fromJson(jsonObject.getString("bdy"), object : TypeToken<List<LoungeChatMessage>>() {}.type)
                Notification.LoungeForceMessage(ChannelKey(jsonObject.optString("cid")), livemessages)
            }

            94201 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                Notification.SystemEvent(result.channelId, result.parse(SystemEventData::class.java))
            }

            93006 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // The whole body becomes a string-keyed map. Nested values come out as whatever
                // types Gson picks for Any.
                val data = result.parseCollection<Map<String, Any>>(object : TypeToken<MutableMap<String, Any>>() {})
                Notification.CustomEvent(result.channelId, data)
            }

            94015 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // Reads "userId" and "penaltyType" from body keys and also passes the whole body
                // on as a JSONObject.
                Notification.Penalty(result.channelId, result.parse(UserKey::class.java, "userId"), result.parse(PenaltyType::class.java, "penaltyType"), result.parse(JSONObject::class.java))
            }

            93007 -> {
                // The body may be a single object or an array. {"bdy":{...}} yields one
                // ReactionEvent, {"bdy":[{...},{...}]} yields a ReactionEventList of two, and a
                // body of neither shape leaves optJSONArray null and gives an empty list.
                if (jsonObject.optJSONObject("bdy") != null) {
                    val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                    Notification.ReactionEvent(result.parse(UserKey::class.java, "emotionUserId"), result.parse(Int::class.java, "emotionTypeCode"), result.parse(ReactionData::class.java))
                } else {
                    val events = ArrayList<Notification.ReactionEvent>()
                    jsonObject.optJSONArray("bdy")?.apply {
                        // 0..<length() stops before length(), so every index is a valid element.
                        for (index in 0..<length()) {
                            getJSONObject(index).apply {
                                // Each element is bound separately: user and type code from its
                                // keys, and ReactionData from the whole element.
                                events.add(Notification.ReactionEvent(parse("emotionUserId", UserKey::class.java), parse("emotionTypeCode", Int::class.java), parse(this, ReactionData::class.java)))
                            }
                        }
                    }
                    Notification.ReactionEventList(ChannelKey(jsonObject.optString("cid")), events)
                }
            }

            93012 -> {
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                // "count" is bound as Long and "list" as a list of Int, and the channel comes from
                // "cid".
                val count = result.parse(Long::class.java, "count")
                val emotionList: List<Int> = result.parseCollection(object : TypeToken<List<Int>>() {}, "list")
                Notification.ReactionChannel(ChannelKey(jsonObject.optString("cid")), count, emotionList)
            }

            else -> {
                // Unknown ids are still bound as NotificationResult, so malformed input throws
                // here too.
                val result = GsonParser.INSTANCE.getGson().fromJson(jsonObject.toString(), NotificationResult::class.java)
                Notification.Empty(result.channelId)
            }
        }
    }
}
