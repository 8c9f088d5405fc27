/*
 * Home screen that locks itself behind the saved PIN: a main launch with a password stored hands
 * over to LockActivity and finishes. Otherwise the home layout lets the user open the category
 * list or store a new four-digit PIN under PrefKeys.PASSWORD.
 */
package com.torreto.dualwhatsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torreto.dualwhatsapp.R;
import com.torreto.dualwhatsapp.prefs.PrefKeys;
import com.torreto.dualwhatsapp.prefs.PreferencesHelper;

public class WhatsCanAndPGroup extends c {
    private PreferencesHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferencesHelper(this);
        // Only ACTION_MAIN launches are diverted; with no saved password the stored value is empty
        // and the home screen loads.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && !prefs.getPreference(PrefKeys.PASSWORD).isEmpty()) {
            startActivity(new Intent(this, LockActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.home);
        findViewById(R.id.publicGroups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WhatsCanAndPGroup.this, MainCategoryActivity.class));
            }
        });
        findViewById(R.id.setPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = ((EditText) findViewById(R.id.pin)).getText().toString();
                // Exactly four digits: "2580" is stored, while "258" or "25801" leave the old
                // value and only get the warning toast.
                boolean valid = pin.matches("\\d{4}");
                if (valid) {
                    prefs.setPreference(PrefKeys.PASSWORD, pin);
                }
                Toast.makeText(WhatsCanAndPGroup.this, valid ? "PIN set" : "Enter a 4 digit PIN", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
