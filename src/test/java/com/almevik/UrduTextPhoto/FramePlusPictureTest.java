/*
 * Exercises the photo editor under Robolectric with native graphics, so pixels that are drawn and
 * saved are real. It covers getting a picture from the gallery or the camera, turning typed text
 * into a sticker, dragging and deleting stickers, swapping in a drawn picture, and saving or
 * sharing. Each test starts from a fresh editor showing a 200×100 blue picture with no pending
 * sticker. Sticker tests set the same statics the text screen sets, then resume the activity so
 * onResume adds the sticker.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import ru.syneno.PhotoActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramePlusPictureTest {
    ActivityController<FramePlusPicture> controller;
    FramePlusPicture editor;

    static Bitmap picture(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer shadow needs media info for a source before it can be
        // prepared; this gives any source a length of 100 ms and no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Static fields survive between tests, so the pending-sticker flag is reset before the
        // editor is built.
        FramePlusPicture.IsResume = false;
        FramePlusPicture.bmp = picture(200, 100, Color.BLUE);
        controller = Robolectric.buildActivity(FramePlusPicture.class).setup();
        editor = controller.get();
    }

    private String startedClass(Activity activity) {
        // Reads and removes the next started activity, so two calls report two separate launches.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private View addSticker() {
        // Adds a 40×20 red sticker the way the text screen hands one over; the sticker is at index
        // 2 because the frame already has two children, as the typed-text test counts.
        TextActivity.btmobject = picture(40, 20, Color.RED);
        FramePlusPicture.IsResume = true;
        controller.pause().resume();
        // Runs work posted to the main thread before the sticker is read back.
        shadowOf(Looper.getMainLooper()).idle();
        return editor.frame.getChildAt(2);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are in the frame's space, and the frame passes the event to the child under
        // the point; down time equals event time and meta state is 0.
        editor.frame.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void galleryPickReachesTheEditor() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = File.createTempFile("photo", ".png");
        FileOutputStream out = new FileOutputStream(png);
        picture(30, 20, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The pick result carries a file URI of a 30×20 green PNG, which MainActivity is expected
        // to decode into FramePlusPicture.bmp.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(FramePlusPicture.class.getName(), startedClass(main));
        assertEquals(30, FramePlusPicture.bmp.getWidth());
        assertEquals(Color.GREEN, FramePlusPicture.bmp.getPixel(5, 5));
    }

    @Test
    public void cameraResultReachesTheEditorAndCancelStays() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).clearNextStartedActivities();
        // A cancelled capture must start no activity.
        shadowOf(main).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        Bitmap shot = picture(16, 12, Color.GREEN);
        // The camera's "data" extra is expected to become bmp itself, not a copy.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertEquals(FramePlusPicture.class.getName(), startedClass(main));
        assertSame(shot, FramePlusPicture.bmp);
    }

    @Test
    public void typedAndStyledTextBecomesASticker() {
        editor.findViewById(R.id.text).performClick();
        KeyBoardActivity keys = Robolectric.buildActivity(KeyBoardActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        keys.fr1.performClick();
        keys.ok.performClick();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, shadowOf(keys).getNextStartedActivity()).setup().get();
        text.exok.performClick();
        // Pausing and resuming lets onResume add the sticker the text screen flagged.
        controller.pause().resume();
        assertEquals(3, editor.frame.getChildCount());
        assertSame(TextActivity.btmobject, ((BitmapDrawable) ((android.widget.ImageView) editor.frame.getChildAt(2)).getDrawable()).getBitmap());
        assertFalse(FramePlusPicture.IsResume);
        // A second resume must not add another sticker, because the flag was cleared.
        controller.pause().resume();
        assertEquals(3, editor.frame.getChildCount());
    }

    @Test
    public void stickerDroppedOnTheDeleteIconIsRemoved() {
        View sticker = addSticker();
        // Pressing 10 px inside the sticker makes the frame route the press to it.
        touch(MotionEvent.ACTION_DOWN, sticker.getX() + 10, sticker.getY() + 10);
        assertEquals(View.VISIBLE, editor.delete.getVisibility());
        float x = editor.delete.getX() + 10, y = editor.delete.getY() + 10;
        // Moving 10 px inside the delete icon makes the hit test true, which should tint the icon.
        touch(MotionEvent.ACTION_MOVE, x, y);
        assertNotNull(editor.delete.getColorFilter());
        touch(MotionEvent.ACTION_UP, x, y);
        assertNull(sticker.getParent());
        assertEquals(View.INVISIBLE, editor.delete.getVisibility());
    }

    @Test
    public void stickerDroppedElsewhereStaysThere() {
        View sticker = addSticker();
        float x = sticker.getX(), y = sticker.getY();
        // Worked numbers: pressing at x + 10 gives an offset of -10, so moving to x + 60 puts the
        // sticker at x + 50, and moving to y - 30 puts it at y - 40.
        touch(MotionEvent.ACTION_DOWN, x + 10, y + 10);
        touch(MotionEvent.ACTION_MOVE, x + 60, y - 30);
        touch(MotionEvent.ACTION_UP, x + 60, y - 30);
        assertSame(editor.frame, sticker.getParent());
        assertEquals(x + 50, sticker.getX(), 0.01);
        assertEquals(y - 40, sticker.getY(), 0.01);
        assertEquals(View.INVISIBLE, editor.delete.getVisibility());
    }

    @Test
    public void drawnPictureReplacesThePhoto() {
        editor.findViewById(R.id.draw).performClick();
        Intent draw = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), draw.getComponent().getClassName());
        assertSame(FramePlusPicture.bmp, PhotoActivity.baseBmp);
        // The drawing screen's output is put into the shared static before the OK result is
        // delivered.
        PhotoActivity.baseBmp = picture(50, 50, Color.YELLOW);
        shadowOf(editor).receiveResult(draw, Activity.RESULT_OK, null);
        assertSame(PhotoActivity.baseBmp, ((BitmapDrawable) editor.photo.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesThePhotoWithItsStickers() {
        View sticker = addSticker();
        editor.findViewById(R.id.save).performClick();
        // The save toast shows the file path, so the file is read back from there.
        Bitmap saved = BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast());
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // The bottom-right corner lies outside the centred 40×20 sticker, so it keeps the
        // picture's blue.
        assertEquals(Color.BLUE, saved.getPixel(199, 99));
        // The same inverse image matrix that save uses maps a point 5 px inside the sticker to
        // picture pixels, where red is expected.
        android.graphics.Matrix toPhoto = new android.graphics.Matrix();
        editor.photo.getImageMatrix().invert(toPhoto);
        float[] point = {sticker.getX() + 5, sticker.getY() + 5};
        toPhoto.mapPoints(point);
        assertEquals(Color.RED, saved.getPixel((int) point[0], (int) point[1]));
    }

    @Test
    public void shareSendsTheSavedPicture() {
        editor.findViewById(R.id.share).performClick();
        // The chooser wraps the send intent in its EXTRA_INTENT.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(200, BitmapFactory.decodeFile(png.getPath()).getWidth());
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNeitherShownSavedNorShared() throws Exception {
        // A plain file with the folder's name stops mkdirs from creating the folder, so opening
        // the output stream fails.
        new File(android.os.Environment.getExternalStorageDirectory(), "UrduTextPhoto").createNewFile();
        editor.findViewById(R.id.save).performClick();
        assertEquals("Picture Not Saved", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.share).performClick();
        // Share saves first and returns on failure, so no chooser is started.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
