// Stand-in for the facebook module class: the Facebook sign-in and sharing service is not rebuilt; its
// startup hook only logs that it ran with the app.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiFacebookModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("TiFacebookModule", "onAppCreate: " + app.getPackageName());
    }
}
