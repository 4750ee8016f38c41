/*
 * Sends the SMS command that sets the system name, built from a typed password and name, to the
 * number from the "phoneNumber" extra. It then goes back to the programming menu.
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

public class SET_SYSTEM_NAME extends ActionBarActivity {

	EditText system_name,password;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_system_name_layout);
		Button button =(Button)findViewById(R.id.name_button);
		password = (EditText)findViewById(R.id.password);
		system_name = (EditText)findViewById(R.id.system_name);
		final	String	phonenumber = getIntent().getStringExtra("phoneNumber");
		
		button.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			String psw = password.getText().toString();
			String sysname = system_name.getText().toString();
			try
			{
				SmsManager sms = SmsManager.getDefault();
				// Example: password "1234" and name "Home" give "1234+SYSNAME Home". An empty name
				// still sends a message, which then ends in a space.
				sms.sendTextMessage(phonenumber, null, psw+"+SYSNAME"+" "+sysname, null, null);
				Toast.makeText(getApplicationContext(), "Command Sent", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "Command Failed "+e.getLocalizedMessage()+" --"+e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// Runs after the try block whether sending succeeded or failed, passing the number
			// back so the menu can forward it again.
			Intent i = new Intent(getApplicationContext(),PROGRANNING_ACTIVITY.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("phoneNumber", phonenumber);
			startActivity(i);
			finish();
	    }
	});
	}
}
