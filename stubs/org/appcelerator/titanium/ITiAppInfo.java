// Stand-in for the JavaScript-app runtime's app-metadata type (the runtime is a host framework
// that no registry serves): the getters that FaiAppInfo implements.
package org.appcelerator.titanium;

public interface ITiAppInfo {
    String getBuildType();

    String getDeployType();

    String getId();

    boolean isAnalyticsEnabled();

    String getCopyright();

    String getDescription();

    String getGUID();

    String getIcon();

    String getName();

    String getPublisher();

    String getUrl();

    String getVersion();

    boolean isFullscreen();
}
