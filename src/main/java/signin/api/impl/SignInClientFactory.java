/*
 * Turns the options given to an Api into a SignInClientImpl, substituting
 * SignInConfig.DEFAULT_CONFIG when no options were given.
 */
package signin.api.impl;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import signin.api.impl.internal.SignInClientImpl;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    // Options of any type other than SignInConfig make this cast throw ClassCastException; null
    // passes the cast and is replaced below.
    SignInConfig signInConfig = (SignInConfig) apiOptions;
    SignInConfig config;
    if (signInConfig == null) {
      config = SignInConfig.DEFAULT_CONFIG;
    } else {
      config = signInConfig;
    }

    return new SignInClientImpl(context, looper, true, clientSettings, config, connectionCallbacks, connectionFailedListener);
  }
}
