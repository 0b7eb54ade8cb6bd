/*
 * Robolectric tests for the drawing screen. Each test starts from a 100 by 100 white bitmap placed
 * in the static base field and drives the drawing view with synthetic strokes. It presses the
 * screen's buttons and dialogs, then checks the outcome in one of three ways: by rendering the
 * view and reading one pixel, by looking for files written under external storage, or by checking
 * the result handed back to PhotoActivity.
 */
package ru.syneno;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes canvas drawing produce real pixels, so the pixel reads below see the
 * strokes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureActivityTest {
	PictureActivity picture;
	PhotoActivity photo;
	Intent draw;
	/**
	 * The vertical middle of the drawing view, where strokes are drawn and pixels are read.
	 */
	int y;

	@Before
	public void setUp() {
		// This must be set before the activity is built, since the drawing shows this bitmap
		// underneath it, as eraserToggles checks with a blue base.
		PhotoActivity.baseBmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		PhotoActivity.baseBmp.eraseColor(Color.WHITE);
		picture = Robolectric.setupActivity(PictureActivity.class);
		// Running pending main-thread work lets layout finish, so mv has a real height before it
		// is halved.
		shadowOf(Looper.getMainLooper()).idle();
		y = picture.mv.getHeight() / 2;
	}

	// As the editor's Draw does: PhotoActivity starts the drawing screen for its result
	private void drawFromPhotoActivity() {
		photo = Robolectric.setupActivity(PhotoActivity.class);
		// The intent PhotoActivity started for its result is kept so the same intent can be used
		// later to deliver the result back.
		draw = shadowOf(photo).getNextStartedActivityForResult().intent;
		picture = Robolectric.buildActivity(PictureActivity.class, draw).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Draws one horizontal line from x 20 to x 200 at the given height, which passes through x
	 * 100, the column that pixel samples.
	 */
	private void stroke(int y) {
		long now = SystemClock.uptimeMillis();
		picture.mv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
		picture.mv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, y, 0));
		picture.mv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, y, 0));
	}

	private int pixel(int y) {
		// Renders the view into a fresh bitmap of its own size and samples column 100, inside
		// every stroke's span.
		Bitmap shot = Bitmap.createBitmap(picture.mv.getWidth(), picture.mv.getHeight(), Bitmap.Config.ARGB_8888);
		picture.mv.draw(new Canvas(shot));
		return shot.getPixel(100, y);
	}

	// The dialog's own view: a colour picker's bars follow its swatch, the depth and stroke dialogs hold one bar
	private static <T> T dialogView(int child) {
		// The cast is unchecked, so a wrong child index fails only where the caller casts the
		// result.
		return (T) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(child);
	}

	private static void pressOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling after the click lets the dialog's handler take effect before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void strokeIsKeptUndoneAndRedone() {
		stroke(y);
		// A fresh drawing paints red by default; back undoes the stroke and fv redoes it.
		assertEquals(Color.RED, pixel(y));
		picture.back.performClick();
		assertEquals(Color.WHITE, pixel(y));
		picture.fv.performClick();
		assertEquals(Color.RED, pixel(y));
	}

	@Test
	public void paletteDepthAndStrokeChangeThePaint() {
		picture.pal.performClick();
		((SeekBar) dialogView(1)).setProgress(240);
		pressOk();
		picture.dep.performClick();
		((SeekBar) dialogView(0)).setProgress(50);
		pressOk();
		picture.str.performClick();
		((SeekBar) dialogView(0)).setProgress(40);
		pressOk();
		stroke(y);
		// Sampling 15 px below the line reaches paint only if the stroke width set to 40 covers
		// it. The expected full blue, and red of 155 within 2, pin down the combined effect of the
		// three dialogs.
		int blended = pixel(y + 15);
		assertEquals(255, Color.blue(blended));
		assertEquals(255 - 100, Color.red(blended), 2);
	}

	@Test
	public void eraserToggles() {
		// A blue base keeps the eraser's white distinct from the background.
		PhotoActivity.baseBmp.eraseColor(Color.BLUE);
		picture = Robolectric.setupActivity(PictureActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLUE, pixel(y));
		// The first click turns the eraser on and the second turns it off again.
		picture.clear.performClick();
		stroke(y);
		assertEquals(Color.WHITE, pixel(y));
		picture.clear.performClick();
		stroke(y);
		assertEquals(Color.RED, pixel(y));
	}

	@Test
	public void saveHandsTheDrawingBackThroughPhotoActivity() {
		drawFromPhotoActivity();
		stroke(y);
		picture.save.performClick();
		assertEquals(1, shadowOf(picture).getResultCode());
		assertTrue(new File(Environment.getExternalStorageDirectory() + "/PhotoEditor/", "temp.png").exists());
		// Result code 1 from the drawing screen is fed to PhotoActivity with the original intent.
		shadowOf(photo).receiveResult(draw, 1, null);
		assertEquals(android.app.Activity.RESULT_OK, shadowOf(photo).getResultCode());
		assertEquals(picture.mv.getWidth(), PhotoActivity.baseBmp.getWidth());
		assertEquals(Color.RED, PhotoActivity.baseBmp.getPixel(100, y));
	}

	@Test
	public void saveIntoANewFolderReachesPhotoActivity() {
		drawFromPhotoActivity();
		// The folder is changed after the activity exists, so save must read it at save time.
		PreferenceManager.getDefaultSharedPreferences(picture).edit().putString("folder", "/MyArt/").commit();
		stroke(y);
		picture.save.performClick();
		assertTrue(new File(Environment.getExternalStorageDirectory() + "/MyArt/", "temp.png").exists());
		shadowOf(photo).receiveResult(draw, 1, null);
		assertEquals(Color.RED, PhotoActivity.baseBmp.getPixel(100, y));
	}

	@Test
	public void saveIntoAFolderThatCannotBeMadeKeepsTheDrawingOpen() throws Exception {
		// A plain file named NotMade stops that path from being created as a directory.
		new File(Environment.getExternalStorageDirectory(), "NotMade").createNewFile();
		PreferenceManager.getDefaultSharedPreferences(picture).edit().putString("folder", "/NotMade/Sub/").commit();
		stroke(y);
		picture.save.performClick();
		assertFalse(picture.isFinishing());
		assertEquals(Color.RED, pixel(y));
		picture.share.performClick();
		assertNull(shadowOf(picture).getNextStartedActivity());
	}

	@Test
	public void shareWritesAndSendsThePicture() {
		PreferenceManager.getDefaultSharedPreferences(picture).edit().putString("folder", "/NewArt/").commit();
		picture.share.performClick();
		assertTrue(new File(Environment.getExternalStorageDirectory() + "/NewArt/", "MyPhotoArt.png").exists());
		// The started activity is a chooser that wraps the send intent in EXTRA_INTENT.
		Intent send = shadowOf(picture).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("file", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
	}

	@Test
	public void clearAllDialogEmptiesTheDrawing() {
		stroke(y);
		// A long press on clear opens the clear-all confirmation.
		picture.clear.performLongClick();
		pressOk();
		assertEquals(Color.WHITE, pixel(y));
	}

	@Test
	public void saveAsWritesTheNamedPictureIntoTheSetFolder() {
		picture.set.performClick();
		Intent settings = shadowOf(picture).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
		((EditTextPreference) settingsScreen.findPreference("folder")).setText("/PhotoArt/Mine/");
		assertEquals("/PhotoArt/Mine/", PreferenceManager.getDefaultSharedPreferences(picture).getString("folder", null));
		// A long press on save asks for a name, and that name becomes the file name with .png
		// added.
		picture.save.performLongClick();
		((EditText) dialogView(0)).setText("Named");
		pressOk();
		assertTrue(new File(Environment.getExternalStorageDirectory() + "/PhotoArt/Mine/", "Named.png").exists());
	}
}
