/*
 * Static profile functions. Each passes the key and any value to profileJNI and wraps the returned
 * native address in a new owning ProfileIntResponse, ProfileStringResponse or Result.
 */
package com.lanvilio.aqua.profile.types;

import com.lanvilio.aqua.common.types.Result;

public class profile {
  public static ProfileIntResponse profile_getIntProfile(String key) {
    return new ProfileIntResponse(profileJNI.profile_getIntProfile(key), true);
  }

  public static com.lanvilio.aqua.profile.types.ProfileStringResponse profile_getStringProfile(String key) {
    return new com.lanvilio.aqua.profile.types.ProfileStringResponse(profileJNI.profile_getStringProfile(key), true);
  }

  public static Result profile_setIntProfile(String key, int openSles) {
    // The int parameter is forwarded unchanged as the value to store under key.
    return new Result(profileJNI.profile_setIntProfile(key, openSles), true);
  }

  public static Result profile_setStringProfile(String key, String value) {
    return new Result(profileJNI.profile_setStringProfile(key, value), true);
  }
}
