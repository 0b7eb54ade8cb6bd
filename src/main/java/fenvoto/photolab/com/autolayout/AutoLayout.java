package fenvoto.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AutoLayout {

	/*
	 * .....USAGE.....
	 * 
	 * 1) Call createMainLayout Function of object AutoLayout in your
	 * Application Oncreate 2) Set Canvas Height And Width
	 * AutoLayout.CANVAS_HEIGHT=your design height(as you want your function
	 * 	parameters according to your design) AutoLayout.CANVAS_WIDTH=your design
	 * 	width(as you want your function parameters according to your design)
	 * 3) Now add functions like createImageView,createTextview,createButton
	 * according to your design
	 */
	// Global Constants
	public static float CANVAS_HEIGHT = 1280, CANVAS_WIDTH = 760;

	float ScreenHeight, ScreenWidth;
	public RelativeLayout main_layout;
	private Context context;

	/**
	 * The caller must have called createMainLayout before any create or add method, because those
	 * all add to main_layout.
	 */
	public AutoLayout(Context context,Activity activtiy,boolean bool_full_screen) {
		this.context = context;
		// Find Screen Height and Width
		DisplayMetrics metrics = new DisplayMetrics();
		activtiy.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		

		 ScreenHeight = metrics.heightPixels;
         // This needs context, so context has to be assigned first. Subtracting it keeps the
         // design height equal to the window height below the status bar.
         int statusBarHeight = getStatusBarHeight();
		

		
		 if(!bool_full_screen){
			 ScreenHeight-=statusBarHeight;
		 }
		 
			
			 ScreenWidth = metrics.widthPixels;
		

	}

	public RelativeLayout createMainLayout(int Background) {
		//Create the main layout
		main_layout = new RelativeLayout(context);
		if (Background != 0)
			main_layout.setBackgroundResource(Background);
		return main_layout;
	}

	public Button createButton(int X, int Y, int Width, int Height,
			int BackgroundImage, int id) {

		Button btn = new Button(context);
		if (id != 0)
			btn.setId(id);
		if (BackgroundImage != 0)
			btn.setBackgroundResource(BackgroundImage);
		// Set Params to the button
		main_layout.addView(btn);
		// The cast works only because addView gives the child default RelativeLayout params;
		// reading them before addView returns null.
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) btn.getLayoutParams();
		ll.width = this.GetDesignWidth(Width);
		ll.height = this.GetDesignHeight(Height);
		ll.setMargins(this.GetX(X), this.GetY(Y), 0, 0);
		btn.setLayoutParams(ll);

		return btn;

	}

	public ImageView createImageView(int X, int Y, int Width, int Height,
			int ImageBackgroundId) {

		ImageView img = new ImageView(context);
		if (ImageBackgroundId != 0)
			img.setBackgroundResource(ImageBackgroundId);
		// Set Params to the imgview
		main_layout.addView(img);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) img.getLayoutParams();
		ll.width = this.GetDesignWidth(Width);
		ll.height = this.GetDesignHeight(Height);
		ll.setMargins(this.GetX(X), this.GetY(Y), 0, 0);
		img.setLayoutParams(ll);
		return img;
	}

	public EditText createEditText(int X, int Y, int Width, int Height,
			int Background) {

		EditText edit_text = new EditText(context);
		// Set Params to the edittext
		edit_text.setBackgroundResource(Background);
		main_layout.addView(edit_text);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) edit_text
				.getLayoutParams();
		ll.width = this.GetDesignWidth(Width);
		ll.height = this.GetDesignHeight(Height);
		ll.setMargins(this.GetX(X), this.GetY(Y), 0, 0);
		edit_text.setLayoutParams(ll);
		return edit_text;
	}

	/**
	 * Typeface_file must not be null, and an empty string keeps the default typeface. ColorCode
	 * must be a form Color.parseColor accepts, or it throws.
	 */
	public TextView createTextView(int X, int Y, float TextSize, String ColorCode,
			String Typeface_file) {

		TextView tv = new TextView(context);

		// Set Params to the textview
		if(!Typeface_file.equals(""))
		tv.setTypeface(Typeface.createFromAsset(context.getAssets(),
				Typeface_file));

		// The size is scaled by screen width and already in pixels, so the unit must be PX rather
		// than SP.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				this.GetTextSize(TextSize));
		tv.setTextColor(Color.parseColor(ColorCode));

		main_layout.addView(tv);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) tv.getLayoutParams();
		ll.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		ll.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		ll.setMargins(this.GetX(X), this.GetY(Y), 0, 0);
		tv.setLayoutParams(ll);
		return tv;
	}

	public void addView(int X, int Y, View view) {

		// Add and set margin to the view
		main_layout.addView(view);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) view.getLayoutParams();
		ll.setMargins(this.GetX(X), this.GetY(Y), 0, 0);
		view.setLayoutParams(ll);
	}

	/**
	 * No margins are set here. The view is pinned to the top or bottom edge and centered across.
	 */
	public void addView( boolean bool_bottom, View view) {

		// Add the view and align it to the top or bottom, centered horizontally
		main_layout.addView(view);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) view.getLayoutParams();
		
	
		if(bool_bottom){
			 ll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}else{
			 ll.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		 ll.addRule(RelativeLayout.CENTER_HORIZONTAL);
		view.setLayoutParams(ll);
	}
	//Functions for user to get Dimensions according to his design (Math Calcuations)
	public int GetDesignWidth(float W) {
		return (int) (this.ScreenWidth / AutoLayout.CANVAS_WIDTH * W);
	}

	public int GetDesignHeight(float H) {
		return (int) (this.ScreenHeight / AutoLayout.CANVAS_HEIGHT * H);
	}

	public int GetX(float X) {
		// Multiplying and then dividing by 100 leaves the same ratio as GetDesignWidth. X=76 on a
		// 1080 px screen gives 108.
		return (int) ((X * 100 / AutoLayout.CANVAS_WIDTH * this.ScreenWidth) / 100);
	}

	public int GetY(float Y) {
		return (int) ((Y * 100 / AutoLayout.CANVAS_HEIGHT * ScreenHeight) / 100);
	}

	public int GetTextSize(float ts) {
		return (int) ((ts * 100 / AutoLayout.CANVAS_WIDTH * this.ScreenWidth) / 100);
	}

	public int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when the resource is absent, so the height then stays 0.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	

}
