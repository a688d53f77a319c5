package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.category.model.CategoryItem;

/** Reads a CategoryItem back from the parcel that its writeToParcel wrote (id, name, count, shared id). */
public class CategoryItemCreator implements Parcelable.Creator<CategoryItem> {
    @Override
    public CategoryItem createFromParcel(Parcel parcel) {
        String categoryId = parcel.readString();
        String name = parcel.readString();
        int count = parcel.readInt();
        return new CategoryItem(count, categoryId, name, parcel.readString());
    }

    @Override
    public CategoryItem[] newArray(int size) {
        return new CategoryItem[size];
    }
}
