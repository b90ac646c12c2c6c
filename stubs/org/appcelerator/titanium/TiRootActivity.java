// Stand-in for the Titanium SDK's TiRootActivity: the launcher activity that checks the custom
// modules and loads the app's entry script. No JavaScript engine runs the script.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
  private static final String TAG = "TiRootActivity";
  private static final String ENTRY_SCRIPT = "Resources/app.js";

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ((TiApplication) getApplication()).verifyCustomModules(this);
    if (KrollAssetHelper.readAsset(ENTRY_SCRIPT) != null) {
      Log.i(TAG, "Read " + ENTRY_SCRIPT);
    } else {
      Log.w(TAG, "Could not read " + ENTRY_SCRIPT);
    }
  }
}
