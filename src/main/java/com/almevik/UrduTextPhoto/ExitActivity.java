/*
 * Shows an exit confirmation screen on a 760 by 1280 AutoLayout canvas, with a prompt and two
 * buttons. Yes closes this screen, while No reopens StartActivity and then closes this one.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import fenvoto.photolab.com.autolayout.AutoLayout;

public class ExitActivity extends Activity {
    AutoLayout set;
    Button yes, no;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These sizes are static fields set before the AutoLayout is made, so they stay in force
        // for any later screen that uses AutoLayout.
        AutoLayout.CANVAS_WIDTH = 760;
        AutoLayout.CANVAS_HEIGHT = 1280;
        set = new AutoLayout(this.getBaseContext(), this, false);
        RelativeLayout main_layout = set.createMainLayout(R.drawable.bgstart);
        set.createTextView(230, 500, 48, "#FFFFFF", "").setText(R.string.dialog_sure);
        yes = set.createButton(120, 714, 240, 104, 0, 0);
        yes.setText(R.string.dialog_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing alone returns to whatever activity lies under this one in the back
                // stack.
                finish();
            }
        });
        no = set.createButton(400, 714, 240, 104, 0, 0);
        no.setText(R.string.dialog_no);
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, StartActivity.class));
                finish();
            }
        });
        setContentView(main_layout);
    }
}
