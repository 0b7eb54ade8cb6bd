/*
 * Drives the text keyboard by clicking its key views and checks the text typed into edi. It covers
 * characters in the Urdu, English, shifted and numeric layouts, then space, dot, new line and
 * delete, and finally what OK and cancel do. OK with text opens the styling screen with that text
 * in the "location" extra and ends the keyboard; OK with no text only asks for text.
 */
package com.almevik.UrduTextPhoto;

import android.content.Intent;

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
public class KeyBoardActivityTest {
    KeyBoardActivity keys;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        keys = Robolectric.setupActivity(KeyBoardActivity.class);
    }

    private String typed() {
        return keys.edi.getText().toString();
    }

    @Test
    public void keysTypeInEachLayout() {
        keys.fr1.performClick();
        keys.shift.performClick();
        keys.fr4.performClick();
        keys.shift.performClick();
        keys.urdu123.performClick();
        keys.fr1.performClick();
        keys.urdu123.performClick();
        keys.srf1.performClick();
        // Each press appends one character chosen by the current layout and shift state; the four
        // Urdu-side presses give these four characters.
        assertEquals("قڑ۱ا", typed());
        keys.eng.performClick();
        // In English, fr1 types q, fr2 after shift types W, and fr3 after urdu123 types 3.
        keys.fr1.performClick();
        keys.shift.performClick();
        keys.fr2.performClick();
        keys.urdu123.performClick();
        keys.fr3.performClick();
        assertEquals("قڑ۱اqW3", typed());
        assertEquals("اب ab", keys.eng.getText() + " " + keys.urdu123.getText());
        // Pressing eng again returns to Urdu, so fr1 types the same character it typed first.
        keys.eng.performClick();
        keys.fr1.performClick();
        assertEquals("قڑ۱اqW3ق", typed());
    }

    @Test
    public void spaceDotNewLineAndBackspace() {
        keys.trf7.performClick();
        keys.space.performClick();
        keys.dot.performClick();
        // back appends a new line rather than deleting; cross removes one character per press,
        // here the new line and then the dash.
        keys.back.performClick();
        assertEquals("م -\n", typed());
        assertEquals("Space", keys.space.getText().toString());
        keys.cross.performClick();
        keys.cross.performClick();
        assertEquals("م ", typed());
        keys.eng.performClick();
        // dot types a dash in the Urdu layout and a full stop in English.
        keys.dot.performClick();
        assertEquals("م .", typed());
    }

    @Test
    public void okWithoutTextAsksForText() {
        keys.ok.performClick();
        assertEquals("Please Write Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(keys).getNextStartedActivity());
        assertFalse(keys.isFinishing());
    }

    @Test
    public void okWithTextOpensStyling() {
        keys.fr5.performClick();
        keys.ok.performClick();
        Intent style = shadowOf(keys).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), style.getComponent().getClassName());
        assertEquals("ت", style.getStringExtra("location"));
        assertTrue(keys.isFinishing());
    }

    @Test
    public void cancelCloses() {
        keys.cancel.performClick();
        assertTrue(keys.isFinishing());
    }
}
