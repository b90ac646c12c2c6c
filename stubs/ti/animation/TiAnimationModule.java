// Stand-in for the ti.animation Titanium module: its app-create hook, which only logs that it ran.
package ti.animation;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiAnimationModule
{
  public static void onAppCreate(TiApplication app)
  {
    Log.i("TiAnimationModule", "onAppCreate ran");
  }
}
