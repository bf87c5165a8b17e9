// Stand-in for the appcelerator.https module class: the HTTPS certificate pinning service is not rebuilt; its
// startup hook only logs that it ran with the app.
package appcelerator.https;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class HttpsModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("HttpsModule", "onAppCreate: " + app.getPackageName());
    }
}
