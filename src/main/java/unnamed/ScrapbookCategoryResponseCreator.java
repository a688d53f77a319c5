package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;

/** Parcelable.Creator of {@link ScrapbookCategoryResponse}: reads it back through its Parcel constructor. */
public class ScrapbookCategoryResponseCreator implements Parcelable.Creator<ScrapbookCategoryResponse> {
    @Override
    public ScrapbookCategoryResponse createFromParcel(Parcel source) {
        return new ScrapbookCategoryResponse(source);
    }

    @Override
    public ScrapbookCategoryResponse[] newArray(int size) {
        return new ScrapbookCategoryResponse[size];
    }
}
