/*
 * Removes a stored phone number from one of six slots on the device by texting a delete command
 * built from the password and the chosen slot. onCreate fills the slot spinner and wires the
 * button. The click reads both inputs, sends one SMS to the number from the launching intent and
 * shows the outcome. It then returns to PROGRANNING_ACTIVITY with that number.
 */
package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class DELETE_PHONE_NUMBER extends ActionBarActivity {

	/**
	 * Both spinner fields are looked up from R.id.spinner1, so they refer to the same view.
	 */
	Spinner spinnerOsversions1;	
	private Spinner spinner1;	
	EditText password;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_telephone_layout);


		Button sendButton = (Button) findViewById(R.id.DELETE_button);
		password = (EditText) findViewById(R.id.phonelistpsw);

		Intent myintent = getIntent();
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		
        // The slot labels are sent verbatim, because the selection text goes straight into the
        // command.
        final  String slots[] = {"1","2","3","4","5","6"};
		
		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);
		
		ArrayAdapter<String>adapteros = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,slots);
		adapteros.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions1.setAdapter(adapteros);
        
        spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());  
	         
		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();
								
				// With no selection this becomes the text null, which would then be sent as the
				// slot.
				String phone = String.valueOf(spinner1.getSelectedItem());	

				
					
					try {
						SmsManager smsManager = SmsManager.getDefault();
						
						// Example: password 1234 and slot 4 give 1234+DTEL4, with no separator
						// between the keyword and the slot. The toast below only means the call
						// did not throw.
						smsManager.sendTextMessage(phonenumber, null,psw+"+DTEL"+phone,null, null);
						Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
					}
					 catch (Exception e) {
						Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						 
					 
					}
					// Navigation follows the try/catch, so it happens even when sending failed.
					Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("phoneNumber", phonenumber);	
					startActivity(i);
					finish();
				
				
			}

		});
		
   
	}

	
}
