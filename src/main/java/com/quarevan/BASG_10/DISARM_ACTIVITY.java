/*
 * Texts the disarm command, the typed password followed by +DISARM, to the number from the
 * launching intent, then returns to second with phoneNumber and UserName. The password is neither
 * checked nor trimmed, so 1234 becomes 1234+DISARM and a blank field sends +DISARM.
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

public class DISARM_ACTIVITY extends ActionBarActivity {
	EditText password;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.disarm_layout);

		Button sendButton = (Button) findViewById(R.id.DisArmButton);
		password = (EditText) findViewById(R.id.DisArmpsw);

		Intent myintent = getIntent();
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		// This value is kept only to hand back to second; the SMS does not use it.
		final String username = myintent.getStringExtra("UserName");

		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();

				try {
					SmsManager smsManager = SmsManager.getDefault();
					// If the extra was missing, phonenumber is null and this call throws, which
					// lands in the catch below.
					smsManager.sendTextMessage(phonenumber, null,psw+"+DISARM",null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					 
				 
				}
					
				// This runs after both the success and the failure paths.
				Intent i = new Intent(getApplicationContext(),second.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", phonenumber);
				i.putExtra("UserName", username);
				startActivity(i);
				finish();
				
			}

		});
		
   
	}

	
	
	
	
	
	
}
