/*
 * Supplies one lazily built Gson shared through a static field and configured for the library's
 * model types. JSONObject, SparseIntArray, ReactionData, ChannelKey, UserKey and the lounge send
 * status each get a dedicated adapter, Date is handled as epoch milliseconds, and untyped numbers
 * become Long or Double. The first getGson call builds and caches the instance, and later calls
 * return the cached one.
 */
package com.naver.chatting.library.helper;

import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.naver.chatting.converter.ChannelKeyDeserializer;
import com.naver.chatting.converter.UserKeyDeserializer;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.LoungeChatMessage;
import com.naver.chatting.library.model.ReactionData;
import com.naver.chatting.library.model.UserKey;
import com.naver.chatting.library.model.adapter.JSONObjectAdapter;
import com.naver.chatting.library.model.adapter.ReactionDataTypeAdapter;
import com.naver.chatting.library.model.adapter.SendStatusTypeAdapter;
import com.naver.chatting.library.model.adapter.SparseIntArrayTypeAdapter;

import java.lang.reflect.Type;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class GsonParser {
    @NotNull
    public final static Logger LOGGER = Logger.Companion.getLogger(GsonParser.class);

    @NotNull
    public static final GsonParser INSTANCE = new GsonParser();

    public static @Nullable
    Gson gson;

    /**
     * Date 를 epoch millis 로 직렬화한다.
     */
    public static final JsonElement serializeDate(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // A null Date yields null rather than a JSON element.
        if (src == null) {
            return null;
        }
        return new JsonPrimitive(src.getTime());
    }

    /**
     * epoch millis 를 Date 로 역직렬화한다.
     */
    public static final Date deserializeDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Reads the element as a long count of milliseconds since the epoch, so 0 gives the epoch
        // itself.
        return new Date(json.getAsLong());
    }

    @NotNull
    public final Gson getGson() {
        // The null check runs before taking the class lock, so calls after the first one skip
        // locking.
        if (gson == null) {
            synchronized (GsonParser.class) {
                // ToNumberPolicy.LONG_OR_DOUBLE makes numbers read into Object or untyped maps
                // come out as Long when integral and Double otherwise, so 3 becomes 3L, not 3.0.
                final Gson gson = new GsonBuilder()
                        .registerTypeAdapter(JSONObject.class, new JSONObjectAdapter())
                        .registerTypeAdapter(SparseIntArray.class, new SparseIntArrayTypeAdapter())
                        .registerTypeAdapter(ReactionData.class, new ReactionDataTypeAdapter())
                        .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, typeOfSrc, context) -> serializeDate(src, typeOfSrc, context))
                        .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> deserializeDate(json, typeOfT, context))
                        .registerTypeAdapter(ChannelKey.class, new ChannelKeyDeserializer())
                        .registerTypeAdapter(UserKey.class, new UserKeyDeserializer())
                        .registerTypeAdapter(LoungeChatMessage.SendStatus.class, new SendStatusTypeAdapter())
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

                // The local variable shadows the static field, so the class-qualified name is
                // needed to store the instance.
                GsonParser.gson = gson;
            }
        }
        return gson;
    }
}
