/*
 * Checks that the manifest's launcher is ZenleTixActivity. It also checks that starting it makes
 * the root activity try the entry script exactly once, which fails because no asset key exists.
 */
package com.br.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZenleTixActivityTest
{
  @Test
  public void launcherOpensTheRootActivityWhichAsksForTheEntryScript()
  {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(ZenleTixActivity.class.getName(), launch.getComponent().getClassName());
    // The reset comes after the application has started, so the compared log holds only the
    // activity's start-up entries and not the module and runtime lines.
    ShadowLog.reset();

    Activity activity = Robolectric.buildActivity(ZenleTixActivity.class, launch).setup().get();

    assertTrue(activity.isResumed());
    // The title is the app's name, the same "Super Koni" that TiApplication logs when it starts.
    assertEquals("Super Koni", activity.getTitle().toString());
    // The order is fixed: AssetCryptImpl logs its two lines inside readAsset, and only after
    // readAsset returns null does TiRootActivity log its warning.
    assertEquals(List.of(
      "AssetCryptImpl: Could not decrypt 'Resources/app.js.bin'",
      "AssetCryptImpl: java.lang.IllegalStateException: No asset key is available",
      "TiRootActivity: Could not read Resources/app.js"), AppLog.lines());
  }
}
