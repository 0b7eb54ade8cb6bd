/*
 * Shows the privacy policy string as padded text inside a ScrollView built in code, so text longer
 * than the screen can be scrolled.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class Privacy_Policy extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setPadding(24, 24, 24, 24);
        policy.setText(R.string.privacy_policy);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(policy);
        setContentView(scroll);
    }
}
