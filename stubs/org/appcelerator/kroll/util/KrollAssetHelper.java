// Stand-in for the JavaScript-app runtime's asset helper (the runtime is a host framework that no
// registry serves): it keeps the asset crypt that the app installs.
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper {
    private static final String TAG = "KrollAssetHelper";

    /** Reads the app's encrypted assets. */
    public interface AssetCrypt {
    }

    /**
     * AssetCrypt is empty here; Titanium's declares readAsset, which reads an asset by path.
     */
    private static AssetCrypt assetCrypt;

    private KrollAssetHelper() {
    }

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
        Log.i(TAG, "setAssetCrypt: " + crypt.getClass().getName());
    }

    public static AssetCrypt getAssetCrypt() {
        return assetCrypt;
    }
}
