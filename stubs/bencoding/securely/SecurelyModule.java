// Stand-in for the bencoding.securely module class: the device security service is not rebuilt; its
// startup hook only logs that it ran with the app.
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("SecurelyModule", "onAppCreate: " + app.getPackageName());
    }
}
