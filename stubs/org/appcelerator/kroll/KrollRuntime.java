// Stand-in for the JavaScript-app runtime's engine holder (the runtime is a host framework that no
// registry serves): init keeps the runtime that the app hands it.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {
    private static final String TAG = "KrollRuntime";

    private static KrollRuntime instance;

    /**
     * Only stores and logs; Titanium's init also starts the runtime on its own thread.
     */
    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
        Log.i(TAG, "init: " + runtime.getClass().getSimpleName() + " for " + context.getPackageName());
    }

    public static KrollRuntime getInstance() {
        return instance;
    }
}
