// Stand-in for the ti.ga module class: the Google Analytics service is not rebuilt; its
// startup hook only logs that it ran with the app.
package ti.ga;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TigaModule {
    public static void onAppCreate(TiApplication app) {
        Log.i("TigaModule", "onAppCreate: " + app.getPackageName());
    }
}
