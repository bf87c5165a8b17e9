// Stand-in for the nl.rebelic.hockeyapp module class: the HockeyApp crash-report service is not rebuilt; its
// startup hook only logs that it ran with the app.
package nl.rebelic.hockeyapp;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class HockeyappModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("HockeyappModule", "onAppCreate: " + app.getPackageName());
    }
}
