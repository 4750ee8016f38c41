/*
 * Lets the user pick a wireless sensor number from 1 to 8 and texts the panel the command that
 * adds it, then goes back to the programming menu. The panel number comes in as the "phoneNumber"
 * extra and is held in a final local in onCreate, so the click listener can use it to address the
 * SMS and to hand it back to the menu. The password and the spinner are read only when the button
 * is clicked, so the values on screen at that moment are the ones sent.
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

/**
 * Adds one of eight wireless sensors to the panel; the spinner picks the sensor number.
 */
public class ADD_WL_SENSOR extends ActionBarActivity {
	/**
	 * Receives the adapter, while the field spinner1 looks up the same R.id.spinner1 view, so both
	 * names point at one spinner.
	 */
	Spinner spinnerOsversions1;
	EditText password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_wl_sensor_layout);
		Button button =(Button)findViewById(R.id.add_sensor_button);
		password = (EditText)findViewById(R.id.password);
		// Read once and captured as final, because the anonymous listener below can only use
		// effectively final locals.
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		// The labels themselves become the sensor digit in the SMS, so the label at position 2
		// sends "3" and not "2".
		final	String[]	spinner_items=	{"1","2","3","4","5","6","7","8"};
		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);     
		ArrayAdapter<String> spinnerArrayAdapter1	=	new	ArrayAdapter<String>(this,	android.R.layout.simple_spinner_item, spinner_items);
		spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions1.setAdapter(spinnerArrayAdapter1);
		// The click handler reads the selection through this field, so it must be assigned before
		// the button can be pressed.
		spinner1=(Spinner)findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());
		
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			// String.valueOf turns the selected label back into text, for example "3".
			String spinner1selected = String.valueOf(spinner1.getSelectedItem());
		
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// The sensor number follows the keyword with no space: password 1234 and sensor 3
				// give "1234+WLADD3".
				sms.sendTextMessage(phonenumber, null, psw+"+WLADD"+spinner1selected, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// This runs whether or not the send succeeded, and carries the number back to the menu.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			// With CLEAR_TOP, an existing menu instance on the back stack is reused and the
			// screens above it are cleared, instead of a second menu being stacked.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			// Finishing removes this form, so Back from the menu does not show it again.
			finish();
	    }
	});
	}
	private Spinner spinner1;
}
