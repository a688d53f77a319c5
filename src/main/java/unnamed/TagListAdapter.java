package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.TagListViewGroup;

/**
 * The tags of a scrapbook row or memo (TagListViewGroup's list): each shows as "#tag", the part
 * that matches the group's search keyword coloured, and a tap hands the tag to the group's
 * listener. refresh() redraws after the group's tags change.
 */
public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.TagViewHolder> {
    public final TagListViewGroup group;

    public TagListAdapter(TagListViewGroup group) {
        this.group = group;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(ContextMenuLayouts.scrapbook_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        String tag = String.valueOf(group.tags.get(position));
        holder.textView.setText(BelliUtils.highlightText(holder.itemView.getContext(), "#" + tag, group.keyword));
        holder.itemView.setOnClickListener(v -> {
            if (group.tagClickListener != null) group.tagClickListener.onTagClick(tag);
        });
    }

    @Override
    public int getItemCount() {
        return group.tags.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TagViewHolder(View view) {
            super(view);
            textView = view.findViewById(ContextMenuIds.tagText);
        }
    }
}
