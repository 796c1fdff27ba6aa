package signin.api.impl;

import android.content.Context;
import android.os.Looper;

import lib.play.services.gms.common.api.Api;
import lib.play.services.gms.common.api.ConnectionCallbacks;
import lib.play.services.gms.common.api.OnConnectionFailedListener;
import lib.play.services.gms.common.internal.ClientSettings;
import signin.api.impl.internal.SignInClientImpl;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    // ClassCastException if options of another type reach this builder; null is allowed because
    // the options are Optional.
    SignInConfig signInConfig = (SignInConfig) apiOptions;
    SignInConfig config;
    // No options given: fall back to the shared default so the client never receives null.
    if (signInConfig == null) {
      config = SignInConfig.DEFAULT_CONFIG;
    } else {
      config = signInConfig;
    }

    return new SignInClientImpl(context, looper, true, clientSettings, config, connectionCallbacks, connectionFailedListener);
  }
}
