/*
 * Calls each common-profile native function and wraps the returned pointer in its response proxy
 * with ownership set to true, so the proxy, not the caller, frees the native result, as
 * StringResponse's delete shows.
 */
package com.lanvilio.aqua.commonprofile.types;

import com.lanvilio.aqua.common.types.Result;

public class commonprofile {
  public static CommonProfileSavePathResponse commonprofile_getCommonProfileSavePath() {
    return new CommonProfileSavePathResponse(commonprofileJNI.commonprofile_getCommonProfileSavePath(), true);
  }

  public static StringResponse commonprofile_getPreviewDescription() {
    return new StringResponse(commonprofileJNI.commonprofile_getPreviewDescription(), true);
  }

  public static BoolResponse commonprofile_initializeCommonProfile() {
    return new BoolResponse(commonprofileJNI.commonprofile_initializeCommonProfile(), true);
  }

  public static Result commonprofile_setCommonProfileSavePath(String savePath) {
    return new Result(commonprofileJNI.commonprofile_setCommonProfileSavePath(savePath), true);
  }

}
