/*
 * Immutable set of sign-in choices: flags, two strings and two optional Long versions, read
 * through the getters by SignInClientImpl.buildSignInArgs to fill the Bundle sent with the service
 * request. DEFAULT_CONFIG is what SignInClientFactory uses when no options are given.
 */
package signin.api.impl;

import com.google.android.gms.common.api.Api;

public final class SignInConfig implements Api.ApiOptions.Optional {
  public static final SignInConfig DEFAULT_CONFIG;
  public final boolean offlineAccessRequested;
  public final boolean idTokenRequested;
  public final String serverClientId;
  public final boolean forceCodeForRefreshToken;
  public final boolean waitForAccessTokenRefresh;
  public final String hostedDomain;
  /**
   * Boxed so that null can mean unset; buildSignInArgs writes this value only when it is non-null.
   */
  public final Long authApiModuleVersion;
  public final Long realClientLibraryVersion;

  public final boolean isOfflineAccessRequested() {
    return this.offlineAccessRequested;
  }

  public final boolean isIdTokenRequested() {
    return this.idTokenRequested;
  }

  public final String getServerClientId() {
    return this.serverClientId;
  }

  public final boolean isForceCodeForRefreshToken() {
    return this.forceCodeForRefreshToken;
  }

  public final boolean isWaitForAccessTokenRefresh() {
    return this.waitForAccessTokenRefresh;
  }

  public final String getHostedDomain() {
    return this.hostedDomain;
  }

  public final Long getAuthApiModuleVersion() {
    return this.authApiModuleVersion;
  }

  public final Long getRealClientLibraryVersion() {
    return this.realClientLibraryVersion;
  }

  // Each argument is stored in the field of the same name.
  public SignInConfig(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId, boolean forceCodeForRefreshToken, String hostedDomain, boolean waitForAccessTokenRefresh, Long authApiModuleVersion, Long realClientLibraryVersion) {
    this.offlineAccessRequested = offlineAccessRequested;
    this.idTokenRequested = idTokenRequested;
    this.serverClientId = serverClientId;
    this.forceCodeForRefreshToken = forceCodeForRefreshToken;
    // hostedDomain is the fifth parameter and waitForAccessTokenRefresh the sixth, the reverse of
    // the field order, so positional callers must follow the parameter list.
    this.waitForAccessTokenRefresh = waitForAccessTokenRefresh;
    this.hostedDomain = hostedDomain;
    this.authApiModuleVersion = authApiModuleVersion;
    this.realClientLibraryVersion = realClientLibraryVersion;
  }

  static {
    // The Holder instance is created and dropped; nothing keeps a reference to it.
    new Holder();
    // Arguments follow the constructor order, so every boolean is false and every String and Long
    // is null.
    DEFAULT_CONFIG = new SignInConfig(false, false, null, false, null, false, null, null);
  }

  public static final class Holder {
  }
}
