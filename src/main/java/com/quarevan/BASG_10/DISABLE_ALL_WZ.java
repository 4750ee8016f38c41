/*
 * One button sends the password followed by +WRALLDIS to the number taken from the launching
 * intent's phoneNumber extra. The send's success or failure is only reported by toast. Either way
 * the handler then opens PROGRANNING_ACTIVITY with the same number and closes itself.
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
 * Sends the command that disables all wired zones, then returns to the programming menu.
 */
public class DISABLE_ALL_WZ extends ActionBarActivity {
	EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.disable_all_wz);
		
		
		Button sendButton = (Button) findViewById(R.id.disableallwz);
		password = (EditText) findViewById(R.id.password);
		
		
		Intent myintent = getIntent();
		// A missing extra leaves this null, so the send throws and only the failure toast appears.
		final String Phonenumber = myintent.getStringExtra("phoneNumber");
		
		

		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();
					
					try {
						SmsManager smsManager = SmsManager.getDefault();
						
						// Example: password 1234 becomes 1234+WRALLDIS. The toast that follows
						// only means the call did not throw, since no sent or delivery intents are
						// given.
						smsManager.sendTextMessage(Phonenumber, null,psw+"+WRALLDIS",null, null);
						Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
					}
					 catch (Exception e) {
						Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						 
					 
					}
					// CLEAR_TOP drops any activities above an existing programming screen.
					Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
					finish();
				
				
			}

		});
		
   
	}

	
	
	
	
	
	
}
