package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.Feature;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/**
 * The toolbar editor's grid: the features that may join the toolbar, each an icon and its name,
 * tagged as a grid feature (4) with its id; shown items are drag targets of the editor's layout.
 */
public class FeatureListAdapter extends RecyclerView.Adapter<FeatureListAdapter.Holder> {
    public final CustomFeaturePreferenceFragmentNewEra fragment;

    public FeatureListAdapter(CustomFeaturePreferenceFragmentNewEra fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return fragment.featureModel.toolbarCandidates.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.new_era_feature_item_menu_layout, parent, false);
        view.setTag(ContextMenuIds.setting_feature_view_type, 4);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Feature feature = fragment.featureModel.toolbarCandidates.get(position);
        holder.itemView.setTag(ContextMenuIds.setting_feature_value_id, feature.getId());
        fragment.bindFeatureIcon(holder.icon.getContext(), feature, holder.icon);
        holder.text.setText(feature.getTextId());
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        fragment.dragLayout.registerTarget(holder.itemView);
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        fragment.dragLayout.primaryViews.remove(holder.itemView);
    }

    /** A grid cell's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(ViewIds.menu_item_icon);
            text = view.findViewById(ViewIds.menu_item_text);
        }
    }
}
