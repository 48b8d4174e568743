package com.rennodor.hdplayer.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.customview.HDMXPlayerLockEditText;

import unnamed.AppUtils;
import unnamed.LockTextHandler;

/**
 * The code in front of the private list. The first code typed becomes the code; after that only
 * the same code opens HDMXPlayerPrivateList.
 */
public class HDMXPlayerPrivateFolder extends AppCompatActivity implements LockTextHandler {
    // key of the code in the default preferences; "" until the first visit sets it
    public static final String CODE = "private_code";
    public SharedPreferences preferences;
    public TextView tvTitle;
    public HDMXPlayerLockEditText etCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hdmxplayeractivity_private_folder);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        tvTitle = findViewById(R.id.tv_privateFolder_title);
        etCode = findViewById(R.id.et_privateFolder_code);
        etCode.textListener = this;
        // The title asks for the code only once one is stored; on a first visit the layout's own
        // title stays.
        if (!preferences.getString(CODE, "").isEmpty())
            tvTitle.setText(R.string.private_code_enter);
    }

    @Override
    public void onTextEntered(Editable text) {
        // Read again on each entry, so the code saved by a first entry is what the next entry is
        // checked against.
        String code = preferences.getString(CODE, "");
        if (code.isEmpty()) {
            // apply() updates the in-memory value at once, so the very next entry already sees
            // this code.
            preferences.edit().putString(CODE, text.toString()).apply();
            tvTitle.setText(R.string.private_code_enter);
            AppUtils.showMessage(this, getString(R.string.private_code_saved));
        } else if (code.equals(text.toString())) {
            startActivity(new Intent(this, HDMXPlayerPrivateList.class));
            // Finishing removes the code screen from the back stack, so going back from the list
            // skips it.
            finish();
        } else {
            AppUtils.showMessage(this, getString(R.string.private_code_wrong));
        }
        // cleared for the next try
        text.clear();
    }
}
