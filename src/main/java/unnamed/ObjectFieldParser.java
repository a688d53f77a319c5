package unnamed;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the fields that one class declares from a JSON object, each field under the name of its
 * SerializedName; a nested object becomes a new instance of the field's class.
 */
public class ObjectFieldParser {
    public static void parseFields(Class cls, Object target, JSONObject json) {
        for (Field field : cls.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name == null || !json.has(name.value()) || json.isNull(name.value())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Class<?> type = field.getType();
                String key = name.value();
                if (type == int.class || type == Integer.class) {
                    field.set(target, json.getInt(key));
                } else if (type == long.class || type == Long.class) {
                    field.set(target, json.getLong(key));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(target, json.getBoolean(key));
                } else if (type == double.class || type == Double.class) {
                    field.set(target, json.getDouble(key));
                } else if (type == String.class) {
                    field.set(target, json.getString(key));
                } else if (List.class.isAssignableFrom(type)) {
                    JSONArray array = json.getJSONArray(key);
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.get(i));
                    }
                    field.set(target, list);
                } else {
                    JSONObject child = json.getJSONObject(key);
                    Constructor<?> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object value = constructor.newInstance();
                    parseFields(type, value, child);
                    field.set(target, value);
                }
            } catch (Exception e) {
                ErrorLogger.instance.log(e);
            }
        }
    }
}
