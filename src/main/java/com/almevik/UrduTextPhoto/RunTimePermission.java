/*
 * Base activity for screens that need runtime permissions. A subclass calls requestAppPermissions,
 * and it gets onPermissionGranted with the same request code once every listed permission is held.
 * If the system dialog denies any of them, a toast shows the string resource passed in that call
 * instead.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class RunTimePermission extends Activity {
    /**
     * Kept from the latest requestAppPermissions call for the denial toast, so a newer call
     * replaces it.
     */
    private int mErrorString;

    public abstract void onPermissionGranted(int requestCode);

    //Asks for the permissions not granted yet, or reports that all are
    public void requestAppPermissions(final String[] requestedPermissions, final int stringId, final int requestCode) {
        mErrorString = stringId;
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : requestedPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        // With nothing missing, including an empty array, the callback runs at once and the system
        // is never asked.
        if (missing.isEmpty())
            onPermissionGranted(requestCode);
        else
            requestPermissions(missing.toArray(new String[missing.size()]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, mErrorString, Toast.LENGTH_LONG).show();
                return;
            }
        }
        onPermissionGranted(requestCode);
    }
}
