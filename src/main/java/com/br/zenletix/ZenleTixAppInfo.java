/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo; every getter returns a
 * constant, and the TiApplication passed to the constructor is never read.
 */
package com.br.zenletix;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ZenleTixAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  public ZenleTixAppInfo(TiApplication app) {
  }

  public String getDeployType()
  {
    // Fixed to production, independent of BuildConfig.BUILD_TYPE.
    return "production";
  }
  public String getId()  {
    return "com.br.zenletix";
  }
  public String getName()  {
    return "Super Koni";
  }
  public String getUrl()  {
    return "http://www.publisher.example";
  }
  public String getVersion()  {
    // This literal is kept in step with BuildConfig.VERSION_NAME by hand, since nothing here reads
    // BuildConfig.
    return "10.7.14";
  }
  public String getPublisher()  {
    return "examplepublisher";
  }
  public String getDescription()  {
    return "undefined";
  }
  public String getCopyright()  {
    return "2016 by examplepublisher";
  }
  public String getGUID()  {
    return "00000000-0000-0000-0000-000000000000";
  }
  public boolean isFullscreen() {
    return false;
  }
  public boolean isAnalyticsEnabled()  {
    return false;
  }
  public String getBuildType()  {
    return "";
  }
  public String getIcon() {
    return "appicon.png";
  }
}
