package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.Feature;

import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/** Builds the menu editor's list of the features the menu does not hold (icon and name each). */
public class GuideAdapterFactory {
    public RecyclerView.Adapter create(CustomMenuFeaturePreferenceNewEra editor) {
        return new Adapter(editor);
    }

    /** The candidates: the editor's candidateItems. */
    public static class Adapter extends RecyclerView.Adapter<FeatureListAdapter.Holder> {
        public final CustomMenuFeaturePreferenceNewEra editor;

        public Adapter(CustomMenuFeaturePreferenceNewEra editor) {
            this.editor = editor;
        }

        @Override
        public int getItemCount() {
            return editor.featureEditor.candidateItems.size();
        }

        @Override
        public FeatureListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.new_era_feature_item_menu_layout, parent, false);
            view.setTag(ContextMenuIds.setting_feature_view_type, 4);
            return new FeatureListAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(FeatureListAdapter.Holder holder, int position) {
            Feature feature = editor.featureEditor.candidateItems.get(position);
            holder.itemView.setTag(ContextMenuIds.setting_feature_value_id, feature.getId());
            holder.icon.setImageResource(feature.getIconId());
            holder.text.setText(feature.getTextId());
        }
    }
}
