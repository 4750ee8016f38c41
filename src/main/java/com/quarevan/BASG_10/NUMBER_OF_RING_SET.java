/*
 * Sends the RINGS command with a count from one to eight, chosen in a spinner, to the number from
 * the launching intent. onCreate loads the count spinner and hooks up the button. The click reads
 * the password and the count, makes one send attempt and shows the outcome. It then returns to
 * PROGRANNING_ACTIVITY with that number.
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

public class NUMBER_OF_RING_SET extends ActionBarActivity {
	EditText password;
	/**
	 * spinnerOsversions1 and spinner1 both resolve to R.id.spinner1. The adapter goes on one
	 * reference and the listener on the other, but it is one widget.
	 */
	Spinner spinnerOsversions1;
    
    private Spinner spinner1;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_of_ring_layout);
		
		
		Button sendButton = (Button) findViewById(R.id.rings_button);
		password = (EditText) findViewById(R.id.password);
			
		Intent myintent = getIntent();
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		
        
        // The entries are sent as text, so the only values that can be sent are these eight
        // strings.
        final String RINGS[] = {"1","2","3","4","5","6","7","8"};//Array for the number of rings
        
		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);
		
		ArrayAdapter<String>adapteros = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,RINGS);
		adapteros.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions1.setAdapter(adapteros);
        
        spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());  

		sendButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String psw = password.getText().toString();
				// An empty selection yields the text null.
				String ringno = String.valueOf(spinner1.getSelectedItem());	
			    
					
					try {
						SmsManager smsManager = SmsManager.getDefault();
						
						// Unlike the slot commands, a space separates the keyword and the value:
						// password 1234 with 5 rings sends 1234+RINGS 5.
						smsManager.sendTextMessage(phonenumber, null,psw+"+RINGS "+ringno,null, null);
						
						Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show(); 
					}
					 catch (Exception e) {
						// A failed send only shows this toast; the screen still navigates back
						// below.
						Toast.makeText(getApplicationContext(),"Command Failed " + e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						 
					 
					}
					// CLEAR_TOP together with finish leaves no copy of this screen behind, on
					// success or failure.
					Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("phoneNumber", phonenumber);	
					startActivity(i);
					finish();
				
				
			}

		});
		
   
	}

	
		
}
