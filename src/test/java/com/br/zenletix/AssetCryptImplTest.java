/*
 * Checks AssetCryptImpl when no asset key exists. Every listed path, whether read or opened, is
 * expected to return null and log two lines: the failed path with ".bin" appended, then the key
 * error. Unlisted paths are expected to return null without logging anything. Paths added to the
 * collection from getAssetPaths are expected to be treated as listed.
 */
package com.br.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
  private final AssetCryptImpl crypt = new AssetCryptImpl();

  /**
   * Every test compares the filtered log as a whole, so entries left by application start-up or
   * earlier tests must be cleared first.
   */
  @Before
  public void clearLog()
  {
    ShadowLog.reset();
  }

  @Test
  public void everyListedAssetIsRefusedForWantOfAKey()
  {
    Collection<String> paths = crypt.getAssetPaths();
    // Guards against an empty list, which would let the loop pass without checking anything.
    assertTrue(paths.contains("Resources/app.js"));
    List<String> expected = new ArrayList<>();
    for (String path : paths) {
      assertNull(path, crypt.readAsset(path));
      // The logged name is the requested path plus ".bin", so "Resources/app.js" appears as
      // "Resources/app.js.bin".
      expected.add("AssetCryptImpl: Could not decrypt '" + path + ".bin'");
      expected.add("AssetCryptImpl: java.lang.IllegalStateException: No asset key is available");
    }
    // alloy.js is expected to reach the key, so it must be listed. The loop covers listed paths
    // only through readAsset; this line covers openAsset.
    assertNull(crypt.openAsset("Resources/alloy.js"));
    expected.add("AssetCryptImpl: Could not decrypt 'Resources/alloy.js.bin'");
    expected.add("AssetCryptImpl: java.lang.IllegalStateException: No asset key is available");
    assertEquals(expected, AppLog.lines());
  }

  @Test
  public void unlistedPathsNeverReachTheKey()
  {
    assertNull(crypt.openAsset("Resources/missing.js"));
    // A listed path that already ends in ".bin" does not match the list either, so it is expected
    // to be refused before the key, with no log entry.
    assertNull(crypt.readAsset("Resources/app.js.bin"));
    assertEquals(List.of(), AppLog.lines());
  }

  @Test
  public void theListServedIsTheOneThatGatesOpening()
  {
    Collection<String> paths = crypt.getAssetPaths();
    // Adding to the returned collection is expected to make the path openable, which shows it is
    // the same collection that openAsset checks.
    paths.add("Resources/added.js");
    try {
      assertNull(crypt.openAsset("Resources/added.js"));
    } finally {
      // Restores the list even when the assertion fails.
      paths.remove("Resources/added.js");
    }
    assertTrue(AppLog.lines().contains("AssetCryptImpl: Could not decrypt 'Resources/added.js.bin'"));
  }
}
