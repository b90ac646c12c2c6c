// Stand-in for the av.imageview Titanium module: its app-create hook, which only logs that it ran.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule
{
  public static void onAppCreate(TiApplication app)
  {
    Log.i("ImageViewModule", "onAppCreate ran");
  }
}
