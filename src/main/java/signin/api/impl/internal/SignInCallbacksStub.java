/*
 * SignInCallbacks whose five methods all do nothing and are final, so a subclass cannot override
 * them; a transaction routed through the adapter still gets a no-exception reply but has no other
 * effect.
 */
package signin.api.impl.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;

public class SignInCallbacksStub extends SignInCallbacksAdapter {
    @Override
    public final void onResolveResult(ConnectionResult connectResult, SignInResponse signInResponse) throws RemoteException {}

    @Override
    public final void onSignInComplete(SignInStatusResponse signInStatusResponse) throws RemoteException {}

    @Override
    public final void onStatusResult(Status status) throws RemoteException {}

    @Override
    public final void onSignInAccountResult(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException {}

    @Override
    public final void onRevokeComplete(Status status) throws RemoteException {}
}
