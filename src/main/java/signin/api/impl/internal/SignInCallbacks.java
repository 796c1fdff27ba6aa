/*
 * Binder interface for the results a sign-in service reports back. SignInCallbacksAdapter decodes
 * incoming transactions into these calls, and SignInClientImpl.signIn hands an implementation to
 * the service and itself calls onSignInComplete when the service call fails.
 */
package signin.api.impl.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacks extends IInterface {
  void onResolveResult(ConnectionResult connectResult, SignInResponse signInResponse) throws RemoteException;

  void onSignInComplete(SignInStatusResponse signInStatusResponse) throws RemoteException;

  void onStatusResult(Status status) throws RemoteException;

  void onSignInAccountResult(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException;

  void onRevokeComplete(Status status) throws RemoteException;
}
