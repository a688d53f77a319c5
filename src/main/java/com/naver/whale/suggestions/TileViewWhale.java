/*
 * Shortcut item view for one most-visited tile. Its title, image and more-container children are
 * looked up once after the parent constructor runs. bind records the tile URL and title. Other
 * setters switch the title colour for incognito, and toggle the more container together with the
 * inherited new-tab flag.
 */
package com.naver.whale.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.shortcut.ShortcutItemView;

import gen.base_module.R;

import org.chromium.components.browser_ui.widget.RoundedCornerImageView;

public class TileViewWhale extends ShortcutItemView {
    public TextView titleView;
    public RoundedCornerImageView imageView2;
    public ViewGroup moreContainer;
    public String tileUrl;

    @Whale
    public boolean readOnly;

    /**
     * The view lookups rely on the parent constructor having inflated children with these ids;
     * findViewById returns null otherwise.
     */
    public TileViewWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = (TextView) findViewById(R.id.shortcutText);
        imageView2 = (RoundedCornerImageView) findViewById(R.id.shortcutImage);
        moreContainer = (ViewGroup) findViewById(R.id.shortcutMoreContainer);
    }

    public View getMoreContainer() {
        return this.moreContainer;
    }

    public RoundedCornerImageView getImageView() {
        return this.imageView2;
    }

    public String getTileUrl() {
        return this.tileUrl;
    }

    /**
     * Only the tile's URL spec and title are used, so getTileUrl reflects the last bound tile.
     */
    public void bind(TileWhale tile, int index, boolean isLastTile) {
        tileUrl = tile.getUrl().getSpec();
        titleView.setText(tile.getTitle());
    }

    @Whale
    public boolean isReadOnly() {
        return readOnly;
    }

    @Whale
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Picks one of two colour resources; calling it again after a mode change repaints the title.
     */
    @Whale
    public void setIncognito(boolean isIncognito) {
        if (isIncognito) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.new_era_secret_text_1));
        } else {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_5));
        }
    }

    @Whale
    public void setMoreVisible(boolean visible) {
        // isNewTab is set to the opposite of visibility before releaseAnimation is called, so a
        // hidden container marks the tile as a new tab.
        moreContainer.setVisibility(visible ? VISIBLE : GONE);
        isNewTab = !visible;
        releaseAnimation();
    }
}
