/*
 * Sends a "SIMBAL" SMS command carrying a code the user types, then returns to the programming
 * menu.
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

public class SIM_BALANCE extends ActionBarActivity {
	EditText message;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sim_balance_layout);
		Button button =(Button)findViewById(R.id.okbutton);
		message = (EditText)findViewById(R.id.balancecode);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String msg = message.getText().toString();
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// Unlike the other commands, no password goes in front: code "123" gives "SIMBAL
				// 123", and an empty code gives "SIMBAL " with a trailing space.
				sms.sendTextMessage(phonenumber, null, "SIMBAL "+msg, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// Runs after sending succeeded or failed; the number is put back because the menu
			// reads it from the intent that starts it.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
	}
}
