package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.contents.model.BelliItem;

/** Reads a BelliItem back from the parcel that its writeToParcel wrote. */
public class BelliItemCreator implements Parcelable.Creator<BelliItem> {
    @Override
    public BelliItem createFromParcel(Parcel parcel) {
        return new BelliItem(parcel);
    }

    @Override
    public BelliItem[] newArray(int size) {
        return new BelliItem[size];
    }
}
