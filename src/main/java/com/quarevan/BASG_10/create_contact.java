/*
 * Saves a contact as a private file in app storage: the file name is the contact name and its
 * content is the phone number. firstactivity later lists these file names as the contact list. A
 * TextWatcher enables Done only while the name contains non-blank text. A successful save reopens
 * firstactivity and finishes this screen, while any failure shows a toast and stays here.
 */
package com.quarevan.BASG_10;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class create_contact extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.create_contact);

        final EditText system_name = (EditText)findViewById(R.id.name1);
        final EditText system_number = (EditText)findViewById(R.id.phone1);
        final Button Done = (Button)findViewById(R.id.done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name1 = system_name.getText().toString();
                String numb1 = system_number.getText().toString();
                try {
                    // MODE_PRIVATE replaces an existing file of the same name, so saving a name
                    // twice overwrites the earlier number. A name containing a path separator
                    // makes openFileOutput throw IllegalArgumentException, which is handled below.
                    FileOutputStream fOut = openFileOutput(name1, Context.MODE_PRIVATE);

                    try {
                        //---write the number to the file named after the contact---
                        fOut.write(numb1.getBytes());
                    } finally {
                        // Closing in finally releases the file even when write throws, and that
                        // IOException then reaches the catch below.
                        fOut.close();
                    }
                    Toast.makeText(create_contact.this, " contact created", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(create_contact.this, " contact not created", Toast.LENGTH_LONG).show();
                    // Returning keeps the user on this form to correct the input instead of
                    // opening the list.
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(create_contact.this, " contact not created", Toast.LENGTH_LONG).show();
                    return;
                } catch (IllegalArgumentException e) {
                    Toast.makeText(create_contact.this, " contact not created", Toast.LENGTH_LONG).show();
                    return;
                }


                // A fresh firstactivity reads fileList again in onCreate, so the new contact shows
                // up.
                Intent sec = new Intent(getApplicationContext(),firstactivity.class);
                startActivity(sec);
                finish();

            }
        });

        system_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming keeps Done disabled for a name made only of spaces. The check reruns on
                // every edit, so the button follows the current text.
                Done.setEnabled(!system_name.getText().toString().trim().isEmpty());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }
}
