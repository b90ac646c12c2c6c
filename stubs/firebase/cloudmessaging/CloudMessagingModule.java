// Stand-in for the Firebase cloud messaging Titanium module: its app-create hook, which only logs
// that it ran. The module itself is not rebuilt.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
  public static void onAppCreate(TiApplication app)
  {
    Log.i("CloudMessagingModule", "onAppCreate ran");
  }
}
