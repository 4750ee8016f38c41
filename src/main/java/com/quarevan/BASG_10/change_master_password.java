/*
 * Sends a change-password command by SMS to the alarm number passed in as "phoneNumber". Three
 * fields feed one message: the password that authorises the command, then the old password and the
 * new password. After the send attempt and its toast, the handler returns to PROGRANNING_ACTIVITY
 * with the same number and closes this screen.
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

public class change_master_password extends ActionBarActivity {

    /**
     * This holds the password that prefixes the command, separate from the old and new values.
     */
    EditText password ;
    EditText new_password;
    EditText old_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.change_master_password);

        Button button = (Button)findViewById(R.id.DisArmButton);
        password = (EditText)findViewById(R.id.password);
        new_password = (EditText)findViewById(R.id.new_password);
        old_password = (EditText)findViewById(R.id.oldpassword);

        final String phonenumber = getIntent().getStringExtra("phoneNumber");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           String pass_word = password.getText().toString();
                String new_pass_word = new_password.getText().toString();
                String old_pass_word = old_password.getText().toString();

                SmsManager smsManager = SmsManager.getDefault();

                try{
                    // The text is the password, "+CHANGE PW ", the old password, a space, then the
                    // new password. For example, 1234, 1234 and 5678 give "1234+CHANGE PW 1234
                    // 5678". Empty fields still leave their separators in the text.
                    smsManager.sendTextMessage(phonenumber, null, pass_word + "+CHANGE PW "+ old_pass_word+" " + new_pass_word, null, null);
                    Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
                }catch (Exception ex){
                    Toast.makeText(getApplicationContext(),"Command Failed " + ex.getLocalizedMessage() + " --" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }

                // Navigation happens even when the send failed, so the user has to reopen this
                // screen to retry.
                Intent program = new Intent(getApplicationContext(), PROGRANNING_ACTIVITY.class);
                program.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                program.putExtra("phoneNumber", phonenumber);
                startActivity(program);
                finish();
            }
        });
    }

}
