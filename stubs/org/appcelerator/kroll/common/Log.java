// Stand-in for the Titanium SDK's Log: writes to Android's log.
package org.appcelerator.kroll.common;

public final class Log
{
  private Log()
  {
  }

  public static int e(String tag, String msg)
  {
    return android.util.Log.e(tag, msg);
  }
}
