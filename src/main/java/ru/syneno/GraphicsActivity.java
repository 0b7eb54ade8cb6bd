/*
 * An Activity subclass that adds nothing to Activity.
 */
package ru.syneno;

import android.app.Activity;

public class GraphicsActivity extends Activity {

}
