package com.zaldavex.stock.skin.night;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the app's part: loads the built skin APK and asks it for colours and drawables by name.
 * Started by the README with {@code -Dtest=NightSkinExample -Dnames=type/name,...}.
 */
@RunWith(RobolectricTestRunner.class)
public class NightSkinExample {
  static final String APK = "target/skin-night.apk";

  /** The skin's package as the app reads it from the APK. */
  static PackageInfo skinInfo() {
    String path = new File(APK).getAbsolutePath();
    PackageInfo info = packageManager().getPackageArchiveInfo(path, 0);
    info.applicationInfo.sourceDir = path;
    info.applicationInfo.publicSourceDir = path;
    return info;
  }

  /** The skin's resources, opened as the app opens them. */
  static Resources skinResources(PackageInfo info) throws PackageManager.NameNotFoundException {
    return packageManager().getResourcesForApplication(info.applicationInfo);
  }

  private static PackageManager packageManager() {
    return RuntimeEnvironment.getApplication().getPackageManager();
  }

  @Test
  public void printNames() throws Exception {
    PackageInfo info = skinInfo();
    Resources skin = skinResources(info);
    for (String typeName : System.getProperty("names", "").split(",")) {
      if (typeName.isEmpty()) {
        continue;
      }
      String[] parts = typeName.split("/", 2);
      int id = skin.getIdentifier(parts[1], parts[0], info.packageName);
      if (id == 0) {
        System.out.println(typeName + ": not in the skin");
        continue;
      }
      int argb = parts[0].equals("drawable")
          ? ((ColorDrawable) skin.getDrawable(id, null)).getColor()
          : skin.getColor(id, null);
      System.out.printf("%s = #%08x%n", typeName, argb);
    }
  }
}
