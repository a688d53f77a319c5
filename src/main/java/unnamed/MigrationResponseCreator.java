package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.MigrationResponse;

/** Parcelable.Creator of {@link MigrationResponse}: reads it back through its Parcel constructor. */
public class MigrationResponseCreator implements Parcelable.Creator<MigrationResponse> {
    @Override
    public MigrationResponse createFromParcel(Parcel source) {
        return new MigrationResponse(source);
    }

    @Override
    public MigrationResponse[] newArray(int size) {
        return new MigrationResponse[size];
    }
}
