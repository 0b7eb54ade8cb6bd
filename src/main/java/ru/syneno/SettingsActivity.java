/*
 * Shows the app's preference screen, built from the settings XML resource with the platform
 * PreferenceActivity.
 */
package ru.syneno;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.almevik.UrduTextPhoto.R;

public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
