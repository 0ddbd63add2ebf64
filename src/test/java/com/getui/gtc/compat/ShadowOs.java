// Stands in for the Android call android.system.Os.dup, which Robolectric leaves unimplemented.
package com.getui.gtc.compat;

import android.system.Os;
import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Os.class)
public class ShadowOs {

  @Implementation
  protected static FileDescriptor dup(FileDescriptor fd) {
    return fd;
  }
}
