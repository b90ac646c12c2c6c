// Stand-in for the Titanium SDK's TiApplication: starts the framework from the app info that the
// subclass has set, and offers the hooks the subclass calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
  private static final String TAG = "TiApplication";

  protected ITiAppInfo appInfo;

  @Override
  public void onCreate()
  {
    super.onCreate();
    Log.i(TAG, "Starting " + appInfo.getName() + " " + appInfo.getVersion());
  }

  protected void postAppInfo()
  {
  }

  protected void postOnCreate()
  {
  }

  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }
}
