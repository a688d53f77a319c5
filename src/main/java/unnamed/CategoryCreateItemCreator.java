package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.category.model.CategoryCreateItem;

/** Makes a CategoryCreateItem from a parcel: it writes no fields, so there is nothing to read. */
public class CategoryCreateItemCreator implements Parcelable.Creator<CategoryCreateItem> {
    @Override
    public CategoryCreateItem createFromParcel(Parcel parcel) {
        return new CategoryCreateItem();
    }

    @Override
    public CategoryCreateItem[] newArray(int size) {
        return new CategoryCreateItem[size];
    }
}
