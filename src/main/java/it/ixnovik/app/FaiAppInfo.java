/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo getters, each
 * returning a constant with no state, lookups or side effects.
 */
package it.ixnovik.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/*
 * Static application metadata reported to the Titanium runtime.
 */

public final class FaiAppInfo
  implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * The passed application is not kept, so every instance reports the same values and creating one
   * does nothing else.
   */
  public FaiAppInfo(TiApplication app) {
  }

  public String getBuildType()
  {
    return "";
  }

  public String getDeployType()
  {
    // Every build reports production here, since nothing is read at runtime to choose the deploy
    // type.
    return "production";
  }

  public String getId()
  {
    return "it.ixnovik.app";
  }

  public boolean isAnalyticsEnabled()
  {
    return false;
  }

  public String getCopyright()
  {
    return "Heritage Trust";
  }

  public String getDescription()
  {
    return "";
  }

  public String getGUID()
  {
    return "YOUR_APP_GUID";
  }

  public String getIcon()
  {
    return "appicon.png";
  }

  public String getName()
  {
    return "Heritage Trust";
  }

  public String getPublisher()
  {
    return "Heritage Trust";
  }

  public String getUrl()
  {
    return "http://www.heritagetrust.example";
  }

  public String getVersion()
  {
    return "4.2.2.1536224679";
  }

  public boolean isFullscreen()
  {
    return false;
  }

}
