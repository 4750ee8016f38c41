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
 * Sends the command that sets the mode of one of eight wireless sensors.
 */
public class CHANGE_MODE_WL_SENSOR extends ActionBarActivity {
	Spinner spinnerOsversions1;
	Spinner spinnerOsversions2;
	EditText password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_mode_wl_sensor_layout);
		Button button =(Button)findViewById(R.id.mode_button);
		password = (EditText)findViewById(R.id.password);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		// An entry's position here is the mode code sent in the SMS, from "Normal Arm" at 0 to
		// "Always Armed" at 4, as for the wired zones.
		final	String[]	spinner1_items=	{"Normal Arm","Disable","Arm Bypass","Traitor Mode","Always Armed"};
		final	String[]	spinner2_items=	{"1","2","3","4","5","6","7","8"};
		spinnerOsversions1 = (Spinner) findViewById(R.id.spinner1);     
		ArrayAdapter<String> spinnerArrayAdapter1	=	new	ArrayAdapter<String>(this,	android.R.layout.simple_spinner_item, spinner1_items);
		spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions1.setAdapter(spinnerArrayAdapter1);
		spinner1=(Spinner)findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new customlistItemselect());
		
		spinnerOsversions2 = (Spinner) findViewById(R.id.spinner2);     
		ArrayAdapter<String> spinnerArrayAdapter2	=	new	ArrayAdapter<String>(this,	android.R.layout.simple_spinner_item, spinner2_items);
		spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions2.setAdapter(spinnerArrayAdapter2);
		spinner2=(Spinner)findViewById(R.id.spinner2);
		spinner2.setOnItemSelectedListener(new customlistItemselect());
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			String type = String.valueOf(spinner1.getSelectedItemPosition());
			String spinner2selected = String.valueOf(spinner2.getSelectedItem());
			
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// With password 1234, sensor 3 and "Arm Bypass", this sends "1234+WLMOD 3 2".
				sms.sendTextMessage(phonenumber, null, psw+"+WLMOD"+" "+spinner2selected+" "+type, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// This runs whether or not the send succeeded, and carries the number back to the menu.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
}
	private Spinner spinner1,spinner2;
}
