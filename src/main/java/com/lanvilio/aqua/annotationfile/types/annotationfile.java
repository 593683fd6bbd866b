/*
 * Converts the Java arguments of a save request into native form: the file format becomes its
 * integer value, and the callback becomes its native address (0 for null) passed along with the
 * object.
 */
package com.lanvilio.aqua.annotationfile.types;

import com.lanvilio.aqua.common.types.FileFormat;

public class annotationfile {
  public static void annotationfile_saveToFile(int annotationId, String filePath, FileFormat fileFormat, boolean isCover, AnnotationFileBizCodeCallbackClass callback) {
    // A null fileFormat throws NullPointerException before the native call is made.
    annotationfileJNI.annotationfile_saveToFile(annotationId, filePath, fileFormat.swigValue(), isCover, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
