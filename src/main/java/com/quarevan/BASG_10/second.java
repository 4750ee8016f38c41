package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

/**
 * Screen of one saved alarm system, titled with its name. Its buttons open the arm, disarm,
 * bypass and programming screens for the system's panel number, or delete the system.
 */
public class second extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_layout);

		Intent myintent = getIntent();
		final String phonenumber = myintent.getStringExtra("phoneNumber");
		final String username = myintent.getStringExtra("UserName");
		setTitle(username);

		Button arm = (Button) findViewById(R.id.arm);
		Button disarm = (Button) findViewById(R.id.disarm);
		Button bypass = (Button) findViewById(R.id.bypass);
		Button programming = (Button) findViewById(R.id.programming);
		Button delete = (Button) findViewById(R.id.delete);

		// Arm, disarm and bypass return here, so they get both extras to pass back.
		View.OnClickListener command = new View.OnClickListener() {
			public void onClick(View v) {
				Class<?> screen = ARM_ACTIVITY.class;
				if (v.getId() == R.id.disarm) screen = DISARM_ACTIVITY.class;
				else if (v.getId() == R.id.bypass) screen = BYPASS_ACTIVITY.class;
				Intent i = new Intent(getApplicationContext(), screen);
				i.putExtra("phoneNumber", phonenumber);
				i.putExtra("UserName", username);
				startActivity(i);
			}
		};
		arm.setOnClickListener(command);
		disarm.setOnClickListener(command);
		bypass.setOnClickListener(command);

		programming.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), PROGRANNING_ACTIVITY.class);
				i.putExtra("phoneNumber", phonenumber);
				startActivity(i);
			}
		});

		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), delete.class);
				i.putExtra("UserName", username);
				startActivity(i);
			}
		});
	}
}
