package signin.api.impl;

import android.content.Context;
import android.os.Looper;

import lib.play.services.gms.common.api.Api;
import lib.play.services.gms.common.api.ConnectionCallbacks;
import lib.play.services.gms.common.api.OnConnectionFailedListener;
import lib.play.services.gms.common.internal.ClientSettings;

public final class UnsupportedSignInClientFactory extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    // This is an Error, not an Exception, so catch (Exception) blocks do not stop it; connecting
    // INTERNAL_SIGN_IN_API always fails here.
    throw new NoSuchMethodError();
  }
}
