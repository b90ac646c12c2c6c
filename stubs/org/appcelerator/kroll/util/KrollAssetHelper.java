// Stand-in for the Titanium SDK's KrollAssetHelper: reads the app's assets through the installed
// AssetCrypt.
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public final class KrollAssetHelper
{
  public interface AssetCrypt
  {
    InputStream openAsset(String path);
    String readAsset(String path);
    Collection<String> getAssetPaths();
  }

  private static AssetCrypt assetCrypt;
  private static AssetManager assetManager;

  private KrollAssetHelper()
  {
  }

  public static void setAssetCrypt(AssetCrypt crypt)
  {
    assetCrypt = crypt;
  }

  static void setAssetManager(AssetManager manager)
  {
    assetManager = manager;
  }

  public static AssetManager getAssetManager()
  {
    return assetManager;
  }

  public static String readAsset(String path)
  {
    // Reads only through the AssetCrypt and throws NullPointerException if none is set, whereas
    // Titanium falls back to the AssetManager.
    return assetCrypt.readAsset(path);
  }

  public static ByteArrayOutputStream readInputStream(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return out;
  }
}
