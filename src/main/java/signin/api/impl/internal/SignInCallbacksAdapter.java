/*
 * Receiving side of the callbacks binder: the base class gets the ISignInCallbacks descriptor, and
 * dispatchTransaction turns each supported transaction code into one SignInCallbacks call, leaving
 * the method bodies to subclasses.
 */
package signin.api.impl.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInCallbacksAdapter extends zab implements SignInCallbacks {
  public SignInCallbacksAdapter() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes 3, 4, 6, 7 and 8 are handled; any other code, 5 included, returns false without
    // writing a reply, and the default label's place among the cases does not change that.
    switch(code) {
      case 3:
        this.onResolveResult(zac.zaa(data, ConnectionResult.CREATOR), zac.zaa(data, SignInResponse.CREATOR));
        break;
      case 4:
        this.onStatusResult(zac.zaa(data, Status.CREATOR));
        break;
      default:
        return false;
      case 6:
        this.onRevokeComplete(zac.zaa(data, Status.CREATOR));
        break;
      case 7:
        this.onSignInAccountResult(zac.zaa(data, Status.CREATOR), zac.zaa(data, GoogleSignInAccount.CREATOR));
        break;
      case 8:
        this.onSignInComplete(zac.zaa(data, SignInStatusResponse.CREATOR));
    }

    // Reached only after a handled code, so a reply is written only for those.
    reply.writeNoException();
    return true;
  }
}
