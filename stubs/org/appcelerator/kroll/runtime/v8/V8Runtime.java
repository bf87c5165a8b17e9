// Stand-in for the JavaScript-app runtime's V8 engine (native, not rebuilt): it keeps each external
// module's name with its bootstrap class, in the order they are added.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
    private static final String TAG = "V8Runtime";

    private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

    public void addExternalModule(String libName, Class<?> moduleClass) {
        externalModules.put(libName, moduleClass);
        Log.i(TAG, "addExternalModule: " + libName + " " + moduleClass.getName());
    }

    public Map<String, Class<?>> getExternalModules() {
        return Collections.unmodifiableMap(externalModules);
    }
}
