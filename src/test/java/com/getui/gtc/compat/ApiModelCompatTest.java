/*
 * Exercises ApiModelCompat's factory and option helpers under Robolectric: each test builds its
 * inputs, calls one helper and checks what the returned or changed object exposes. The class
 * config installs ShadowOs, whose Os.dup returns the very descriptor it receives, which the
 * descriptor-based EXIF read relies on. Tests share no state.
 */
package com.getui.gtc.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.SurfaceTexture;
import android.media.ExifInterface;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOs.class)
public class ApiModelCompatTest {

  @Test
  public void deferredOutputConfigurationWaitsForItsSurface() {
    Size size = new Size(640, 480);
    // Configurations built from a size and a consumer class report no surface yet, while
    // Surface.class itself must be rejected.
    assertNull(ApiModelCompat.newOutputConfiguration(size, SurfaceTexture.class).getSurface());
    assertNull(ApiModelCompat.newOutputConfiguration(size, SurfaceHolder.class).getSurface());
    assertThrows(IllegalArgumentException.class,
        () -> ApiModelCompat.newOutputConfiguration(size, Surface.class));
  }

  @Test
  public void outputConfigurationHoldsTheSurfaceGiven() {
    Surface surface = new Surface(new SurfaceTexture(0));
    // assertSame requires the exact instance given, not an equal copy.
    assertSame(surface, ApiModelCompat.newOutputConfiguration(surface).getSurface());
  }

  @Test
  public void exifTagsReadBackThroughStreamAndDescriptor() throws Exception {
    File photo = File.createTempFile("photo", ".jpg");
    photo.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // An 8x8 bitmap compressed to JPEG gives a small valid file that EXIF tags can be written
      // into.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // Tags are written through the path constructor, so both reads below are checked against data
    // that ApiModelCompat did not produce.
    ExifInterface writer = new ExifInterface(photo.getPath());
    writer.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
    writer.setAttribute(ExifInterface.TAG_MAKE, "Telvatix");
    writer.saveAttributes();

    try (InputStream in = new FileInputStream(photo)) {
      assertTags(ApiModelCompat.newExifInterface(in));
    }
    // The descriptor belongs to the stream and is only used before try-with-resources closes it.
    try (FileInputStream in = new FileInputStream(photo)) {
      assertTags(ApiModelCompat.newExifInterface(in.getFD()));
    }
    // The cast picks the InputStream overload for the null argument.
    assertThrows(NullPointerException.class, () -> ApiModelCompat.newExifInterface((InputStream) null));
  }

  private static void assertTags(ExifInterface exif) {
    // A missing tag yields the ORIENTATION_UNDEFINED default, which fails this equality.
    assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
    assertEquals("Telvatix", exif.getAttribute(ExifInterface.TAG_MAKE));
  }

  @Test
  public void preferredColorSpaceIsStoredEvenWhenDecodingWouldRefuseIt() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    ApiModelCompat.setPreferredColorSpace(options, p3);
    assertSame(p3, options.inPreferredColorSpace);

    ColorSpace lab = ColorSpace.get(ColorSpace.Named.CIE_LAB);
    // The second call overwrites the first, and Lab, a non-RGB space, is still stored unchanged.
    ApiModelCompat.setPreferredColorSpace(options, lab);
    assertSame(lab, options.inPreferredColorSpace);
  }
}
