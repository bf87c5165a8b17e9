/*
 * Launches the app as Android would, under Robolectric, and checks what the start left: the
 * activity and application types, the root activity's call into verifyCustomModules, the reported
 * app info and asset crypt, the external modules and module infos in registration order, and each
 * startup hook's log line. Most checks read static state or log lines from the runtime stubs,
 * captured by ShadowLog, so changing a stub's tag or message breaks them.
 */
package it.ixnovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 1 and the start it brings (jobs 2 and 3): the launcher intent, as Android resolves it. */
@RunWith(RobolectricTestRunner.class)
public class FaiActivityTest {

    @Test
    public void launchStartsRuntimeModulesAndPortal() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Taking the launcher from the package's launch intent, rather than naming FaiActivity,
        // also tests the manifest's launcher entry; without one, launch is null and the next line
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(packageName);
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity from create through visible, so TiRootActivity.onCreate and
        // verifyCustomModules have run before any check.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof FaiActivity);
        assertTrue(activity.getApplication() instanceof FaiApplication);
        assertTrue(hasLog("TiRootActivity", "onCreate: verifyCustomModules(it.ixnovik.app.FaiActivity)"));

        TiApplication app = TiApplication.getInstance();
        // The runtime stub's getAppInfo returns only what postAppInfo reported, so this also
        // proves that postAppInfo ran after appInfo was set.
        assertTrue(app.getAppInfo() instanceof FaiAppInfo);
        assertEquals(packageName, app.getAppInfo().getId());
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);

        Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
        List<String> bootstraps = new ArrayList<>();
        modules.forEach((name, bootstrap) -> bootstraps.add(name + "=" + bootstrap.getName()));
        // The comparison is ordered: the stubs keep registration order, so a reordered
        // registration fails even with the same entries.
        assertEquals(List.of("facebook=facebook.FacebookBootstrap", "ti.map=ti.map.MapBootstrap",
            "ti.webdialog=ti.webdialog.TitaniumWebDialogBootstrap", "ti.ga=ti.ga.TigaBootstrap",
            "nl.rebelic.hockeyapp=nl.rebelic.hockeyapp.HockeyappBootstrap",
            "ti.goosh=ti.goosh.TiGooshBootstrap", "bencoding.securely=bencoding.securely.SecurelyBootstrap",
            "appcelerator.https=appcelerator.https.HttpsBootstrap",
            "ti.playservices=ti.playservices.PlayServicesBootstrap",
            "ti.identity=ti.identity.IdentityBootstrap"), bootstraps);

        List<String> infos = new ArrayList<>();
        for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
            infos.add(info.getId() + "@" + info.getVersion());
        }
        assertEquals(List.of("facebook@7.2.0", "ti.map@4.1.1", "ti.webdialog@1.1.0", "ti.ga@4.0.1",
            "nl.rebelic.hockeyapp@0.4", "ti.goosh@4.1.0", "bencoding.securely@3.1.2",
            "appcelerator.https@3.0.0", "ti.playservices@11.8.0", "ti.identity@2.1.0"), infos);

        // Each module stub logs under its own simple class name, and only these five modules'
        // hooks are checked.
        for (String hook : List.of("TiFacebookModule", "TigaModule", "HockeyappModule", "SecurelyModule",
                "HttpsModule")) {
            assertTrue(hook, hasLog(hook, "onAppCreate: " + packageName));
        }
        assertFalse(hasErrorLog());
    }

    private static boolean hasLog(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * An ERROR or ASSERT line from any tag counts, so an error that the start survived still fails
     * the test.
     */
    private static boolean hasErrorLog() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.type >= Log.ERROR);
    }
}
