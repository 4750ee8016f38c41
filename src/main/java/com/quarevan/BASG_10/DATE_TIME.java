/*
 * Takes a password, date and time from three text fields and texts them to the panel number from
 * the starting intent when the button is pressed. A toast shows success or the caught exception's
 * message. After either outcome the screen returns to the programming menu, passing the number
 * back, and closes itself.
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
 * Sets the panel's date and time, with the password in front of the keyword.
 */
public class DATE_TIME extends ActionBarActivity {

	EditText date,time,password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_time_layout);
		Button button =(Button)findViewById(R.id.date_time_button);
		password = (EditText)findViewById(R.id.password);
		date = (EditText)findViewById(R.id.date);
		time = (EditText)findViewById(R.id.time);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			String day = date.getText().toString();
			String clock = time.getText().toString();
			// Any exception from the send is caught here, so the return to the menu below still
			// runs.
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// Password 1234, date 17/12/26 and time 21:30 give "1234+DATE 17/12/26 21:30".
				// Both are sent as typed.
				sms.sendTextMessage(phonenumber, null, psw+"+DATE"+" "+day+" "+clock, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			// Reuses a programming menu already in the back stack and drops the screens above it,
			// rather than adding a second copy.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
	}
}
