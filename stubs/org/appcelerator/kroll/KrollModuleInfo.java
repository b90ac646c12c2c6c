// Stand-in for the Titanium SDK's KrollModuleInfo: a custom module's metadata.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
  private final String id;
  private final String version;
  private boolean isJSModule;

  /**
   * This stub keeps only id and version. The SDK's KrollModuleInfo also keeps the other fields.
   */
  public KrollModuleInfo(String name, String id, String guid, String version, String description,
    String author, String license, String copyright)
  {
    this.id = id;
    this.version = version;
  }

  public String getId()
  {
    return id;
  }

  public String getVersion()
  {
    return version;
  }

  public boolean isJSModule()
  {
    return isJSModule;
  }

  public void setIsJSModule(boolean isJSModule)
  {
    this.isJSModule = isJSModule;
  }
}
