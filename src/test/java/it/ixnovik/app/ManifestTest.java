/*
 * Reads the two permission names generated from the app's manifest back through the package
 * manager. It checks that each is declared by this app with signature protection.
 */
package it.ixnovik.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the app's own permissions, as Android reads them from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void permissionNamesAreDeclaredByTheApp() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE}) {
            // getPermissionInfo throws NameNotFoundException for a name that no installed package
            // declares, which fails the test.
            PermissionInfo permission = packageManager.getPermissionInfo(name, 0);
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), permission.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        }
    }
}
