/*
 * Deletes the stored contact file named by the "UserName" extra as soon as the screen is created,
 * with no user input. It then reopens the contact list and finishes.
 */
package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;

import java.io.File;

public class delete extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.delete);
        String UserName = getIntent().getStringExtra("UserName");
        File dir = getFilesDir();
        File file = new File(dir, UserName);
        // The toast below is shown whatever delete() returns.
        file.delete();

        Intent intent = new Intent(getApplicationContext(), firstactivity.class);
        // CLEAR_TOP returns to an existing firstactivity and removes the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Toast.makeText(this,"Number has been deleted ",Toast.LENGTH_LONG).show();
        finish();

    }
}
