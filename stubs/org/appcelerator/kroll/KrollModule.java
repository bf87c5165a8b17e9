// Stand-in for the JavaScript-app runtime's module base (the runtime is a host framework that no
// registry serves): it records each custom module's info, one per module id.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrollModule {
    private static final String TAG = "KrollModule";

    private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

    public static void addCustomModuleInfo(KrollModuleInfo info) {
        customModuleInfos.put(info.getId(), info);
        Log.i(TAG, "addCustomModuleInfo: " + info.getName() + " " + info.getId() + " " + info.getVersion());
    }

    public static List<KrollModuleInfo> getCustomModuleInfoList() {
        return new ArrayList<>(customModuleInfos.values());
    }
}
