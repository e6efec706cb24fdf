/*
 * Robolectric tests that open the built skin APK through NightSkinExample's helpers before each
 * test, then check its package identity against BuildConfig, that every name in R.color and
 * R.drawable exists in the skin's own package, and that certain colours relate as their names say.
 * A name in R that the APK lacks is collected into a list, so one assertion reports all such names
 * together.
 */
package com.zaldavex.stock.skin.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import com.fentalor.stock.skin.BuildConfig;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ObjIntConsumer;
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
    assertEquals(new ArrayList<String>(), missing(R.color.class, "color", (name, id) -> skin.getColor(id, null)));
    // getIdentifier returns 0 for an unknown name, which is the signal missing relies on.
    assertEquals(0, skin.getIdentifier("no_such_colour", "color", info.packageName));
  }

  @Test
  public void coloursAreWhatTheirNamesSay() {
    // Alpha 0x0A is 10 of 255, about four percent: a dividerColor of #FF202020 must give
    // #0A202020.
    assertEquals(0x0A000000 | rgb("dividerColor"), color("dividerColorPercentFour"));
    // Alpha 0x80 is 128 of 255, so half opacity over the same RGB.
    assertEquals(0x80000000 | rgb("informationTextColor"), color("informationTextColorHalf"));
    assertEquals(rgb("tagColorGrey"), rgb("informationTextColorGray"));
    assertEquals(rgb("tagColorBlue"), rgb("guide_subtitle_blue_text_color"));
    assertEquals(rgb("orange_10"), rgb("tagColorOrange"));
    Set<Integer> tags = new HashSet<>();
    for (String hue : new String[] {"Blue", "Green", "Grey", "Orange", "Purple", "Yellow"}) {
      tags.add(color("tagColor" + hue));
    }
    // Full ARGB values are compared here, so the six hues must differ in colour or opacity.
    assertEquals(6, tags.size());
  }

  private int color(String name) {
    return skin.getColor(skin.getIdentifier(name, "color", info.packageName), null);
  }

  private int rgb(String name) {
    // Dropping alpha lets colours that differ only in opacity compare equal.
    return color(name) & 0xFFFFFF;
  }

  @Test
  public void everyDrawableResolvesByName() {
    assertEquals(new ArrayList<String>(), missing(R.drawable.class, "drawable",
        (name, id) -> assertNotNull(name, skin.getDrawable(id, null))));
  }

  /** The names of rClass's fields that the skin has no resource of that type for; the others go to resolve. */
  private List<String> missing(Class<?> rClass, String type, ObjIntConsumer<String> resolve) {
    List<String> missing = new ArrayList<>();
    // Each public field name of the R class is looked up as a resource of the given type in the
    // skin's package.
    for (Field field : rClass.getFields()) {
      int id = skin.getIdentifier(field.getName(), type, info.packageName);
      if (id == 0) {
        missing.add(field.getName());
      } else {
        resolve.accept(field.getName(), id);
      }
    }
    return missing;
  }
}
