/*
 * Static facade over the common-profile native functions: each method forwards to the matching
 * commonprofile wrapper and returns the response proxy that it builds.
 */
package com.lanvilio.aqua.commonprofile;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.commonprofile.types.BoolResponse;
import com.lanvilio.aqua.commonprofile.types.CommonProfileSavePathResponse;
import com.lanvilio.aqua.commonprofile.types.StringResponse;
import com.lanvilio.aqua.commonprofile.types.commonprofile;

public class CommonProfile {
  static {
    // Runs once, when the class is initialized, so the native library is loaded before any
    // forwarder below can reach a native method; if the library cannot be found,
    // UnsatisfiedLinkError is thrown here.
    System.loadLibrary("aqua");
  }

  public static CommonProfileSavePathResponse getCommonProfileSavePath() {
    return commonprofile.commonprofile_getCommonProfileSavePath();
  }

  public static StringResponse getPreviewDescription() {
    return commonprofile.commonprofile_getPreviewDescription();
  }

  public static BoolResponse initializeCommonProfile() {
    return commonprofile.commonprofile_initializeCommonProfile();
  }

  public static Result setCommonProfileSavePath(String savePath) {
    return commonprofile.commonprofile_setCommonProfileSavePath(savePath);
  }

}
