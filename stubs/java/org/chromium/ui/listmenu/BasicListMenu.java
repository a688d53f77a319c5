// Stand-in for Chromium's org.chromium.ui.listmenu.BasicListMenu (UI code that can't be had here):
// a list of rows, one title each; a tap on an enabled row hands its model to the callback.
package org.chromium.ui.listmenu;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.MVCListAdapter;
import org.chromium.ui.modelutil.PropertyModel;

import java.util.ArrayList;
import java.util.List;

public class BasicListMenu extends ListMenu {
    private final ListView mListView;

    public BasicListMenu(Context context, MVCListAdapter.ModelList items,
            Callback<PropertyModel> onClick) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            titles.add(items.get(i).model.get(ListMenuItemProperties.TITLE));
        }
        mListView = new ListView(context);
        mListView.setAdapter(
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            PropertyModel model = items.get(position).model;
            if (model.get(ListMenuItemProperties.ENABLED)) onClick.onResult(model);
        });
    }

    @Override
    public View g() {
        return mListView;
    }
}
