/*
 * Shows the contact list, built from the file names in the app's private storage, and lets the
 * user open or add a contact. Tapping an entry reads that file's text as the phone number and
 * starts second with both the number and the name. The add button opens create_contact and
 * finishes this screen; create_contact starts a new list after saving. ShowSavedFiles must run
 * after contactListView is found, because it sets the adapter on that view.
 */
package com.quarevan.BASG_10;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class firstactivity extends ActionBarActivity {
  /**
   * This is a snapshot of fileList() taken only in ShowSavedFiles, and it is not refreshed while
   * this screen stays open.
   */
  String[] SavedFiles;
ListView contactListView;
    EditText name2;
    EditText phone2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.firtactivity);
        contactListView = (ListView) this.findViewById(R.id.listPhone);
        Button button = (Button) findViewById(R.id.add);

       ShowSavedFiles();
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent second = new Intent(firstactivity.this, second.class);
                // The adapter holds the file names, so the item text is exactly the file name to
                // open.
                String contactName = contactListView.getAdapter().getItem(position).toString();
              // This stays empty if the file cannot be opened or read, and second still starts,
              // with an empty number.
              String ret = "";
                try {
                    InputStream inputStream = openFileInput(contactName);

                    if ( inputStream != null ) {
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        String receiveString;
                        StringBuilder stringBuilder = new StringBuilder();

                        try {
                            // readLine drops the line breaks, so content split over lines is
                            // joined; "0123\n456" becomes "0123456".
                            while ( (receiveString = bufferedReader.readLine()) != null ) {
                                stringBuilder.append(receiveString);
                            }
                        } finally {
                            // Closing the underlying stream in finally releases the file even if a
                            // read fails.
                            inputStream.close();
                        }
                        ret = stringBuilder.toString();
                    }
                }
                catch (FileNotFoundException e) {
                    Toast.makeText(firstactivity.this,"file not found",Toast.LENGTH_LONG).show();
                }
                catch (IOException e) {
                    Toast.makeText(firstactivity.this,"Can not read file",Toast.LENGTH_LONG).show();
                }
                // The keys match what the command screens ("phoneNumber") and delete ("UserName")
                // read.
                second.putExtra("phoneNumber", ret);
                second.putExtra("UserName", contactName);
                startActivity(second);
            }
        });

       button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), create_contact.class);
               startActivity(intent);
                // Finishing here lets the firstactivity that create_contact starts replace this
                // one instead of stacking on it.
                finish();
            }
        });


    }

    void ShowSavedFiles(){
        // fileList returns every file in the private files directory, so any file stored there
        // appears as a contact.
        SavedFiles=getApplicationContext().fileList();
        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,SavedFiles);
        contactListView.setAdapter(adapter);

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action, and other items get the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
