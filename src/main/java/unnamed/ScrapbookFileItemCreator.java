package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.contents.model.ScrapbookFileItem;

/** Reads a ScrapbookFileItem back from the parcel that its writeToParcel wrote. */
public class ScrapbookFileItemCreator implements Parcelable.Creator<ScrapbookFileItem> {
    @Override
    public ScrapbookFileItem createFromParcel(Parcel parcel) {
        return new ScrapbookFileItem(parcel);
    }

    @Override
    public ScrapbookFileItem[] newArray(int size) {
        return new ScrapbookFileItem[size];
    }
}
