// Stand-in for the JavaScript-app runtime's root activity (the runtime is a host framework that no
// registry serves): once created, it hands itself to the app's verifyCustomModules.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity extends Activity {
    private static final String TAG = "TiRootActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: verifyCustomModules(" + getClass().getName() + ")");
        ((TiApplication) getApplication()).verifyCustomModules(this);
    }
}
