// Stand-in for the Titanium SDK's KrollModule: keeps the metadata of the app's custom modules.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class KrollModule
{
  private static final String TAG = "KrollModule";
  private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

  public static void addCustomModuleInfo(KrollModuleInfo info)
  {
    customModuleInfos.put(info.getId(), info);
    Log.i(TAG, "Module info: " + info.getId() + " " + info.getVersion()
      + (info.isJSModule() ? " (JS module)" : ""));
  }
}
