/*
 * Sends the SMS command that asks for the long system report, which needs only the password, then
 * returns to the programming menu.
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

public class SYSTEM_DETAILED extends ActionBarActivity {
	EditText password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailed_layout);
		Button button =(Button)findViewById(R.id.detail_button);
		password = (EditText)findViewById(R.id.detailedpsw);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// The message is the password followed by a fixed suffix: "1234" gives "1234+SYS
				// DETAIL", and an empty password gives "+SYS DETAIL".
				sms.sendTextMessage(phonenumber, null, psw+"+SYS DETAIL", null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// Reached whether or not the send threw; the phone number is put back so the menu,
			// which reads it on creation, keeps it.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
	}
}
