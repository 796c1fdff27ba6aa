/*
 * Service requests carry the session Bundle plus, when the real client package differs from this
 * app's, that package's name. signIn sends a ResolveAccountRequest built from the ClientSettings
 * account and session id, and turns a RemoteException into an onSignInComplete call so the caller
 * still gets a result. sessionArguments and sessionId are set once in the constructor, and the
 * Bundle is the same object on every request.
 */
package signin.api.impl.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.BaseGmsClient;
import signin.api.impl.SignInClient;
import signin.api.impl.SignInConfig;

/**
 * Binds to the sign-in service through GmsClient and forwards sign-in requests, passing the
 * Bundle from buildSignInArgs when the connection is set up.
 */
public class SignInClientImpl extends GmsClient implements SignInClient {
  public final boolean allowUseOfWrongAccount;
  public final ClientSettings signInOptionsProvider;
  /**
   * Built by buildSignInArgs and returned by getGetServiceRequestExtraArgs, which may add a
   * package-name entry to it in place.
   */
  public final Bundle sessionArguments;
  /**
   * Copied from ClientSettings at construction; may be null, and is passed as is into every
   * ResolveAccountRequest.
   */
  public Integer sessionId;

  @Override
  public boolean allowUseOfWrongAccount() {
    return this.allowUseOfWrongAccount;
  }

  @Override
  public String getStartServiceAction() {
    return "com.google.android.gms.signin.service.START";
  }

  @Override
  public String getServiceDescriptor() {
    return "com.google.android.gms.signin.internal.ISignInService";
  }

  @Override
  public int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public IInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
      // A same-process binder whose local interface already implements SignInService is used
      // directly; otherwise calls go through a SignInServiceProxy over the binder.
      return localInterface instanceof SignInService ? (SignInService) localInterface : new SignInServiceProxy(binder);
    }
  }

  @Override
  public Bundle getGetServiceRequestExtraArgs() {
    String realClientPackageName = this.signInOptionsProvider.getRealClientPackageName();
    // A null real package name also counts as different and stores a null value. Because the entry
    // goes into the shared Bundle, it stays there for later requests.
    if (!this.getContext().getPackageName().equals(realClientPackageName)) {
      this.sessionArguments.putString("com.google.android.gms.signin.internal.realClientPackageName", this.signInOptionsProvider.getRealClientPackageName());
    }

    return this.sessionArguments;
  }

  @Override
  public final void signIn(SignInCallbacks callbacks) {
    // A null callbacks object fails here with this message before the service is touched.
    Preconditions.checkNotNull(callbacks, "Expecting a valid ISignInCallbacks");

    try {
      Account account = this.signInOptionsProvider.getAccount();
      GoogleSignInAccount signInAccount;
      // Only an account whose name is this exact marker string triggers a lookup in Storage;
      // for any other account no GoogleSignInAccount is sent.
      if ("<<default account>>".equals(account.name)) {
        signInAccount = Storage.getInstance(this.getContext()).getSavedDefaultGoogleSignInAccount();
      } else {
        signInAccount = null;
      }

      // The request pairs the account, the session id fixed at construction and the optional saved
      // account, and ImCallback wraps it for the service.
      ResolveAccountRequest request = new ResolveAccountRequest(account, this.sessionId, signInAccount);
      ((SignInService) this.getService()).signIn(new ImCallback(request), callbacks);
    } catch (RemoteException e) {
      // A RemoteException from the service call lands here, and the callbacks are then called
      // directly with a SignInStatusResponse carrying code 8, so the caller still receives a
      // result.
      Log.w("SignInClientImpl", "Remote service probably died when signIn is called");

      try {
        callbacks.onSignInComplete(new SignInStatusResponse(8));
      } catch (RemoteException e1) {
        Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
      }
    }

  }

  @Override
  public final void connect() {
    // connect() takes no parameters, so it supplies a BaseGmsClient.LegacyClientCallbackAdapter to
    // the inherited connect that needs one.
    this.connect(new BaseGmsClient.LegacyClientCallbackAdapter());
  }

  public SignInClientImpl(Context context, Looper looper, boolean allowUseOfWrongAccount, ClientSettings clientSettings, SignInConfig signInConfig, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    this(context, looper, true, clientSettings, buildSignInArgs(clientSettings), connectionCallbacks, connectionFailedListener);
  }

  public static Bundle buildSignInArgs(ClientSettings clientSettings) {
    SignInConfig signInConfig = clientSettings.getSignInOptions();
    Integer sessionId = clientSettings.getSessionId();
    Bundle bundle = new Bundle();
    // Written even when the account is null, so this key is present in every Bundle built here.
    bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", clientSettings.getClientRequestedAccount());
    // Example: session id 7 with no sign-in options gives a Bundle holding only the account and
    // sessionId 7; with a null session id only the account key remains.
    if (sessionId != null) {
      bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
    }

    if (signInConfig != null) {
      bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", signInConfig.isOfflineAccessRequested());
      bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", signInConfig.isIdTokenRequested());
      // putString keeps a null serverClientId or hostedDomain as a null entry, so these keys are
      // present whenever options exist.
      bundle.putString("com.google.android.gms.signin.internal.serverClientId", signInConfig.getServerClientId());
      // Fixed at true whenever options exist; it does not come from SignInConfig.
      bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
      bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", signInConfig.isForceCodeForRefreshToken());
      bundle.putString("com.google.android.gms.signin.internal.hostedDomain", signInConfig.getHostedDomain());
      bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", signInConfig.isWaitForAccessTokenRefresh());
      // The Long versions are written only when set, so an unset version leaves its key absent,
      // unlike the String entries above.
      if (signInConfig.getAuthApiModuleVersion() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.authApiSignInModuleVersion", signInConfig.getAuthApiModuleVersion());
      }

      if (signInConfig.getRealClientLibraryVersion() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.realClientLibraryVersion", signInConfig.getRealClientLibraryVersion());
      }
    }

    return bundle;
  }

  public SignInClientImpl(Context context, Looper looper, boolean allowUseOfWrongAccount, ClientSettings clientSettings, Bundle sessionArguments, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
    this.allowUseOfWrongAccount = true;
    this.signInOptionsProvider = clientSettings;
    this.sessionArguments = sessionArguments;
    // Taken from clientSettings again rather than from the Bundle, so a null id stays null here.
    this.sessionId = clientSettings.getSessionId();
  }
}
