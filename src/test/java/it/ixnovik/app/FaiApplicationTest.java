/*
 * Starts FaiApplication, once per case, from a fresh copy of its class whose loader refuses one
 * class. Each case checks that onCreate throws a RuntimeException caused by ClassNotFoundException
 * and that its last log line is the expected error. One case removes a bootstrap class, the other
 * a module class whose onAppCreate hook is invoked.
 */
package it.ixnovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Job 2's error path: a module class left out of the build stops the start after its error is logged. */
@RunWith(RobolectricTestRunner.class)
public class FaiApplicationTest {

    @Test
    public void missingModuleClassStopsStartAfterItsError() throws Exception {
        String[][] cases = {
            {"ti.map.MapBootstrap", "Failed to add external module: ti.map.MapBootstrap"},
            {"facebook.TiFacebookModule", "Error invoking: facebook.TiFacebookModule.onAppCreate()"}};
        for (String[] missing : cases) {
            // Keeps an earlier case's lines out of the last-line check.
            ShadowLog.clear();
            // The cast works because TiApplication still comes from the parent loader.
            TiApplication app = (TiApplication) new LeavingOut(missing[0])
                .loadClass(FaiApplication.class.getName()).getConstructor().newInstance();
            // attach is hidden, so reflection gives the copy the test application's base context,
            // as Android does before onCreate.
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
            try {
                app.onCreate();
                fail("start went on without " + missing[0]);
            } catch (RuntimeException e) {
                assertTrue(e.getCause() instanceof ClassNotFoundException);
            }
            List<LogItem> logs = ShadowLog.getLogs();
            LogItem last = logs.get(logs.size() - 1);
            assertEquals(Log.ERROR, last.type);
            assertEquals(missing[1], last.msg);
        }
    }

    /** Loads FaiApplication anew, as a build without the given class would. */
    private static final class LeavingOut extends ClassLoader {
        private final String leftOut;

        LeavingOut(String leftOut) {
            super(FaiApplication.class.getClassLoader());
            this.leftOut = leftOut;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // The copy reaches this refusal because it resolves its references through this
            // loader.
            if (name.equals(leftOut)) {
                throw new ClassNotFoundException(name);
            }
            // Every other class comes from the parent, so the runtime stubs and their static state
            // are shared with other tests.
            if (!name.equals(FaiApplication.class.getName())) {
                return super.loadClass(name, resolve);
            }
            // Defining FaiApplication from its own bytes makes this loader its defining loader;
            // delegating it would return the already loaded class, which never asks here.
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                byte[] bytes = in.readAllBytes();
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
