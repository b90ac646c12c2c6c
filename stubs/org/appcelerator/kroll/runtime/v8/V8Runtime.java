// Stand-in for the Titanium SDK's V8Runtime. The V8 engine is not rebuilt and runs no JavaScript:
// this records the modules registered on it, in order, and logs them when it starts.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
  private static final String TAG = "V8Runtime";
  private static final Map<String, Class<?>> commonJsModules = new LinkedHashMap<>();

  private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

  public void addExternalModule(String id, Class<?> bootstrap)
  {
    externalModules.put(id, bootstrap);
  }

  public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
  {
    commonJsModules.put(id, sourceProvider);
    Log.i(TAG, "CommonJS module added: " + id);
  }

  @Override
  protected void start()
  {
    Log.i(TAG, "Started with external modules " + externalModules.keySet()
      + " and CommonJS modules " + commonJsModules.keySet());
  }
}
