package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.MigrationRequest;

/** Parcelable.Creator of {@link MigrationRequest}: reads it back through its Parcel constructor. */
public class MigrationRequestCreator implements Parcelable.Creator<MigrationRequest> {
    @Override
    public MigrationRequest createFromParcel(Parcel source) {
        return new MigrationRequest(source);
    }

    @Override
    public MigrationRequest[] newArray(int size) {
        return new MigrationRequest[size];
    }
}
