/*
 * Reads a password and two times from text fields and, on a button press, texts them to the panel
 * number from the starting intent as a single command string through the default SmsManager. A
 * toast reports whether the send went out or threw. Either way, the click then reopens the
 * programming menu with the same number and closes this screen.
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

/**
 * Sends the command that turns on automatic arming and disarming at the typed times, then returns
 * to the programming menu.
 */
public class AUTO_ARM_DISARM_ENAMBLE extends ActionBarActivity {

	EditText password;
	EditText arm_time;
	EditText disarm_time;
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_arm_disarm_enable_layout);


		Button sendButton = (Button) findViewById(R.id.enableButton);
		password = (EditText) findViewById(R.id.password);
		arm_time = (EditText) findViewById(R.id.arm_time);
		disarm_time = (EditText) findViewById(R.id.disarm_time);
		
		Intent myintent = getIntent();
		// Read once at creation and captured by the listener, which is why it is final.
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		
		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// The fields are read at click time, so the latest typed text is sent; empty
				// fields just leave empty parts between the spaces.
				String psw = password.getText().toString();
				String arm = arm_time.getText().toString();
				String disarm = disarm_time.getText().toString();

				try {
					SmsManager smsManager = SmsManager.getDefault();
					// Example: password "1234", times "22:00" and "06:30" give
					// "1234+ONAUTO 22:00 06:30". The times are sent as typed.
					smsManager.sendTextMessage(phonenumber, null,psw+"+ONAUTO "+arm+" "+disarm,null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
				Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
				// If the programming menu is already in the back stack, the screens above it are
				// cleared instead of stacking another copy.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", phonenumber);
				startActivity(i);
				finish();
			}

		});
	}
}
