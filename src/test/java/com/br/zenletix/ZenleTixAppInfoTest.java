/*
 * Cross-checks ZenleTixAppInfo in two directions. Its name and version must match the line
 * TiApplication logged at start-up. Its name, id and version must also match the installed
 * package's label, package name and version name, and both version fields must equal
 * BuildConfig's.
 */
package com.br.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZenleTixAppInfoTest
{
  @Test
  public void frameworkStartsWithTheAppInfoThatTheManifestAgreesWith() throws Exception
  {
    Context app = RuntimeEnvironment.getApplication();
    // A new info object is built from the running application. The test relies on it giving the
    // same values the framework already logged.
    ZenleTixAppInfo info = new ZenleTixAppInfo((ZenleTixApplication) app);
    // There is no ShadowLog reset here, so the application's start-up entries are still in the
    // log.
    assertTrue(AppLog.lines().contains(
      "TiApplication: Starting " + info.getName() + " " + info.getVersion()));

    PackageManager pm = app.getPackageManager();
    PackageInfo pkg = pm.getPackageInfo(app.getPackageName(), 0);
    assertEquals(info.getName(), app.getApplicationInfo().loadLabel(pm).toString());
    assertEquals(info.getId(), pkg.packageName);
    assertEquals(BuildConfig.VERSION_NAME, pkg.versionName);
    // Together with the line above, this keeps the info's version string equal to the build's
    // versionName.
    assertEquals(info.getVersion(), pkg.versionName);
    // VERSION_CODE is an int and is widened to long for the comparison with getLongVersionCode.
    assertEquals(BuildConfig.VERSION_CODE, pkg.getLongVersionCode());
  }
}
