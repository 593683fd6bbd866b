/*
 * Saves an annotation to a file through native code. The aqua library is loaded once when the
 * class initializes, and the request is then handed with its result callback to the native save.
 */
package com.lanvilio.aqua.annotationfile;

import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileBizCodeCallback;
import com.lanvilio.aqua.annotationfile.types.annotationfile;
import com.lanvilio.aqua.common.types.FileFormat;

public class AnnotationFile {
  static { System.loadLibrary("aqua"); }

  public static void saveToFile(int annotationId, String filePath, FileFormat fileFormat, boolean isCover, AnnotationFileBizCodeCallback callback) {
    // Ownership of the callback passes to the native side first, so collecting the Java callback
    // cannot release it while the save may still report back. A null callback throws here.
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_saveToFile(annotationId, filePath, fileFormat, isCover, callback);
  }
}
