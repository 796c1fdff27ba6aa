/*
 * Parcelable result of a sign-in resolution holding a result code, a status code and an optional
 * Intent. writeToParcel tags them with field ids 1 to 3, which SignInResponseCreator reads back,
 * and getStatus reports only whether statusCode is zero.
 */
package signin.api.impl.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
  public final int resultCode;
  public int statusCode;
  public Intent resultData;

  @Override
  public final Status getStatus() {
    // Only 0 maps to Status.a; any other code, for example 4, maps to Status.e.
    return this.statusCode == 0 ? Status.a : Status.e;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, this.resultCode);
    SafeParcelWriter.writeInt(out, 2, this.statusCode);
    // With the final false, a null resultData writes no field, and the reader keeps its null
    // default.
    SafeParcelWriter.writeParcelable(out, 3, this.resultData, flags, false);
    SafeParcelWriter.finishObjectHeader(out, headerPosition);
  }

  public SignInResponse(int resultCode, int statusCode, Intent resultData) {
    this.resultCode = resultCode;
    this.statusCode = statusCode;
    this.resultData = resultData;
  }

  public SignInResponse() {
    // Through the chain below, new SignInResponse() ends with resultCode 2, statusCode 0 and
    // resultData null.
    this(0, null);
  }

  // The arguments are ignored.
  public SignInResponse(int statusCode, Intent resultData) {
    this(2, 0, null);
  }
}
