/*
 * Static helpers that construct camera2 output configurations and EXIF readers for callers, and
 * set a preferred color space on bitmap decode options.
 */
package com.getui.gtc.compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.ExifInterface;
import android.util.Size;
import android.view.Surface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final class ApiModelCompat {

  /**
   * Builds the configuration from a size and a surface class, so no Surface object has to exist
   * yet.
   */
  public static OutputConfiguration newOutputConfiguration(Size size, Class surfaceClass) {
    return new OutputConfiguration(size, surfaceClass);
  }

  public static OutputConfiguration newOutputConfiguration(Surface surface) {
    return new OutputConfiguration(surface);
  }

  /**
   * Any IOException from the ExifInterface constructor reaches the caller unchanged.
   */
  public static ExifInterface newExifInterface(FileDescriptor fileDescriptor) throws IOException {
    return new ExifInterface(fileDescriptor);
  }

  public static ExifInterface newExifInterface(InputStream inputStream) throws IOException {
    return new ExifInterface(inputStream);
  }

  public static void noOp() {}

  /**
   * Changes the caller's options object in place instead of returning a copy.
   */
  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }

  public static void emptyHook() {}

}
