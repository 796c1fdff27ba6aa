/*
 * Client builder whose buildClient always throws NoSuchMethodError, so it never produces a client;
 * SignInApis attaches it to INTERNAL_SIGN_IN_API.
 */
package signin.api.impl;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class UnsupportedSignInClientFactory extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    // None of the arguments is inspected before the throw, so even a null context reaches this
    // line.
    throw new NoSuchMethodError();
  }
}
