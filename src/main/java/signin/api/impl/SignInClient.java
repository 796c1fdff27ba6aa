/*
 * Api.Client that starts sign-in with result callbacks and can connect without caller arguments.
 */
package signin.api.impl;

import com.google.android.gms.common.api.Api;
import signin.api.impl.internal.SignInCallbacks;

public interface SignInClient extends Api.Client {
  void signIn(SignInCallbacks callbacks);

  void connect();
}
