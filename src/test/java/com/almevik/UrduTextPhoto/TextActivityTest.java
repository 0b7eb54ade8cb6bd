/*
 * Drives the text styling screen with "Urdu" as its text. It covers the font, size, colour and
 * outline pickers, gradient and emboss effects, the shadow bars, and the OK and cancel buttons
 * that return to the editor. Native graphics mode lets draws() inspect the preview's real pixels.
 */
package com.almevik.UrduTextPhoto;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {
    TextActivity text;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The text arrives in the "location" extra, as the keyboard sends it.
        Intent intent = new Intent().putExtra("location", "Urdu");
        text = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    // Moves one bar of the colour picker (0 hue, 1 saturation, 2 value) and presses its OK
    static void pickColour(int bar, int progress) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ((ViewGroup) shadowOf(picker).getView()).getChildAt(bar + 1)).setProgress(progress);
        pressOk(picker);
    }

    static void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work the click posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Renders the view into a bitmap of its own size and scans the pixels, returning at the first
     * exact match; an anti-aliased edge with a slightly different value does not count.
     */
    static boolean draws(android.view.View view, int colour) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        for (int x = 0; x < shot.getWidth(); x++)
            for (int y = 0; y < shot.getHeight(); y++)
                if (shot.getPixel(x, y) == colour)
                    return true;
        return false;
    }

    @Test
    public void fontButtonSetsTheTypeface() {
        Typeface before = text.preview.getTypeface();
        text.btn_fon.performClick();
        assertTrue(text.main_laou.isShown());
        text.btn_f17.performClick();
        assertNotSame(before, text.preview.getTypeface());
        Typeface urdu = text.preview.getTypeface();
        text.engg.performClick();
        assertNotSame(urdu, text.preview.getTypeface());
    }

    @Test
    public void sizeDialogDoneSetsTheSize() {
        text.btn_size.performClick();
        AlertDialog size = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) size.findViewById(R.id.seek_bar)).setProgress(40);
        pressOk(size);
        // Progress is treated as sp, so 40 becomes 40 × scaledDensity pixels.
        assertEquals(40 * text.getResources().getDisplayMetrics().scaledDensity, text.preview.getTextSize(), 0.01);
    }

    @Test
    public void colourPickersSetTextAndOutlineColours() {
        text.btn_color.performClick();
        // Raising saturation to 100 at the default hue of 0 gives pure red, which is checked as
        // the text colour.
        pickColour(1, 100);
        assertEquals(Color.RED, text.preview.getCurrentTextColor());
        text.btn_shadow.performClick();
        text.btn_colors.performClick();
        // Hue 120 is green, which should not show until the outline has a width.
        pickColour(0, 120);
        assertFalse(draws(text.preview, Color.GREEN));
        text.outlineControl.setProgress(6);
        // An outline width of 6 makes the green outline visible while the red text still shows.
        assertTrue(draws(text.preview, Color.GREEN));
        assertTrue(draws(text.preview, Color.RED));
    }

    @Test
    public void gradientPutsAShaderOnThePreview() {
        text.findViewById(R.id.btn).performClick();
        assertNotNull(text.preview.getPaint().getShader());
        // An 80×40 size is enough to check that each method returns its own shader type.
        GradientManager gradients = new GradientManager(text, new Point(80, 40));
        assertTrue(gradients.getRandomLinearGradient() instanceof LinearGradient);
        assertTrue(gradients.getRandomRadialGradient() instanceof RadialGradient);
        assertTrue(gradients.getRandomSweepGradient() instanceof SweepGradient);
        text.findViewById(R.id.rb_emboss).performClick();
        // Emboss tells the user to press the gradient button and sets an EmbossMaskFilter; deboss
        // uses the same filter class, and normal removes the filter.
        assertEquals("Please Press The Grident Button To Change Effect", ShadowToast.getTextOfLatestToast());
        assertTrue(text.preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        text.findViewById(R.id.rb_deboss).performClick();
        assertTrue(text.preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        text.findViewById(R.id.rb_normal).performClick();
        assertNull(text.preview.getPaint().getMaskFilter());
    }

    @Test
    public void shadowBarsSetTheShadow() {
        text.shadowControl.setProgress(5);
        // The screen maps shadow progress 5 to radius 7 and offset progress 4 to dy 7.
        assertEquals(7, text.preview.getShadowRadius(), 0.01);
        text.offsetControl.setProgress(4);
        assertEquals(7, text.preview.getShadowDy(), 0.01);
    }

    @Test
    public void okRendersThePreviewAndReturns() {
        FramePlusPicture.IsResume = false;
        text.exok.performClick();
        assertTrue(FramePlusPicture.IsResume);
        // OK renders the preview into btmobject at the preview's width, flags the editor to add
        // it, and finishes.
        assertEquals(text.preview.getWidth(), TextActivity.btmobject.getWidth());
        assertTrue(text.isFinishing());
    }

    @Test
    public void cancelReturnsWithoutText() {
        FramePlusPicture.IsResume = false;
        text.excancel.performClick();
        // Cancel leaves the flag down, so the editor adds nothing.
        assertFalse(FramePlusPicture.IsResume);
        assertTrue(text.isFinishing());
    }
}
