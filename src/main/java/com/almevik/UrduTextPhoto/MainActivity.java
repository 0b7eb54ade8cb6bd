/*
 * Lets the user choose a gallery photo or take a camera picture. The result is passed to
 * FramePlusPicture through its static bmp field, and then that screen is started. The GALLERY and
 * CAMERA request codes tell the two results apart.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.io.FileNotFoundException;

public class MainActivity extends Activity {
    private static final int GALLERY = 1;
    private static final int CAMERA = 2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pick, GALLERY);
            }
        });
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves bmp as it was and opens nothing.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == CAMERA) {
            // The capture intent carries no output URI, so the result is only the small thumbnail
            // bitmap under the data extra.
            FramePlusPicture.bmp = (Bitmap) data.getExtras().get("data");
        } else {
            // Any request code other than CAMERA is handled as a gallery pick, whose Intent data
            // holds the content URI to decode.
            try {
                FramePlusPicture.bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        startActivity(new Intent(this, FramePlusPicture.class));
    }
}
