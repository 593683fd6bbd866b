/*
 * Loads the aqua native library when the class initializes, then forwards profile reads and writes
 * by key to the profile wrappers. Reads return owning responses with a business code, message and
 * value; writes return an owning Result.
 */
package com.lanvilio.aqua.profile;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.profile.types.ProfileIntResponse;
import com.lanvilio.aqua.profile.types.profile;

public class Profile {
  static { System.loadLibrary("aqua"); }

  public static ProfileIntResponse getIntProfile(String key) {
    return profile.profile_getIntProfile(key);
  }

  public static com.lanvilio.aqua.profile.types.ProfileStringResponse getStringProfile(String key) {
    return profile.profile_getStringProfile(key);
  }

  public static Result setIntProfile(String key, int openSles) {
    return profile.profile_setIntProfile(key, openSles);
  }

  public static Result setStringProfile(String key, String value) {
    return profile.profile_setStringProfile(key, value);
  }
}
