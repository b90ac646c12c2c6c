/*
 * Pins the application's whole start-up sequence: the asset manager handed to KrollAssetHelper,
 * and the exact ordered log produced by the runtime, the module hooks and the module
 * registrations.
 */
package com.br.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZenleTixApplicationTest
{
  @Test
  public void startsTheRuntimeWithEveryModuleThenRunsHooksAndRecordsModuleInfos()
  {
    assertTrue(RuntimeEnvironment.getApplication() instanceof ZenleTixApplication);
    // KrollAssetCache.init passes the context's AssetManager to KrollAssetHelper. Getting the same
    // instance back shows init ran with this application.
    assertSame(RuntimeEnvironment.getApplication().getAssets(), KrollAssetHelper.getAssetManager());
    // The expected order is as follows. The failed cloak load is logged before the framework
    // starts. ti.playservices is logged when it is added as CommonJS, ahead of the runtime start.
    // The start line lists modules in registration order because V8Runtime keeps LinkedHashMaps.
    // For each module, its onAppCreate hook, where one exists, runs before its info is recorded.
    // Adding, removing or reordering a module changes this list.
    assertEquals(List.of(
      "AssetCryptImpl: Could not load 'ti.cloak' library",
      "TiApplication: Starting Super Koni 10.7.14",
      "V8Runtime: CommonJS module added: ti.playservices",
      "V8Runtime: Started with external modules [facebook, ti.animation, av.imageview, ti.barcode,"
        + " ti.playservices, firebase.core, firebase.analytics, firebase.cloudmessaging]"
        + " and CommonJS modules [ti.playservices]",
      "KrollModule: Module info: facebook 11.0.0",
      "TiAnimationModule: onAppCreate ran",
      "KrollModule: Module info: ti.animation 3.0.0",
      "ImageViewModule: onAppCreate ran",
      "KrollModule: Module info: av.imageview 5.0.2",
      "KrollModule: Module info: ti.barcode 5.0.2",
      "KrollModule: Module info: ti.playservices 17.1.1 (JS module)",
      "KrollModule: Module info: firebase.core 6.0.0",
      "KrollModule: Module info: firebase.analytics 4.0.0",
      "CloudMessagingModule: onAppCreate ran",
      "KrollModule: Module info: firebase.cloudmessaging 3.0.0"), AppLog.lines());
  }
}
