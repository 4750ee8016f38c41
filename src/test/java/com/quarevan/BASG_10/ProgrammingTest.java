/*
 * Robolectric tests for the programming menu and every command screen it opens. Each command test
 * starts a screen the way the menu does, with the panel number, types password 1234 into that
 * screen's own password field, picks spinner labels and fills text fields, then clicks send. It
 * then checks through the Screens helpers the exact SMS text sent to the panel and that the next
 * started activity is the menu with the same number. The menu test taps every row in order and
 * checks which class each row opens, so the expected array must follow the menu's row order.
 */
package com.quarevan.BASG_10;

import static com.quarevan.BASG_10.Screens.PANEL;
import static com.quarevan.BASG_10.Screens.assertSentAndBackToMenu;
import static com.quarevan.BASG_10.Screens.choose;
import static com.quarevan.BASG_10.Screens.click;
import static com.quarevan.BASG_10.Screens.next;
import static com.quarevan.BASG_10.Screens.start;
import static com.quarevan.BASG_10.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The programming menu and each of its command screens, with password 1234. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammingTest {

    /** Types the password into the field with the given id and returns the screen. */
    private static Activity screen(Class<? extends Activity> screen, int password) throws Exception {
        // Starting through the helper gives the screen the "phoneNumber" extra, which the checks
        // on the SMS destination and the menu intent depend on.
        Activity a = start(screen);
        type(a, password, "1234");
        return a;
    }

    private static Activity screen(Class<? extends Activity> screen) throws Exception {
        // Most screens use R.id.password; screens with a different field id pass it to the
        // two-argument form, for example R.id.phonelistpsw.
        return screen(screen, R.id.password);
    }

    @Test
    public void eachMenuEntryOpensItsScreenWithTheNumber() throws Exception {
        // Position i in this array is the class expected for menu row i, so inserting a row in the
        // menu means inserting its class at the same index here.
        Class<?>[] expected = {ADD_PHONE_LIST.class, ADD_WL_SENSOR.class, change_master_password.class,
                CHANGE_MODE_WL_SENSOR.class, SIM_BALANCE.class, DATE_TIME.class, DELETE_PHONE_NUMBER.class,
                DELETE_ALL_WL_SEN.class, DELETE_SPECIFIC_EL_SEN.class, AUTO_ARM_DISARM_DISABLE.class,
                DISABLE_ALL_WZ.class, force_arm.class, SYSTEM_RESET.class, sensor_open.class,
                NUMBER_OF_RING_SET.class, AUTO_ARM_DISARM_ENAMBLE.class, SET_MODE_WZ.class, SET_WZ_NAME.class,
                SET_WL_NAME.class, SET_SYSTEM_NAME.class, SYSTEM_SHORT.class, SYSTEM_DETAILED.class,
                TELEPHONE_LIST.class};
        // The menu itself is started with the panel number, which it must forward to each screen
        // it opens.
        ListView menu = (ListView) start(PROGRANNING_ACTIVITY.class).findViewById(R.id.listView1);
        // Comparing counts first means no menu row can go untested and no entry here can be left
        // without a row.
        assertEquals(expected.length, menu.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // Clicks row i with no view, passing i as both the position and the id.
            menu.performItemClick(null, i, i);
            // next() takes the next started intent from the shadow application, so each turn of
            // the loop checks the intent its own click started.
            Intent opened = next();
            // The row's label is the failure message, so a mismatch names the menu entry that
            // opened the wrong screen.
            assertEquals(menu.getAdapter().getItem(i).toString(), expected[i].getName(), opened.getComponent().getClassName());
            assertEquals(PANEL, opened.getStringExtra("phoneNumber"));
        }
    }

    // The five screens that the first commit lacked.

    @Test
    public void addWirelessSensor() throws Exception {
        // With sensor "3" picked, the label is appended straight after the keyword with no space.
        Activity a = screen(ADD_WL_SENSOR.class);
        choose(a, R.id.spinner1, "3");
        click(a, R.id.add_sensor_button);
        assertSentAndBackToMenu("1234+WLADD3");
    }

    @Test
    public void deleteSpecificWirelessSensor() throws Exception {
        Activity a = screen(DELETE_SPECIFIC_EL_SEN.class);
        choose(a, R.id.spinner1, "3");
        click(a, R.id.delete_sensor_button);
        assertSentAndBackToMenu("1234+WLDEL3");
    }

    @Test
    public void changeModeOfWirelessSensor() throws Exception {
        Activity a = screen(CHANGE_MODE_WL_SENSOR.class);
        // "Arm Bypass" sits at index 2 of the mode list, and that index, not the label, is the
        // last number in the SMS.
        choose(a, R.id.spinner1, "Arm Bypass");
        choose(a, R.id.spinner2, "3");
        click(a, R.id.mode_button);
        assertSentAndBackToMenu("1234+WLMOD 3 2");
    }

    @Test
    public void setAutoArmDisarm() throws Exception {
        Activity a = screen(AUTO_ARM_DISARM_ENAMBLE.class);
        type(a, R.id.arm_time, "22:00");
        type(a, R.id.disarm_time, "06:30");
        click(a, R.id.enableButton);
        assertSentAndBackToMenu("1234+ONAUTO 22:00 06:30");
    }

    @Test
    public void dateAndTime() throws Exception {
        Activity a = screen(DATE_TIME.class);
        type(a, R.id.date, "17/12/26");
        type(a, R.id.time, "21:30");
        click(a, R.id.date_time_button);
        assertSentAndBackToMenu("1234+DATE 17/12/26 21:30");
    }

    // The screens that the first commit holds.

    @Test
    public void addPhoneNumberWithAndWithoutSms() throws Exception {
        // This screen's password field is phonelistpsw, so the field id is passed explicitly.
        Activity a = screen(ADD_PHONE_LIST.class, R.id.phonelistpsw);
        type(a, R.id.phonenumber, PANEL);
        choose(a, R.id.spinner1, "2");
        click(a, R.id.add_button);
        // Slot 2 with the second spinner left at its default gives the letter E after the slot.
        assertSentAndBackToMenu("1234+ATEL2E 0123456789");
        // The same screen is clicked again with only the second spinner changed, so the only
        // difference is D in place of E.
        choose(a, R.id.spinner2, "SMS DISABLE");
        click(a, R.id.add_button);
        assertSentAndBackToMenu("1234+ATEL2D 0123456789");
    }

    @Test
    public void deletePhoneNumber() throws Exception {
        Activity a = screen(DELETE_PHONE_NUMBER.class, R.id.phonelistpsw);
        choose(a, R.id.spinner1, "3");
        click(a, R.id.DELETE_button);
        assertSentAndBackToMenu("1234+DTEL3");
    }

    @Test
    public void viewStoredPhoneNumbers() throws Exception {
        click(screen(TELEPHONE_LIST.class, R.id.phonelistpsw), R.id.phone_list_button);
        assertSentAndBackToMenu("1234+TEL");
    }

    @Test
    public void changeMasterPassword() throws Exception {
        Activity a = screen(change_master_password.class);
        type(a, R.id.oldpassword, "1111");
        type(a, R.id.new_password, "2222");
        click(a, R.id.DisArmButton);
        assertSentAndBackToMenu("1234+CHANGE PW 1111 2222");
    }

    @Test
    public void checkSimBalance() throws Exception {
        // Started without a password, because the expected text has no password in front of the
        // keyword.
        Activity a = start(SIM_BALANCE.class);
        type(a, R.id.balancecode, "*123#");
        click(a, R.id.okbutton);
        assertSentAndBackToMenu("SIMBAL *123#");
    }

    @Test
    public void systemDetailShort() throws Exception {
        // Each detail screen has its own password field id, so that id is passed to screen.
        click(screen(SYSTEM_SHORT.class, R.id.shortdetailpsw), R.id.short_detail_button);
        assertSentAndBackToMenu("1234+SYSTEM");
    }

    @Test
    public void systemDetailLong() throws Exception {
        click(screen(SYSTEM_DETAILED.class, R.id.detailedpsw), R.id.detail_button);
        assertSentAndBackToMenu("1234+SYS DETAIL");
    }

    @Test
    public void resetSystem() throws Exception {
        click(screen(SYSTEM_RESET.class), R.id.reset_button);
        assertSentAndBackToMenu("1234+RESETSYS");
    }

    @Test
    public void forceArm() throws Exception {
        click(screen(force_arm.class), R.id.forcearm);
        assertSentAndBackToMenu("1234+FOARM");
    }

    @Test
    public void sensorsOpen() throws Exception {
        click(screen(sensor_open.class), R.id.op_sen);
        assertSentAndBackToMenu("1234+OPEN SENS");
    }

    @Test
    public void disableAutoArmDisarm() throws Exception {
        click(screen(AUTO_ARM_DISARM_DISABLE.class), R.id.disableButton);
        assertSentAndBackToMenu("1234+OFFAUTO");
    }

    @Test
    public void deleteAllWirelessSensors() throws Exception {
        click(screen(DELETE_ALL_WL_SEN.class), R.id.DELALWLButton);
        assertSentAndBackToMenu("1234+WLALLDEL");
    }

    @Test
    public void disableAllWiredZones() throws Exception {
        click(screen(DISABLE_ALL_WZ.class), R.id.disableallwz);
        assertSentAndBackToMenu("1234+WRALLDIS");
    }

    @Test
    public void numberOfRings() throws Exception {
        Activity a = screen(NUMBER_OF_RING_SET.class);
        // The label "5" goes into the SMS after a space: "1234+RINGS 5".
        choose(a, R.id.spinner1, "5");
        click(a, R.id.rings_button);
        assertSentAndBackToMenu("1234+RINGS 5");
    }

    @Test
    public void modeOfWiredZone() throws Exception {
        Activity a = screen(SET_MODE_WZ.class);
        // As on the wireless screen, "Arm Bypass" sends mode 2, and zone "3" comes before the
        // mode.
        choose(a, R.id.spinner1, "Arm Bypass");
        choose(a, R.id.spinner2, "3");
        click(a, R.id.mode_button);
        assertSentAndBackToMenu("1234+WRMOD 3 2");
    }

    @Test
    public void nameOfWiredZone() throws Exception {
        Activity a = screen(SET_WZ_NAME.class);
        // The slot is appended to the keyword without a space, and the typed name follows after
        // one.
        choose(a, R.id.spinner1, "2");
        type(a, R.id.wiredzonename, "Hall");
        click(a, R.id.name_button);
        assertSentAndBackToMenu("1234+WNAME2 Hall");
    }

    @Test
    public void nameOfWirelessSensor() throws Exception {
        Activity a = screen(SET_WL_NAME.class);
        choose(a, R.id.spinner1, "5");
        type(a, R.id.wLname, "Door");
        click(a, R.id.name_button);
        assertSentAndBackToMenu("1234+WLNAME5 Door");
    }

    @Test
    public void systemName() throws Exception {
        Activity a = screen(SET_SYSTEM_NAME.class);
        // The typed name is sent as it is after a single space.
        type(a, R.id.system_name, "Home");
        click(a, R.id.name_button);
        assertSentAndBackToMenu("1234+SYSNAME Home");
    }
}
