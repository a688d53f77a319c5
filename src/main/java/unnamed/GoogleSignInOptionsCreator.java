/*
 * Rebuilds GoogleSignInOptions from a Parcel. After the object header gives the end position, each
 * field header is read, and its low 16 bits select one of ten fields: version, scopes, account,
 * three booleans, three strings and extension parcels. Unknown ids are skipped, so fields may
 * arrive in any order or be absent, and absent fields keep the defaults declared above the loop.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    ArrayList scopes = null;
    ArrayList extensions = null;
    Account account = null;
    String firstString = null;
    String secondString = null;
    String thirdString = null;
    int versionCode = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits pick the case; for example, a header of 0x00050002 becomes char 2 and
      // is read as the scope list.
      switch ((char) header) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
          break;
        case 3:
          account =
              (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        case 4:
          firstFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          secondFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          thirdFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 7:
          firstString = ParcelReader.createString(parcel, header);
          break;
        case 8:
          secondString = ParcelReader.createString(parcel, header);
          break;
        case 9:
          extensions =
              ParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
          break;
        case 10:
          thirdString = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Runs after the loop so the final read position is checked against end only once every field
    // has been consumed.
    ParcelReader.ensureAtEnd(parcel, end);
    // Argument order differs from field-id order: the strings with ids 7 and 8 precede the
    // extensions, and the string with id 10 comes last. The extension list passes through
    // GoogleSignInOptions.i before use.
    return new GoogleSignInOptions(
        versionCode,
        scopes,
        account,
        firstFlag,
        secondFlag,
        thirdFlag,
        firstString,
        secondString,
        GoogleSignInOptions.i(extensions),
        thirdString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInOptions[size];
  }
}
