/*
 * Remote sign-in entry point that SignInClientImpl.signIn calls with the request and callbacks.
 */
package signin.api.impl.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
  void signIn(ImCallback request, SignInCallbacks callbacks) throws RemoteException;
}
