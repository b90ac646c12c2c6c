// Stand-in for the Titanium SDK's KrollAssetCache: gives the asset helper the app's assets.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
  private KrollAssetCache()
  {
  }

  public static void init(Context context)
  {
    KrollAssetHelper.setAssetManager(context.getAssets());
  }
}
