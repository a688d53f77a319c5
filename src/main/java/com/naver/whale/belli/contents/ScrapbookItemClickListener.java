/*
 * Turns a click on a scrapbook row into ItemClickable calls, reading the item, its address and its
 * position from tags on the clicked view. Non-file items, or files with id -1, open through
 * onItemImageClick, while other files open as an image or a URL by their type; afterwards
 * onItemClicked gets the position.
 */
package com.naver.whale.belli.contents;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentType;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import gen.base_module.R;

// 아이템 클릭을 ItemClickable 의 각각 함수로 전달하는 리스너
public class ScrapbookItemClickListener implements View.OnClickListener {
    public ItemClickable itemClickable;

    public ScrapbookItemClickListener(ItemClickable clickable) {
        itemClickable = clickable;
    }

    public void setItemClickable(ItemClickable itemClickable) {
        this.itemClickable = itemClickable;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.belli_item_tag) != null) {
            final ScrapbookItem item = (ScrapbookItem) v.getTag(R.id.belli_item_tag);
            if (!item.isFile() || item.getFileId() == -1) {
                // Without an address tag the click does nothing, not even onItemClicked.
                if (v.getTag(R.id.belli_item_tag_url) == null) return;

                // 메모가 아닌 아이템은 네트워크 연결이 있어야 연다.
                if (item.getViewType() == ScrapbookRow.TYPE.TYPE_MEMO || item.getViewType() == ScrapbookRow.TYPE.TYPE_MEMO_CREATE) {
                    itemClickable.onItemImageClick((ScrapbookItem) v.getTag(R.id.belli_item_tag), (String) v.getTag(R.id.belli_item_tag_url));
                } else if (BelliUtils.isNetworkConnected()) {
                    itemClickable.onItemImageClick((ScrapbookItem) v.getTag(R.id.belli_item_tag), (String) v.getTag(R.id.belli_item_tag_url));
                } else {
                    // Returning here skips onItemClicked, so an offline click on a non-memo row
                    // reports only this notice.
                    itemClickable.showNotification(ContentsContract.ScrapbookView.CENTER_NOTIFICATION.MEMO_LIMIT);
                    return;
                }
            } else {
                // Expired files and files without an address are ignored, again skipping
                // onItemClicked.
                if (BelliUtils.isExpired(item) || v.getTag(R.id.belli_item_tag_url) == null) return;

                // getMimeType must not be null here; a mime type containing image, or the photo
                // content type compared ignoring case, opens as an image.
                if (item.getMimeType().contains("image") || ScrapbookContentType.PHOTO.getId().equalsIgnoreCase(item.getContentType())) {
                    itemClickable.onItemImageClick((ScrapbookItem) v.getTag(R.id.belli_item_tag), (String) v.getTag(R.id.belli_item_tag_url));
                } else {
                    itemClickable.onItemOpenUrl((ScrapbookItem) v.getTag(R.id.belli_item_tag), (String) v.getTag(R.id.belli_item_tag_url));
                }
            }
            // Runs after the open callback and only when the row set its position tag.
            if (v.getTag(R.id.scrapbook_item_position) != null) itemClickable.onItemClicked(item, (int) v.getTag(R.id.scrapbook_item_position));
        }
    }

    public interface ItemClickable {
        void onItemImageClick(@NonNull ScrapbookItem item, @NonNull String imagePath);

        void onItemOpenUrl(@NonNull ScrapbookItem item, @NonNull String openUrl);

        default void onItemClicked(ScrapbookItem item, int position) {}

        void showNotification(int notification);

    }
}
