/*
 * Texts the password followed by +OFFAUTO to the number passed in, then returns to
 * PROGRANNING_ACTIVITY with that number. A failed send is shown as a toast and printed, and it
 * does not stop the return.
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

public class AUTO_ARM_DISARM_DISABLE extends ActionBarActivity {

	EditText password;
	
	
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_arm_disarm_disable_layout);


		Button sendButton = (Button) findViewById(R.id.disableButton);
		password = (EditText) findViewById(R.id.password);
		
		Intent myintent = getIntent();
		// A missing extra leaves this null; the send then throws and the catch reports it.
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		
		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();

				try {
					SmsManager smsManager = SmsManager.getDefault();
					// Example: password 1234 becomes 1234+OFFAUTO. Nothing checks the password, so
					// an empty field sends +OFFAUTO alone.
					smsManager.sendTextMessage(phonenumber, null,psw+"+OFFAUTO",null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					 
				 
				}
				// CLEAR_TOP removes whatever sits above an existing programming screen, and finish
				// closes this one whether the send worked or not.
				Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", phonenumber);
				startActivity(i);
				finish();
				
			}

		});
		
   
	}

	
	
	
	
	
	
}
