// Stand-in for the Titanium SDK's ITiAppInfo: the app metadata that the framework reads at
// start-up.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
  String getDeployType();
  String getId();
  String getName();
  String getUrl();
  String getVersion();
  String getPublisher();
  String getDescription();
  String getCopyright();
  String getGUID();
  boolean isFullscreen();
  boolean isAnalyticsEnabled();
  String getBuildType();
  String getIcon();
}
