package org.chromium.components.power_bookmarks;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PowerBookmarkMetaOrBuilder extends MessageLiteOrBuilder {
    PowerBookmarkMeta.Image getImage();

    PowerBookmarkMeta.Image getImages(int index);

    int getImagesCount();

    List<PowerBookmarkMeta.Image> getImagesList();

    ShoppingSpecifics getOldShoppingSpecifics();

    ShoppingSpecifics getShoppingSpecifics();

    PowerBookmarkMeta.Tag getTags(int index);

    int getTagsCount();

    List<PowerBookmarkMeta.Tag> getTagsList();

    PowerBookmarkMeta.TypeSpecificsCase getTypeSpecificsCase();

    boolean hasImage();

    boolean hasOldShoppingSpecifics();

    boolean hasShoppingSpecifics();
}
