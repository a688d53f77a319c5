package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.BellyExtra;

/** Parcelable.Creator of {@link BellyExtra}: reads it back through its Parcel constructor. */
public class BellyExtraCreator implements Parcelable.Creator<BellyExtra> {
    @Override
    public BellyExtra createFromParcel(Parcel source) {
        return new BellyExtra(source);
    }

    @Override
    public BellyExtra[] newArray(int size) {
        return new BellyExtra[size];
    }
}
