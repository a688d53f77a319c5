/*
 * Lazily builds one shared Gson instance with type adapters for JSON objects, sparse int arrays,
 * reactions, dates, channel and user keys and send status, plus a number policy. getGson creates
 * it on first use and returns the cached instance afterwards.
 */
package unnamed;

import android.util.SparseIntArray;

import com.google.gson.Gson;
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

import java.util.Date;

import org.json.JSONObject;

public abstract class GsonProvider {
    public static Gson gson;

    static {
        // Class loading only requests a logger for this class; neither the returned logger nor the
        // local factory is kept.
        LoggerFactory factory = Logger3.instance;
        LoggerFactory.getLogger(GsonProvider.class);
    }

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                JsonConfigBuilder builder = new JsonConfigBuilder();
                builder.registerTypeAdapter(JSONObject.class, new JSONObjectAdapter());

                DateSerializer dateNumSerializer = new DateSerializer();
                DateDeserializer dateNumDeserializer = new DateDeserializer();

                builder.registerTypeAdapter(SparseIntArray.class, new SparseIntArrayTypeAdapter());
                builder.registerTypeAdapter(ReactionData.class, new ReactionDataTypeAdapter());

                // Date gets both a serializer and a deserializer, registered separately against
                // the same type.
                builder.registerTypeAdapter(Date.class, dateNumSerializer);
                builder.registerTypeAdapter(Date.class, dateNumDeserializer);

                builder.registerTypeAdapter(ChannelKey.class, new ChannelKeyDeserializer());
                builder.registerTypeAdapter(UserKey.class, new UserKeyDeserializer());

                builder.registerTypeAdapter(LoungeChatMessage.SendStatus.class, new SendStatusTypeAdapter());
                // The number policy is set on the builder before build so the built instance
                // carries it.
                builder.numberPolicy = NumberPolicy.LONG_OR_DOUBLE;
                gson = builder.build();
            }
        }

        return gson;
    }
}
