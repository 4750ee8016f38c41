/*
 * Robolectric tests for the saved-systems flow: the list, the create screen, a system's own
 * screen, its arm, disarm and bypass commands, the programming menu, and deletion. openSystem
 * saves a system as a private file holding the panel number, opens the list, and taps the first
 * row to reach that system's screen. sendsAndReturns then goes from that screen to a command
 * screen, sends, and checks the SMS and the intent that returns to the system's screen.
 */
package com.quarevan.BASG_10;

import static com.quarevan.BASG_10.Screens.PANEL;
import static com.quarevan.BASG_10.Screens.click;
import static com.quarevan.BASG_10.Screens.follow;
import static com.quarevan.BASG_10.Screens.next;
import static com.quarevan.BASG_10.Screens.open;
import static com.quarevan.BASG_10.Screens.sms;
import static com.quarevan.BASG_10.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The saved systems: add, open, arm, disarm, bypass, programming and delete. */
@RunWith(RobolectricTestRunner.class)
public class SystemsTest {

    /**
     * Opens the list screen directly by class, with no extras.
     */
    private static Activity list() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), firstactivity.class));
    }

    /**
     * Casts the list view; both the count checks and the row taps go through it.
     */
    private static ListView rows(Activity first) {
        return (ListView) first.findViewById(R.id.listPhone);
    }

    /** Saves a system as create_contact does and opens its screen by tapping its row. */
    private static Activity openSystem(String name) throws Exception {
        // Written in the same form the create screen saves, so the list reads it like any saved
        // system.
        FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE);
        out.write(PANEL.getBytes());
        out.close();
        ListView rows = rows(list());
        // Tapping row 0 assumes this file is the only saved system.
        rows.performItemClick(null, 0, 0);
        // follow() opens the intent the tap started, which the tests treat as the system's screen.
        return follow();
    }

    /**
     * All three ints are view ids: the button on the system's screen, the password field on the
     * command screen, and that screen's send button.
     */
    private static void sendsAndReturns(int button, int password, int send, String text) throws Exception {
        Activity second = openSystem("Home");
        click(second, button);
        Activity command = follow();
        type(command, password, "1234");
        click(command, send);
        assertEquals(PANEL, sms().getDestinationAddress());
        assertEquals(text, sms().getText());
        Intent back = next();
        // Command screens return to the system's screen, not the menu, and must carry both the
        // number and the name back.
        assertEquals(second.class.getName(), back.getComponent().getClassName());
        assertEquals(PANEL, back.getStringExtra("phoneNumber"));
        assertEquals("Home", back.getStringExtra("UserName"));
        // The flag is tested as a bit, because other flags may be set on the intent as well.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void addTwoSystemsListsBoth() throws Exception {
        Activity first = list();
        for (String name : new String[] {"Home", "Shop"}) {
            click(first, R.id.add);
            Activity create = follow();
            // Done starts out disabled and becomes enabled only after a name and a number are
            // typed.
            assertFalse(create.findViewById(R.id.done).isEnabled());
            type(create, R.id.name1, name);
            type(create, R.id.phone1, PANEL);
            assertTrue(create.findViewById(R.id.done).isEnabled());
            click(create, R.id.done);
            // Done starts the list again, and first is replaced so the next loop pass clicks Add
            // on the new list.
            first = follow();
        }
        assertEquals(2, rows(first).getAdapter().getCount());
        // The saved file is named after the system and holds exactly the number's bytes.
        File shop = RuntimeEnvironment.getApplication().getFileStreamPath("Shop");
        assertEquals(PANEL, new String(Files.readAllBytes(shop.toPath())));
    }

    @Test
    public void doneIsDisabledWhileNameIsBlank() throws Exception {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), create_contact.class));
        type(create, R.id.name1, "Home");
        // Typing blanks after a real name checks that Done is disabled again, not only at the
        // start.
        type(create, R.id.name1, "  ");
        assertFalse(create.findViewById(R.id.done).isEnabled());
    }

    @Test
    public void aNameWithASlashIsNotSavedAndTheScreenStays() throws Exception {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), create_contact.class));
        type(create, R.id.name1, "Home/Shop");
        type(create, R.id.phone1, PANEL);
        click(create, R.id.done);
        // The expected toast text begins with a space and has to match exactly.
        assertEquals(" contact not created", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // An empty file list shows that nothing was written under any name.
        assertArrayEquals(new String[0], RuntimeEnvironment.getApplication().fileList());
    }

    @Test
    public void tappingASystemOpensItWithItsNumberAndName() throws Exception {
        Activity second = openSystem("Home");
        assertEquals(PANEL, second.getIntent().getStringExtra("phoneNumber"));
        assertEquals("Home", second.getIntent().getStringExtra("UserName"));
        // The system's name becomes the screen title.
        assertEquals("Home", second.getTitle().toString());
    }

    @Test
    public void arm() throws Exception {
        sendsAndReturns(R.id.arm, R.id.Armpsw, R.id.ArmButton, "1234+ARM");
    }

    @Test
    public void disarm() throws Exception {
        sendsAndReturns(R.id.disarm, R.id.DisArmpsw, R.id.DisArmButton, "1234+DISARM");
    }

    @Test
    public void bypass() throws Exception {
        sendsAndReturns(R.id.bypass, R.id.Bypasspsw, R.id.BypassArmButton, "1234+BYPASS");
    }

    @Test
    public void programmingOpensTheMenuWithTheNumber() throws Exception {
        click(openSystem("Home"), R.id.programming);
        Intent menu = next();
        assertEquals(PROGRANNING_ACTIVITY.class.getName(), menu.getComponent().getClassName());
        assertEquals(PANEL, menu.getStringExtra("phoneNumber"));
    }

    @Test
    public void deleteRemovesTheSystem() throws Exception {
        click(openSystem("Home"), R.id.delete);
        // The first follow opens the delete screen, and since no button is pressed, its setup
        // alone has to remove the file; the second follow opens the list it starts next, which
        // must have no rows.
        follow();
        assertArrayEquals(new String[0], RuntimeEnvironment.getApplication().fileList());
        assertEquals(0, rows(follow()).getAdapter().getCount());
    }

    @Test
    public void armWithoutANumberFailsAndStillReturns() throws Exception {
        // Started without a "phoneNumber" extra, to check that the send fails and the screen still
        // returns.
        Activity arm = open(new Intent(RuntimeEnvironment.getApplication(), ARM_ACTIVITY.class)
                .putExtra("UserName", "Home"));
        type(arm, R.id.Armpsw, "1234");
        click(arm, R.id.ArmButton);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Command Failed"));
        // Even after the failure toast, the next started activity is the system's screen.
        assertEquals(second.class.getName(), next().getComponent().getClassName());
    }
}
