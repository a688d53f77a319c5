package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file, as the NeoId SDK keeps its tokens.
 */
public class Preferences {
    public final SharedPreferences prefs;

    public Preferences(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public static class Editor {
        public final SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }
    }
}
