package com.quarevan.BASG_10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Spinner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

/** Drives the screens as a user would: start from an intent, type, choose, click, follow. */
final class Screens {
    static final String PANEL = "0123456789";

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts a programming screen as the menu does, with the panel number. */
    static Activity start(Class<? extends Activity> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("phoneNumber", PANEL));
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity follow() throws ClassNotFoundException {
        return open(next());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void choose(Activity screen, int id, String item) {
        Spinner spinner = (Spinner) screen.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
        assertEquals(item, spinner.getSelectedItem());
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static TextSmsParams sms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** Checks the SMS that the click sent to the panel, and that the menu came next with the number. */
    static void assertSentAndBackToMenu(String text) {
        assertEquals(PANEL, sms().getDestinationAddress());
        assertEquals(text, sms().getText());
        Intent back = next();
        assertEquals(PROGRANNING_ACTIVITY.class.getName(), back.getComponent().getClassName());
        assertEquals(PANEL, back.getStringExtra("phoneNumber"));
    }
}
