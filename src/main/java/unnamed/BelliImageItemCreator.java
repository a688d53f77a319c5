package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.contents.model.BelliImageItem;

/** Reads a BelliImageItem back from the parcel that its writeToParcel wrote. */
public class BelliImageItemCreator implements Parcelable.Creator<BelliImageItem> {
    @Override
    public BelliImageItem createFromParcel(Parcel parcel) {
        return new BelliImageItem(parcel);
    }

    @Override
    public BelliImageItem[] newArray(int size) {
        return new BelliImageItem[size];
    }
}
