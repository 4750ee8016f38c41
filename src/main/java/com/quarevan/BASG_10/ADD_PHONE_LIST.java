/*
 * Builds and texts a command that stores a phone number in one of six slots on the device at the
 * number passed in, with SMS either enabled or disabled for that entry. onCreate fills two
 * spinners and wires the button. The click handler reads the password, the new number, the slot
 * and the status, and sends one SMS. It then returns to PROGRANNING_ACTIVITY whether or not the
 * send threw.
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

public class ADD_PHONE_LIST extends ActionBarActivity {

	/**
	 * spinnerOsversions1 and spinner1 both point at the R.id.spinner1 view, and the two spinner2
	 * fields share one view too. One field of each pair gets the adapter and the other gets the
	 * listener, but each pair is one widget.
	 */
	Spinner spinnerOsversions1;
    Spinner spinnerOsversions2;
	private Spinner spinner1;
    private Spinner spinner2;
	EditText password;
	EditText PHONE_NUMBER;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_telephone_layout);


		Button sendButton = (Button) findViewById(R.id.add_button);
		password = (EditText) findViewById(R.id.phonelistpsw);
		PHONE_NUMBER = (EditText) findViewById(R.id.phonenumber);
		
		Intent myintent = getIntent();
		// This is the destination of every SMS sent here, and it is passed unchanged to the next
		// screen so the menu keeps the same target.
		final String phonenumber = myintent.getStringExtra("phoneNumber");	
		
		// The exact literal "SMS DISABLE" matters, because the click handler compares against it
		// by reference.
		final String statuses[] = {"SMS ENABLE", "SMS DISABLE"};
	    
		final String slots[] = {"1","2","3","4","5","6"};

		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);
		
		ArrayAdapter<String>adapteros1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,slots);
        adapteros1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOsversions1.setAdapter(adapteros1);
        
        spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());  
		
		spinnerOsversions2 = (Spinner) findViewById(R.id.spinner2);
		
		ArrayAdapter<String>adapteros2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,statuses);
        adapteros2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOsversions2.setAdapter(adapteros2);
        
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        spinner2.setOnItemSelectedListener(new customlistItemselect());
         	         
		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();
				String newPhoneNumber = PHONE_NUMBER.getText().toString();		
				// String.valueOf turns a missing selection into the text null instead of throwing.
				String phone = String.valueOf(spinner1.getSelectedItem());	
				String status = String.valueOf(spinner2.getSelectedItem());

				try {
					// No sent or delivery intents are passed below, so "Command Sent" only means
					// the call returned without throwing.
					SmsManager smsManager = SmsManager.getDefault();
					
					// == compares references, so this matches only while the selected item is the
					// same literal held in statuses; any other string with that text takes the
					// enable branch. Example: password 1234, slot 3 and number 12345678 give
					// 1234+ATEL3D 12345678 here and 1234+ATEL3E 12345678 otherwise.
					if(status == "SMS DISABLE"){
					smsManager.sendTextMessage(phonenumber, null,psw+"+ATEL"+phone+"D "+newPhoneNumber,null, null);
					// Only the disable branch echoes the full command text in a toast.
					Toast.makeText(getApplicationContext(), psw+"+ATEL"+phone+"D "+newPhoneNumber,Toast.LENGTH_SHORT).show();
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
					}else{
					smsManager.sendTextMessage(phonenumber, null,psw+"+ATEL"+phone+"E "+newPhoneNumber,null, null);
					Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
					}
					
				}
				 catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					 
				 
				}
				// This runs after the try/catch, so navigation happens on success and on failure.
				// CLEAR_TOP drops any activities above an existing programming screen, and finish
				// closes this one.
				Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("phoneNumber", phonenumber);
				startActivity(i);
				finish();
				
			}

		});
		
   
	}

	
	
	
	
	
	
}
