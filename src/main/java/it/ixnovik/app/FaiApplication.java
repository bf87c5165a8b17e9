/*
 * Boots the Titanium application at process start. It publishes the app metadata, installs the
 * asset crypt helper and registers each native module's bootstrap class with a new V8 runtime. It
 * then starts the Kroll runtime with that engine, runs the static onAppCreate hook of the modules
 * that have one, and records descriptive info for each module. Every module step loads its class
 * by name through reflection, so a missing or failing module is logged and then rethrown as an
 * unchecked exception, which ends onCreate.
 */
package it.ixnovik.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Keeps no instance state of its own beyond the inherited appInfo; all wiring happens in onCreate.
 */
public final class FaiApplication extends TiApplication {
    /**
     * Tag used for logging purposes.
     */
    private static final String TAG = "FaiApplication";

    @Override
    public void onCreate() {
        // Runs the base initialisation before anything here touches Titanium state.
        super.onCreate();

        // appInfo is an inherited field and must be set before postAppInfo, so that call sees this
        // app's metadata.
        appInfo = new FaiAppInfo(this);
        postAppInfo();
        
        // Installed before KrollRuntime.init so the runtime and every module start with the asset
        // crypt already in place.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Schedule addition of external Titanium modules to the Android application's V8
        // runtime engine before it is created.
        final V8Runtime v8runtime = new V8Runtime();
        
        // Each block below follows one pattern: Class.forName loads the bootstrap by name, the raw
        // Class cast fits the parameter type, and addExternalModule records it under its
        // JavaScript module id. Any failure is logged and rethrown, with a checked exception such
        // as ClassNotFoundException or an Error wrapped in RuntimeException, so startup aborts
        // rather than running with a module absent.
        try {
            v8runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
        } catch (Throwable t) {
            // Logged before rethrowing so the failing bootstrap name is in the log even if the
            // exception is caught further up.
            Log.e(TAG, "Failed to add external module: facebook.FacebookBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TitaniumWebDialogBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.webdialog.TitaniumWebDialogBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.ga", (Class) Class.forName("ti.ga.TigaBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.ga.TigaBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("nl.rebelic.hockeyapp", (Class) Class.forName("nl.rebelic.hockeyapp.HockeyappBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: nl.rebelic.hockeyapp.HockeyappBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.goosh", (Class) Class.forName("ti.goosh.TiGooshBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.goosh.TiGooshBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("appcelerator.https", (Class) Class.forName("appcelerator.https.HttpsBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: appcelerator.https.HttpsBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        try {
            v8runtime.addExternalModule("ti.identity", (Class) Class.forName("ti.identity.IdentityBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.identity.IdentityBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        
        // Hands the populated engine to Kroll; every external module has to be added above this
        // line, so a new module's registration block belongs before it.
        KrollRuntime.init(this, v8runtime);
        
        // Runs once the runtime exists and before any module's onAppCreate hook below.
        postOnCreate();
        
        // onAppCreate is looked up as a public method taking TiApplication; a module class without
        // one makes getMethod throw NoSuchMethodException, which is wrapped in RuntimeException
        // like any checked failure.
        try {
            Class<?> moduleClass = Class.forName("facebook.TiFacebookModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            // The null receiver relies on the hook being static; for an instance method invoke
            // throws NullPointerException, which is rethrown unchanged.
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: facebook.TiFacebookModule.onAppCreate()");
            // Reflection wraps whatever onAppCreate throws in InvocationTargetException;
            // unwrapping rethrows the module's own exception, so an IllegalStateException from the
            // hook surfaces as itself. Without a cause, the InvocationTargetException itself is
            // wrapped.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        // Module info is added only after the matching onAppCreate succeeded, because a failed
        // hook throws out of onCreate first; modules without a hook have their info added
        // directly.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "7.2.0", "facebook", "Mark Mokryn and Ashraf A. S. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Mark Mokryn, Copyright (c) 2009-present by Appcelerator"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.1.1", "External version of Map module to support new Google Map v2 sdk", "Hieu Pham", "Apache Public License v2", "Copyright (c) 2013-2017 by Axway, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "1.1.0", "titanium-web-dialog", "Prashant Saini", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Prashant Saini"));
        // Hooks run in the order written, and a failure in any one skips every later hook and info
        // registration.
        try {
            Class<?> moduleClass = Class.forName("ti.ga.TigaModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: ti.ga.TigaModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiga", "ti.ga", "e0babc76-21f5-4fbf-8581-ae0b00235068", "4.0.1", "tiga", "Your Name", "Specify your license", "Copyright (c) 2016 by Your Company"));
        try {
            Class<?> moduleClass = Class.forName("nl.rebelic.hockeyapp.HockeyappModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: nl.rebelic.hockeyapp.HockeyappModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("hockeyapp", "nl.rebelic.hockeyapp", "3e7b01f3-de74-4c20-8e29-fd17e0997ccf", "0.4", "Hockeyapp", "Timan Rebel", "Specify your license", "Copyright (c) 2014 by Rebelic"));
        // No onAppCreate hook is invoked for this module before its info is added.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.goosh", "ti.goosh", "5ad17cbc-1fed-4f20-8f27-6d1baa49ea9f", "4.1.0", "ti.goosh", "Flavio De Stefano", "MIT", "Copyright (c) 2016 by Caffeina"));
        try {
            Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
        try {
            Class<?> moduleClass = Class.forName("appcelerator.https.HttpsModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: appcelerator.https.HttpsModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("https", "appcelerator.https", "2163621d-1a78-4215-8244-bda08724ffed", "3.0.0", "Authenticate server in HTTPS connections made by TiHTTPClient", "Matt Langston", "Appcelerator Commercial License", "Copyright (c) 2014-2017 by Axway, Inc. All Rights Reserved."));
        // Neither of these last two registrations is preceded by a hook call, unlike the one just
        // above.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.8.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-present by Axway Appcelerator"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-identity", "ti.identity", "c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0", "2.1.0", "titanium-identity", "Hans Knoechel", "Specify your license", "Copyright (c) 2017 by Your Company"));
    }

    /**
     * The empty body means a call from the root activity performs no check of the registered
     * modules in this class.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
