/*
 * Sends the password plus +WLALLDEL to the number from the launching intent and then returns to
 * PROGRANNING_ACTIVITY. The click reads the password and makes one send attempt. It reports the
 * result as a toast and then navigates back, whatever the result was.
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

public class DELETE_ALL_WL_SEN extends ActionBarActivity {

	EditText password;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_all_wl_sen_layout);


		Button sendButton = (Button) findViewById(R.id.DELALWLButton);
		password = (EditText) findViewById(R.id.password);
		
		Intent myintent = getIntent();
		// The number is also forwarded to the menu so that later commands go to the same
		// destination.
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		
		

		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();
				
			

				try {
					SmsManager smsManager = SmsManager.getDefault();
					// Example: password 1234 gives 1234+WLALLDEL, and an empty password still
					// sends +WLALLDEL.
					smsManager.sendTextMessage(phonenumber, null,psw+"+WLALLDEL",null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					 
				 
				}
				
					
					

				// CLEAR_TOP removes activities above an existing programming menu, and finish
				// closes this screen even after a failed send.
				Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", phonenumber);
				startActivity(i);
				finish();
				
			}

		});
		
   
	}

	
	
	
	
	
	
}
