/*
 * Reads a SignInResponse back from a SafeParcel: fields are matched by id, not position, unknown
 * ids are skipped, and any field never seen keeps its default of 0, 0 or null.
 */
package signin.api.impl.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int resultCode = 0;
    int statusCode = 0;
    Intent resultData = null;

    // end comes from the object header, so the loop stops at this object's end even if more data
    // follows in the parcel.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readFieldHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          resultCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          statusCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          resultData = SafeParcelReader.readParcelable(parcel, header, Intent.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    SafeParcelReader.finishObjectHeader(parcel, end);
    // Uses the three-argument constructor, so the values read are kept.
    return new SignInResponse(resultCode, statusCode, resultData);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResponse[size];
  }
}
