/*
 * Builds the screen in code rather than from a layout: a padded TextView holding the policy
 * string, inside a ScrollView.
 */
package com.rennodor.hdplayer.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennodor.hdplayer.R;

// The app's privacy policy, from the main menu.
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy_text);
        text.setPadding(48, 48, 48, 48);
        // A ScrollView takes only one direct child, so the text view is the only view added to it.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
