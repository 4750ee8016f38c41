/*
 * Shows a menu of 23 command labels for the remote unit; clicking a label opens the screen that
 * builds and sends that one SMS command. The unit's phone number arrives as the "phoneNumber"
 * extra and is passed unchanged to the chosen screen. Each of those screens puts it back into the
 * intent when it returns here, so the number survives every trip through the menu.
 */
package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class PROGRANNING_ACTIVITY extends ActionBarActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.programming_layout);
		final ListView listView1 = (ListView) findViewById(R.id.listView1);
		// Read once and captured by the click listener; if the starting intent has no such extra,
		// this is null and null is forwarded to every target screen.
		final String Phonenumber = getIntent().getStringExtra("phoneNumber");
		
		// Labels in display order. The click handler chooses a target by comparing the clicked
		// label with these same literals, so a label changed here must be changed in its branch
		// too. Otherwise clicking it matches no branch and does nothing. Each of the 23 labels
		// currently has a branch.
		final String strArray[] = {"Add Phone number","Add wireless sensor","Change master password","Change mode of wireless sensor","Check SIM balance","Date & Time setting","Delete phone number","Delete all wireless sensors","Delete specific wireless sensor","Disable auto Arm/Disarm","Disable all wired zone","Force Arm System","Reset system","Sensors Open","Set no. of rings to pick up call","Set auto Arm/Disarm","Set mode of wired zone","Set name for wired zone","Set name for wireless sensor","Set system name","View System detail-Short","View System detail-Long","View stored phone numbers"};
		// The raw adapter shows each array entry's text as one row in the built-in single-line
		// layout.
		listView1.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,strArray));
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the label back from the adapter at the clicked position; for example,
				// position 0 yields "Add Phone number", which the chain below sends to
				// ADD_PHONE_LIST.
				String selectedItem=listView1.getAdapter().getItem(position).toString();
				
				// Every branch differs only in its target activity. Each builds an intent, puts
				// the same "phoneNumber" extra and starts the screen on top of this menu without
				// finishing it, so Back returns here. The branches are in a different order from
				// the list, so match by label text, not by position.
				if(selectedItem=="View System detail-Short")
				{
					Intent i = new Intent(getApplicationContext(),SYSTEM_SHORT.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="View System detail-Long")
				{
					Intent i = new Intent(getApplicationContext(),SYSTEM_DETAILED.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="View stored phone numbers")
				{
					Intent i = new Intent(getApplicationContext(),TELEPHONE_LIST.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Change master password")
				{
					Intent i = new Intent(getApplicationContext(),change_master_password.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Check SIM balance")
				{
					Intent i = new Intent(getApplicationContext(),SIM_BALANCE.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Add Phone number")
				{
					Intent i = new Intent(getApplicationContext(),ADD_PHONE_LIST.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Delete phone number")
				{
					Intent i = new Intent(getApplicationContext(),DELETE_PHONE_NUMBER.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set auto Arm/Disarm")
				{
					Intent i = new Intent(getApplicationContext(),AUTO_ARM_DISARM_ENAMBLE.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Disable auto Arm/Disarm")
				{
					Intent i = new Intent(getApplicationContext(),AUTO_ARM_DISARM_DISABLE.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Delete all wireless sensors")
				{
					Intent i = new Intent(getApplicationContext(),DELETE_ALL_WL_SEN.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Delete specific wireless sensor")
				{
					Intent i = new Intent(getApplicationContext(),DELETE_SPECIFIC_EL_SEN.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Add wireless sensor")
				{
					Intent i = new Intent(getApplicationContext(),ADD_WL_SENSOR.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Change mode of wireless sensor")
				{
					Intent i = new Intent(getApplicationContext(),CHANGE_MODE_WL_SENSOR.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Disable all wired zone")
				{
					Intent i = new Intent(getApplicationContext(),DISABLE_ALL_WZ.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set mode of wired zone")
				{
					Intent i = new Intent(getApplicationContext(),SET_MODE_WZ.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set name for wired zone")
				{
					Intent i = new Intent(getApplicationContext(),SET_WZ_NAME.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set name for wireless sensor")
				{
					Intent i = new Intent(getApplicationContext(),SET_WL_NAME.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set system name")
				{
					Intent i = new Intent(getApplicationContext(),SET_SYSTEM_NAME.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Force Arm System")
				{
					Intent i = new Intent(getApplicationContext(),force_arm.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Date & Time setting")
				{
					Intent i = new Intent(getApplicationContext(),DATE_TIME.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Set no. of rings to pick up call")
				{
					Intent i = new Intent(getApplicationContext(),NUMBER_OF_RING_SET.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Reset system")
				{
					Intent i = new Intent(getApplicationContext(),SYSTEM_RESET.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}else if(selectedItem=="Sensors Open")
				{
					// Last branch; a label that matches none of the branches falls through here
					// and the click is ignored.
					Intent i = new Intent(getApplicationContext(),sensor_open.class);
					i.putExtra("phoneNumber", Phonenumber);
					startActivity(i);
				}
			}
		});
	}	
}
