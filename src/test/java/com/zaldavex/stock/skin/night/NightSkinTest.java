package com.zaldavex.stock.skin.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import com.fentalor.stock.skin.BuildConfig;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NightSkinTest {
  private PackageInfo info;
  private Resources skin;

  @Before
  public void loadSkin() throws Exception {
    info = NightSkinExample.skinInfo();
    skin = NightSkinExample.skinResources(info);
  }

  @Test
  public void packageNameAndVersionAreBuildConfigs() {
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyColourResolvesByName() {
    List<String> missing = new ArrayList<>();
    for (Field field : R.color.class.getFields()) {
      int id = skin.getIdentifier(field.getName(), "color", info.packageName);
      if (id == 0) {
        missing.add(field.getName());
      } else {
        skin.getColor(id, null);
      }
    }
    assertEquals(new ArrayList<String>(), missing);
    assertEquals(0, skin.getIdentifier("no_such_colour", "color", info.packageName));
  }

  @Test
  public void everyDrawableResolvesByName() {
    List<String> missing = new ArrayList<>();
    for (Field field : R.drawable.class.getFields()) {
      int id = skin.getIdentifier(field.getName(), "drawable", info.packageName);
      if (id == 0) {
        missing.add(field.getName());
      } else {
        assertNotNull(field.getName(), skin.getDrawable(id, null));
      }
    }
    assertEquals(new ArrayList<String>(), missing);
  }
}
