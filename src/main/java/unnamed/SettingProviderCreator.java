package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.setting.model.SettingProviderItem;

/** Reads a SettingProviderItem back from the parcel that its writeToParcel wrote. */
public class SettingProviderCreator implements Parcelable.Creator<SettingProviderItem> {
    @Override
    public SettingProviderItem createFromParcel(Parcel parcel) {
        SettingProviderItem item = new SettingProviderItem();
        item.id = parcel.readString();
        item.title = parcel.readString();
        item.subtitle = parcel.readString();
        return item;
    }

    @Override
    public SettingProviderItem[] newArray(int size) {
        return new SettingProviderItem[size];
    }
}
