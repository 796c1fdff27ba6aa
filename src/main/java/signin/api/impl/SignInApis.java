/*
 * Registers two Google Play services Api entries, each pairing a name with a client builder and a
 * client key, plus the profile and email scopes. SIGN_IN_API builds SignInClientImpl through
 * SignInClientFactory, while INTERNAL_SIGN_IN_API uses a builder that throws when asked for a
 * client.
 */
package signin.api.impl;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.Api;
import signin.api.impl.internal.SignInClientImpl;

public final class SignInApis {
  public static final Api.ClientKey<SignInClientImpl> SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<SignInClientImpl, SignInConfig> SIGN_IN_CLIENT_BUILDER = new SignInClientFactory();
  public static final Api.AbstractClientBuilder<SignInClientImpl, Object> INTERNAL_CLIENT_BUILDER = new UnsupportedSignInClientFactory();
  public static final Scope PROFILE_SCOPE = new Scope("profile");
  public static final Scope EMAIL_SCOPE = new Scope("email");
  public static final Api<SignInConfig> SIGN_IN_API;
  public static final Api<Object> INTERNAL_SIGN_IN_API;

  static {
    // Static fields are initialised in textual order before this block runs, so both builders and
    // both keys are already set here.
    SIGN_IN_API = new Api<>("SignIn.API", SIGN_IN_CLIENT_BUILDER, SIGN_IN_CLIENT_KEY);
    INTERNAL_SIGN_IN_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
  }
}
