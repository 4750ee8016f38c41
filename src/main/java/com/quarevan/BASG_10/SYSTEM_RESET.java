/*
 * Sends a system-reset command by SMS to the alarm number handed over by the previous screen, then
 * goes back to the programming screen. onCreate reads the "phoneNumber" extra once. The button's
 * click handler builds the text from the typed password, sends it, reports the outcome in a toast,
 * and then starts PROGRANNING_ACTIVITY with the same number before finishing.
 */
package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SYSTEM_RESET extends ActionBarActivity {


    EditText password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.system_reset_layout);
        Button button = (Button) findViewById(R.id.reset_button);
        password = (EditText) findViewById(R.id.password);

        final String phonenumber = getIntent().getStringExtra("phoneNumber");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String psw = password.getText().toString();
                SmsManager sms = SmsManager.getDefault();


                try {
                    // The body is the typed password followed by "+RESETSYS", so password 1234
                    // gives "1234+RESETSYS". An empty field still sends "+RESETSYS".
                    sms.sendTextMessage(phonenumber, null, psw + "+RESETSYS", null, null);
                    Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "Command Failed " + ex.getLocalizedMessage() + " --" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }

                // This runs whether or not the send threw, so the user leaves this screen even
                // after a failed send.
                Intent program = new Intent(getApplicationContext(), PROGRANNING_ACTIVITY.class);
                program.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                program.putExtra("phoneNumber", phonenumber);
                startActivity(program);
                finish();
            }
        });


    }
}
