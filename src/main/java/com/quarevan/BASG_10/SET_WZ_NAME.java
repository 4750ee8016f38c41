/*
 * Sends the SMS command that names one wired zone and then returns to the programming menu. It
 * joins the password, a zone number from 1 to 8 chosen in a spinner, and the typed name into one
 * message for the number in the "phoneNumber" extra.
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

public class SET_WZ_NAME extends ActionBarActivity {
	/**
	 * Holds the same view as spinner1, both found by R.id.spinner1; only this field gets the
	 * adapter set on it.
	 */
	Spinner spinnerOsversions1;
	EditText wz_name,password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_wz_name);
		Button button =(Button)findViewById(R.id.name_button);
		password = (EditText)findViewById(R.id.password);
		wz_name = (EditText)findViewById(R.id.wiredzonename);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		// Zone numbers offered; the selected text goes straight into the message.
		final	String[]	spinner_items=	{"1","2","3","4","5","6","7","8"};
		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);     
		ArrayAdapter<String> spinnerArrayAdapter1	=	new	ArrayAdapter<String>(this,	android.R.layout.simple_spinner_item, spinner_items);
		spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions1.setAdapter(spinnerArrayAdapter1);
		spinner1=(Spinner)findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());
		
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			String wzname = wz_name.getText().toString();
			String spinner1selected = String.valueOf(spinner1.getSelectedItem());
		
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// As in the wireless-sensor naming, the number directly follows the command word:
				// password "1234", zone "2" and name "Hall" give "1234+WNAME2 Hall". Errors while
				// sending only produce a toast.
				sms.sendTextMessage(phonenumber, null, psw+"+WNAME"+spinner1selected+" "+wzname, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// Reached whether or not the send threw, returning to the menu with the phone number
			// put back for it to read.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
	}
	/**
	 * Declared after onCreate but assigned there and read on each click.
	 */
	private Spinner spinner1;
}
