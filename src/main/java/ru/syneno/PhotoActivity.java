/*
 * Runs PictureActivity for a result and finishes as soon as it returns, passing RESULT_OK back
 * only when that screen returns 1. The edited image is then read from temp.png into the static
 * baseBmp, the same field the editor fills before starting this screen.
 */
package ru.syneno;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

public class PhotoActivity extends Activity {

	public static Bitmap baseBmp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Runs only on first creation, so a recreated activity with saved state doesn't launch a
		// second picture screen.
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(this, PictureActivity.class), 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// PictureActivity's save gives result 1 after writing temp.png
		if (resultCode == 1) {
			// The folder comes from the "folder" preference, default "/PhotoEditor/", appended to
			// the external storage path.
			baseBmp = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory() + PreferenceManager.getDefaultSharedPreferences(this).getString("folder", "/PhotoEditor/"), "temp.png").getPath());
			setResult(RESULT_OK);
		}
		// Any other result finishes with no result set, which the caller receives as
		// RESULT_CANCELED.
		finish();
	}
}
