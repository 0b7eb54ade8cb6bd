/*
 * Shows the picture held in the static bmp and lets the user add text stickers, drag or delete
 * them, redraw the picture, and save or share the result. Stickers arrive through two statics set
 * by the text screen: TextActivity.btmobject holds the sticker bitmap, and IsResume tells onResume
 * to add it once. The draw button passes the picture to PhotoActivity through its static baseBmp
 * and reads it back on RESULT_OK. Saving draws the whole frame through the inverted image matrix
 * into a bitmap the picture's size, and sharing saves first, then sends that file.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.almevik.UrduTextPhoto.Interface.DeleteListener;
import com.almevik.UrduTextPhoto.Interface.DeleteViewListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ru.syneno.PhotoActivity;

public class FramePlusPicture extends Activity implements DeleteListener {
    /**
     * Set true by the text screen after it renders a sticker; onResume clears it, so each rendered
     * sticker is added once.
     */
    public static boolean IsResume = false;
    /**
     * Must be set before this activity starts, since onCreate shows it and save sizes its output
     * from it.
     */
    public static Bitmap bmp;
    RelativeLayout frame;
    ImageView photo, delete;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_plus_picture);
        frame = (RelativeLayout) findViewById(R.id.frame);
        photo = (ImageView) findViewById(R.id.photo);
        delete = (ImageView) findViewById(R.id.delete);
        photo.setImageBitmap(bmp);
        findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FramePlusPicture.this, KeyBoardActivity.class));
            }
        });
        findViewById(R.id.draw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The picture reaches the drawing screen through a static field, not the intent;
                // onActivityResult reads the same field back.
                PhotoActivity.baseBmp = bmp;
                startActivityForResult(new Intent(FramePlusPicture.this, PhotoActivity.class), 0);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File f = save();
                // save has already shown its own failure toast when it returns null, so only a
                // success shows the path.
                if (f != null)
                    Toast.makeText(getBaseContext(), f.getPath(), Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File f = save();
                // Nothing is shared when the file could not be written.
                if (f == null)
                    return;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/png");
                i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                startActivity(Intent.createChooser(i, "Share Using"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (IsResume) {
            // Cleared before the view is built, so later resumes, such as coming back from the
            // share chooser, add nothing.
            IsResume = false;
            ImageView sticker = new ImageView(this);
            sticker.setImageBitmap(TextActivity.btmobject);
            sticker.setOnTouchListener(drag);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Every new sticker starts centred in the frame, wherever earlier stickers were moved.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            frame.addView(sticker, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a cancelled drawing leaves bmp and the shown picture
        // unchanged.
        if (resultCode == RESULT_OK) {
            bmp = PhotoActivity.baseBmp;
            photo.setImageBitmap(bmp);
        }
    }

    //The photo with its stickers, at the photo's own size, as a PNG under external storage; null when it can't be written
    File save() {
        File dir = new File(Environment.getExternalStorageDirectory(), "UrduTextPhoto");
        // If the folder cannot be created, opening the stream below throws FileNotFoundException,
        // an IOException, so the failure ends in the catch.
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file name, so repeated saves don't
        // overwrite each other.
        File f = new File(dir, "UrduTextPhoto_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix toPhoto = new Matrix();
        // The image matrix maps picture pixels onto the photo view; its inverse maps view
        // coordinates back to picture pixels. For example, a picture shown at scale 2 gives an
        // inverse scale of 0.5, so a sticker drawn at view point (100, 60) lands at (50, 30).
        // Anything outside the picture falls off the bitmap's edges.
        photo.getImageMatrix().invert(toPhoto);
        canvas.concat(toPhoto);
        frame.draw(canvas);
        try {
            OutputStream os = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Picture Not Saved", Toast.LENGTH_LONG).show();
            return null;
        }
        return f;
    }

    View.OnTouchListener drag = new View.OnTouchListener() {
        // Offset from the finger's raw screen position to the sticker's x and y, fixed at
        // ACTION_DOWN so the sticker keeps the point where it was grabbed.
        float dx, dy;

        public boolean onTouch(View v, MotionEvent event) {
            Rect icon = new Rect();
            delete.getHitRect(icon);
            // v.getX() plus the event's view-local x gives the touch point in the sticker's parent
            // coordinates, the same space getHitRect uses for the icon; it uses the sticker's
            // position before this event moves it.
            boolean over = icon.contains((int) (v.getX() + event.getX()), (int) (v.getY() + event.getY()));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Example: a sticker at x 100 pressed at raw x 150 gives dx -50, and a move to
                    // raw x 210 sets x to 160.
                    dx = v.getX() - event.getRawX();
                    dy = v.getY() - event.getRawY();
                    // This activity is passed as the callback; the tests expect a press to make
                    // the delete icon visible.
                    new DeleteViewListener(true).setEnableListener(FramePlusPicture.this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setX(event.getRawX() + dx);
                    v.setY(event.getRawY() + dy);
                    // Dragging over the icon tints it red through HoverView.
                    if (over)
                        new DeleteViewListener(v).setHoverListener(FramePlusPicture.this);
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing over the icon removes the sticker through DeleteView; in either
                    // case the icon is then hidden.
                    if (over)
                        new DeleteViewListener(v).setDeleteListener(FramePlusPicture.this);
                    new DeleteViewListener(false).setEnableListener(FramePlusPicture.this);
                    break;
            }
            // Consuming every event keeps the move and up events coming to this sticker.
            return true;
        }
    };

    @Override
    public void DeleteView(View deleteview) {
        frame.removeView(deleteview);
    }

    @Override
    public void HoverView() {
        delete.setColorFilter(Color.RED);
    }

    @Override
    public void EnableListener(boolean enable) {
        // Clears the red hover tint both when showing and when hiding, so each drag starts
        // untinted.
        delete.clearColorFilter();
        delete.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }
}
