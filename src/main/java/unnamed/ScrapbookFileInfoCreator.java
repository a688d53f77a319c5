package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.ScrapbookFileInfo;

/** Parcelable.Creator of {@link ScrapbookFileInfo}: reads it back through its Parcel constructor. */
public class ScrapbookFileInfoCreator implements Parcelable.Creator<ScrapbookFileInfo> {
    @Override
    public ScrapbookFileInfo createFromParcel(Parcel source) {
        return new ScrapbookFileInfo(source);
    }

    @Override
    public ScrapbookFileInfo[] newArray(int size) {
        return new ScrapbookFileInfo[size];
    }
}
