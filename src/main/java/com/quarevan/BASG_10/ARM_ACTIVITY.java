/*
 * Sends the arm command by SMS to the number passed in, then goes back to the second screen. The
 * click handler appends +ARM to the typed password, so password 1234 yields 1234+ARM, and an empty
 * password still sends +ARM. Both extras, phone number and user name, are handed back to second.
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

public class ARM_ACTIVITY extends ActionBarActivity {
	EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.arm_layout);

		Button sendButton = (Button) findViewById(R.id.ArmButton);
		password = (EditText) findViewById(R.id.Armpsw);

		Intent myintent = getIntent();
		final String Phonenumber = myintent.getStringExtra("phoneNumber");
		final String username = myintent.getStringExtra("UserName");

		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();

				try {
					SmsManager smsManager = SmsManager.getDefault();
					// With no sent or delivery intents, the toast confirms only that the call
					// returned without throwing, not that the message arrived.
					smsManager.sendTextMessage(Phonenumber, null,psw+"+ARM",null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					 
				 
				}
					
				// This is reached after success and failure alike, and finish keeps this screen
				// from staying under the new one.
				Intent i = new Intent(getApplicationContext(),second.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", Phonenumber);
				i.putExtra("UserName", username);
				startActivity(i);
				finish();
				
			}

		});
		
   
	}

	
}
