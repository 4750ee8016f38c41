/*
 * Checks that the activity the manifest names for the launcher lists saved systems. The test
 * writes two named files to the app's private storage and starts the activity from the package's
 * launch intent. It expects exactly two rows in R.id.listPhone.
 */
package com.quarevan.BASG_10;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way a launcher does: from the launch intent that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsSavedSystems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each system is one private file named after it and holding the panel number; two are
        // written so the row count can be told apart from a single hard-coded row.
        for (String name : new String[] {"Home", "Shop"}) {
            FileOutputStream out = app.openFileOutput(name, Context.MODE_PRIVATE);
            out.write("0123456789".getBytes());
            out.close();
        }
        // The launch intent is resolved from the manifest instead of naming a class, so the test
        // follows whichever activity the manifest makes the launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        ListView list = (ListView) shown.findViewById(R.id.listPhone);
        // One row is expected for each file written above.
        assertEquals(2, list.getAdapter().getCount());
    }
}
