/*
 * Checks the start screen's buttons: opening the main and privacy screens, store links with a web
 * fallback, sharing the app, the exit screen on back, where the banner sits, and the runtime
 * permission flow. Permission handling is tested through RunTimePermission, using a small subclass
 * that records the request code passed to onPermissionGranted.
 */
package com.almevik.UrduTextPhoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    StartActivity start;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        start = Robolectric.setupActivity(StartActivity.class);
        // Creating the screen can start activities of its own; clearing them means each test sees
        // only what its clicks start.
        shadowOf(start).clearNextStartedActivities();
    }

    @Test
    public void startAndPrivacyOpenTheirScreens() {
        start.start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.privacy.performClick();
        assertEquals(Privacy_Policy.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAndRateOpenTheStore() {
        start.more.performClick();
        // More opens the developer's store page on the web, while rate first tries the market
        // scheme.
        assertEquals("https://play.google.com/store/apps/developer?id=sample%20apps&hl=en",
                shadowOf(start).getNextStartedActivity().getDataString());
        start.rate.performClick();
        assertEquals("market://details?id=com.almevik.UrduTextPhoto", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStore() {
        // With activity checking on, starting an intent nothing handles throws, so the market link
        // fails and only the registered web link resolves.
        shadowOf(start.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.almevik.UrduTextPhoto"));
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        start.rate.performClick();
        assertEquals(web.getDataString(), shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAppSendsTheTextAndLink() {
        start.share.performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        // The share text and link travel inside a chooser, in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Write Urdu text on your photos with Urdu Text Photo: https://play.google.com/store/apps/details?id=com.almevik.UrduTextPhoto",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerSitsAtTheBottomOfItsOwnLayout() {
        Robolectric.setupActivity(ExitActivity.class);
        // Child 5 of main_layout is expected to carry ALIGN_PARENT_BOTTOM, stored as
        // RelativeLayout.TRUE (-1).
        RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) start.set.main_layout.getChildAt(5).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void backOpensTheExitScreen() {
        // Back starts the exit screen and finishes this one.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitScreenLeavesOrGoesBack() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        // Yes only closes the exit screen; no returns to the start screen and also finishes.
        exit.yes.performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        exit = Robolectric.setupActivity(ExitActivity.class);
        exit.no.performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedAndRefusalShowsTheMessage() {
        // Only INTERNET is granted, so a new start screen asks for storage read, storage write and
        // camera in one request.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        start = Robolectric.setupActivity(StartActivity.class);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, shadowOf(start).getLastRequestedPermission().requestedPermissions);
        // A denied camera result is expected to show the R.string.msg text as a toast.
        start.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(start.getString(R.string.msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionsReachOnPermissionGranted() {
        Granted granted = Robolectric.setupActivity(Granted.class);
        shadowOf(granted.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is already held, so no request is made and onPermissionGranted runs at once with
        // code 7.
        granted.requestAppPermissions(new String[]{Manifest.permission.CAMERA}, R.string.msg, 7);
        assertEquals(7, granted.code);
        assertNull(shadowOf(granted).getLastRequestedPermission());
        // A granted result also reaches onPermissionGranted, with that result's own code.
        granted.onRequestPermissionsResult(8, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(8, granted.code);
    }

    /**
     * Records the request code of the last grant, -1 until one arrives.
     */
    public static class Granted extends RunTimePermission {
        int code = -1;

        @Override
        public void onPermissionGranted(int requestCode) {
            code = requestCode;
        }
    }
}
