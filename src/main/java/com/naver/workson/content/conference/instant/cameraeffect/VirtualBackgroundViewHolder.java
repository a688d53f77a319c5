/*
 * Base class for every picker tile holder. Its constructor finds the border and delete views,
 * hides the name text, inflates the subclass's layout into the content stub and attaches the
 * select listener to the whole tile.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewIds;

public abstract class VirtualBackgroundViewHolder extends RecyclerView.ViewHolder {

    public final View roundedBorder;
    public final View deleteButton;

    public VirtualBackgroundViewHolder(View.OnClickListener selectListener, View view) {
        super(view);
        roundedBorder = view.findViewById(ViewIds.rounded_border);
        deleteButton = view.findViewById(ViewIds.delete);

        TextView name = view.findViewById(ViewIds.name);
        name.setVisibility(View.GONE);

        ViewStub stub = view.findViewById(ViewIds.stub_background_content);
        // getLayoutResource runs here, before the subclass constructor body, so implementations
        // must not read subclass fields.
        stub.setLayoutResource(getLayoutResource());
        stub.inflate();

        view.setOnClickListener(selectListener);
    }

    public abstract int getLayoutResource();

    /**
     * The adapter calls this on every bind, so the border always reflects the current selection.
     */
    public final void setBorderVisible(boolean visible) {
        roundedBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
