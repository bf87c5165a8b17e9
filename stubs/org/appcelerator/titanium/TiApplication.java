// Stand-in for the JavaScript-app runtime's Application (the runtime is a host framework that no
// registry serves): just the members that the app calls or overrides, each logging what it got.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {
    private static final String TAG = "TiApplication";

    private static TiApplication instance;

    protected ITiAppInfo appInfo;

    private ITiAppInfo reportedAppInfo;

    public static TiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Reports appInfo to the runtime, which reads the app's metadata from it. */
    public void postAppInfo() {
        reportedAppInfo = appInfo;
        if (appInfo == null) {
            Log.w(TAG, "postAppInfo: no app info");
            return;
        }
        Log.i(TAG, "postAppInfo: name=" + appInfo.getName() + " id=" + appInfo.getId()
            + " version=" + appInfo.getVersion() + " publisher=" + appInfo.getPublisher()
            + " copyright=" + appInfo.getCopyright() + " url=" + appInfo.getUrl()
            + " icon=" + appInfo.getIcon() + " deployType=" + appInfo.getDeployType()
            + " analytics=" + appInfo.isAnalyticsEnabled() + " fullscreen=" + appInfo.isFullscreen());
    }

    /**
     * Null until postAppInfo runs, and stale if appInfo changes later; Titanium's getAppInfo
     * returns appInfo itself.
     */
    public ITiAppInfo getAppInfo() {
        return reportedAppInfo;
    }

    public void postOnCreate() {
        Log.i(TAG, "postOnCreate");
    }

    public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
