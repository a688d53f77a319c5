package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;

/** Reads a BellyMenuContentTypeItem back from the parcel that its writeToParcel wrote. */
public class BellyMenuContentTypeItemCreator implements Parcelable.Creator<BellyMenuContentTypeItem> {
    @Override
    public BellyMenuContentTypeItem createFromParcel(Parcel parcel) {
        BellyMenuContentTypeItem item = new BellyMenuContentTypeItem();
        item.id = parcel.readString();
        item.title = parcel.readString();
        item.path = parcel.readString();
        return item;
    }

    @Override
    public BellyMenuContentTypeItem[] newArray(int size) {
        return new BellyMenuContentTypeItem[size];
    }
}
