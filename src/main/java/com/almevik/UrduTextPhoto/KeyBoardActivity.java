/*
 * Builds an on-screen Urdu/English keyboard from positioned buttons over an EditText, then hands
 * the typed text to TextActivity. onCreate measures the screen and loads the layout, click sound
 * and font. It then calls keyboard(), which creates every key through createButton, scaling
 * coordinates from a 480x800 design canvas to real pixels, and urduPotraite1 gives the letter keys
 * their first labels. Each character key stores its output string in its view tag, so the layout
 * methods only rewrite labels and tags, and addText appends whatever tag the pressed key holds.
 * The shift, 123 and language keys carry ids 1, 2 and 12 and go through onClick, which picks the
 * next layout from shift_val, options_val and isenglish, fields the layout methods also set.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import fenvoto.photolab.com.autolayout.AutoLayout;

/**
 * Implements View.OnClickListener so the three mode keys (ids 1, 2, 12) share one handler, while
 * character keys get their own anonymous listeners.
 */
public class KeyBoardActivity extends Activity  implements  View.OnClickListener {
	
	
	Boolean isedit=false;
	AutoLayout auto;
	RelativeLayout mainlaou,child,main,shadow;
	
	/**
	 * Gates both addText and isBack; onCreate sets it true before any key exists, so presses
	 * always edit the field.
	 */
	private boolean isEdit=false;

	EditText edi,ediex;
	public static Bitmap btmobject;


	/**
	 * Pixel area the design canvas is scaled onto, filled by Desighning; if it ran after
	 * keyboard(), both would still be 0 and every key would collapse to zero size at the origin.
	 */
	float ScreenHeight,ScreenWidth=0;
    /**
     * While false, Desighning subtracts the status bar height from the usable height.
     */
    boolean fullScreen=false;

	Button urdu123,eng123,urdu,eng;
	Button shift,dot,space,cancel,ok;
	Button cross,back,enter;
	Typeface  tf,tfedi;
	String sr;

	/**
	 * Click sound, played only by the ok and cancel buttons.
	 */
	MediaPlayer md;
	
	/**
	 * Records which page the 123 key leaves on screen: URDU123 and ENGLISH123 are set while
	 * letters are shown, URDU and ENGLISH while digits or symbols are shown; onClick case 2 maps
	 * each to the opposite page.
	 */
	enum OptionsButton
	{
		URDU123,URDU,ENGLISH123,ENGLISH
	}
	/**
	 * URDU_CAP and ENG_CAP are set when the base letters are laid out, URDU_SMALL and ENG_SMALL
	 * after the shifted set; onClick case 1 flips between each pair.
	 */
	enum ShifButton
	{
		URDU_SMALL,URDU_CAP,ENG_SMALL,ENG_CAP
	}
	private OptionsButton options_val;
	private  ShifButton shift_val;
Boolean isshift=false;
	/**
	 * Ten, nine and seven keys for the three letter rows, kept as fields so the layout methods can
	 * relabel them in place.
	 */
	Button fr1,fr2,fr3,fr4,fr5,fr6,fr7,fr8,fr9,fr10;
	Button srf1,srf2,srf3,srf4,srf5,srf6,srf7,srf8,srf9;
	Button trf1,trf2,trf3,trf4,trf5,trf6,trf7;
	Boolean isenglish=true;
	Boolean engpress=false;
	Boolean shifpress=false;
	float alpha=0.5f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before keyboard(), because every scaling helper divides by or multiplies with
		// the screen size it stores.
		this.Desighning();
		isEdit=true;
		setContentView(R.layout.keyboard_main);
		md = MediaPlayer.create(this, R.raw.click);
		
		// Loaded before keyboard() so createButton has the font when it styles each key.
		tf = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "koodak.ttf");
		edi = (EditText)findViewById(R.id.edi_tex);
		edi.setTextSize(25);

		
		// The scaling helpers read these statics, and all coordinates in keyboard() assume a
		// canvas 480 wide and 800 tall, so they must be set before any key is created.
		AutoLayout.CANVAS_HEIGHT=800;
		AutoLayout.CANVAS_WIDTH=480;
		auto=new AutoLayout(this.getBaseContext(),this,false);
		
		
		// Parent that createButton adds every key into; it has to be found before keyboard() or
		// the first addView fails.
		child=(RelativeLayout)findViewById(R.id.child_view);
		shift_val=ShifButton.URDU_CAP;
		keyboard();
		// Runs after keyboard() because it dereferences the key fields, which are null until then.
		urduPotraite1();
		ok=(Button)findViewById(R.id.ok);
		ok.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
				md.start();
				FramePlusPicture.IsResume=false;
				// Only a truly empty field is rejected; a single space or newline passes and is
				// sent on.
				if (edi.getText().toString().isEmpty()) {
					Toast.makeText(getBaseContext(), "Please Write Text", Toast.LENGTH_SHORT).show();
				}
				else
				{
					Intent i=new Intent(getApplication(),TextActivity.class);
					// The whole typed string travels to TextActivity under the "location" extra.
					i.putExtra("location",edi.getText().toString() );
					startActivity(i);
					overridePendingTransition(R.anim.buttom_in, R.anim.top_out);	
					// The keyboard screen closes after handing off, so it does not keep its own
					// copy of the text.
					finish();

				}
			
			
			}
		});
		
		cancel=(Button)findViewById(R.id.cancel);
		cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				md.start();
				// Leaves without passing the text anywhere, so whatever was typed is dropped.
				finish();
			}
		});
	}
	public void Desighning()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// For example, a 1920-pixel-high display with a 63-pixel status bar gives ScreenHeight
		// 1857 when not full screen.
		ScreenHeight=(fullScreen?(metrics.heightPixels):(metrics.heightPixels-getStatusBarHeight()));
		ScreenWidth=metrics.widthPixels;

	}


	public void keyboard()
	{
		// Transparent, disabled backdrop over the keyboard area from design y 463; it is added
		// first, so the keys added later are drawn above it inside child.
		Button keyBoard=createButton(0,463,800,480,0,0);
		keyBoard.setBackgroundColor(Color.TRANSPARENT);
		keyBoard.setEnabled(false);

		// Top row: y 512, 39x54 design units, left edges stepping roughly 48 units from x 4; every
		// letter key only calls addText with itself.
		fr1=createButton(4,512,39,54,R.drawable.bnselecorselector,0);

		fr1.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);

			}
		});

		fr2=createButton(51,512,39,54,R.drawable.bnselecorselector,0);
		fr2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr3=createButton(100,512,39,54,R.drawable.bnselecorselector,0);
		fr3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});

		fr4=createButton(148,512,39,54,R.drawable.bnselecorselector,0);
		fr4.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr5=createButton(196,512,39,54,R.drawable.bnselecorselector,0);
		fr5.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr6=createButton(243,512,39,54,R.drawable.bnselecorselector,0);
		fr6.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr7=createButton(292,512,39,54,R.drawable.bnselecorselector,0);
		fr7.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});

		fr8=createButton(340,512,39,54,R.drawable.bnselecorselector,0);
		fr8.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr9=createButton(389,512,39,54,R.drawable.bnselecorselector,0);
		fr9.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		fr10=createButton(436,512,39,54,R.drawable.bnselecorselector,0);
		fr10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		// Second row is shifted right to x 27 at y 586 and has one key fewer.
		srf1=createButton(27,586,39,54,R.drawable.bnselecorselector,0);
		srf1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		srf2=createButton(75,586,39,54,R.drawable.bnselecorselector,0);
		srf2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		srf3=createButton(123,586,39,54,R.drawable.bnselecorselector,0);
		srf3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		srf4=createButton(171,586,39,54,R.drawable.bnselecorselector,0);
		srf4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		srf5=createButton(218,586,39,54,R.drawable.bnselecorselector,0);
		srf5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		srf6=createButton(267,586,39,54,R.drawable.bnselecorselector,0);
		srf6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		srf7=createButton(315,586,39,54,R.drawable.bnselecorselector,0);
		srf7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		srf8=createButton(364,586,39,54,R.drawable.bnselecorselector,0);
		srf8.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		srf9=createButton(411,586,39,54,R.drawable.bnselecorselector,0);
		srf9.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		
		// Third row starts at x 75, leaving room for shift at x 5 and backspace at x 421 on the
		// same band.
		trf1=createButton(75,659,39,54,R.drawable.bnselecorselector,0);
		trf1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		trf2=createButton(123,659,39,54,R.drawable.bnselecorselector,0);
		trf2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		trf3=createButton(171,659,39,54,R.drawable.bnselecorselector,0);
		trf3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);

			}
		});
		trf4=createButton(218,659,39,54,R.drawable.bnselecorselector,0);
		trf4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		trf5=createButton(267,659,39,54,R.drawable.bnselecorselector,0);
		trf5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		trf6=createButton(315,659,39,54,R.drawable.bnselecorselector,0);
		trf6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});
		trf7=createButton(363,659,39,54,R.drawable.bnselecorselector,0);
		trf7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addText(v);
			}
		});

		cross=createButton(421,646,54,75,R.drawable.crossselector,0);
		cross.setText("⌫");
		cross.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				isBack(v);

			}
		});
		// Id 1 sends shift presses to onClick case 1 rather than addText.
		shift=createButton(5,646,54,74,R.drawable.arrawselector,1);
		shift.setText("⇧");
		shift.setOnClickListener(this);
		
		// Id 2 routes to onClick case 2; its label always names the page a press will bring up.
		urdu123=createButton(5,735,57,49,R.drawable.aurdu123selector,2);
		urdu123.setText("۱۲۳");
		urdu123.setOnClickListener(this);
		
		eng=createButton(66,735,57,49,R.drawable.engselector,12);
		eng.setText("ab");
		eng.setOnClickListener(this);
		
		space=createButton(133,735,215,48,R.drawable.spacecorselector,0);
		space.setText("Space");
		space.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// The tag is set on each press; addText then appends the single space.
				space.setTag(" ");

				addText(v);
			}
		});
		dot=createButton(355,735,48,49,R.drawable.doselector,0);
		dot.setText("-");
		dot.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// Inserts "-" while isenglish is still true and "." once the language key has set
				// it false. The label is also changed here, so after a language switch the button
				// keeps its old label until the first press, which inserts "." and relabels it.
				dot.setTag("-");
				dot.setText("-");
				if (!isenglish) {
					dot.setTag(".");
					dot.setText(".");

				}
				addText(v);
			}
		});
		back=createButton(409,735,64,49,R.drawable.backselector,0);
		back.setText("↵");
		back.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				back.setTag("\n");

				addText(v);
			}
		});
	}
	/**
	 * Appends the pressed key's tag at the end of the field, not at the cursor; keys whose tag is
	 * null insert nothing. Every tag set in this class is a String, which the cast relies on.
	 */
	private void addText(View v)
	{
		if (isEdit) {
			String  text=	(String) v.getTag();
			if (text!=null) {
		
				edi.append(text);
				
			}
				
		}
	}
	
	/**
	 * Rebuilds the field from everything except the last UTF-16 unit. A key whose tag has two
	 * units, such as shifted srf1, needs two presses to remove, and an empty field is left
	 * untouched.
	 */
	private void isBack(View v)
	{
		if (isEdit) 
		{
			Editable text=edi.getText();
			if (text!=null&&text.length()>0) {
				edi.setText("");
				edi.append(text.subSequence(0, text.length()-1));
			}
			
		}
	}
	/**
	 * Base Urdu letter page; resets options_val and shift_val so the next shift shows
	 * urduPotraite3 and the next 123 press shows urduPotraite2.
	 */
	public void urduPotraite1()
	{
		options_val=OptionsButton.URDU123;
		shift_val=ShifButton.URDU_CAP;
		
		
		
		
		
		fr1.setText("ق");
		fr1.setTag("ق");
		fr2.setText("و");
		fr2.setTag("و");
		fr3.setText("ع");
		fr3.setTag("ع");
		fr4.setText("ر");
		fr4.setTag("ر");
		fr5.setText("ت");
		fr5.setTag("ت");
		fr6.setText("ے");
		fr6.setTag("ے");
		fr7.setText("ء");
		fr7.setTag("ء");
		fr8.setText("ی");
		fr8.setTag("ی");
		fr9.setText("ہ");
		fr9.setTag("ہ");
		fr10.setText("پ");
		fr10.setTag("پ");
		
		srf1.setText("ا");
		srf1.setTag("ا");
		srf2.setText("س");
		srf2.setTag("س");
		srf3.setText("د");
		srf3.setTag("د");
		srf4.setText("ف");
		srf4.setTag("ف");
		srf5.setText("گ");
		srf5.setTag("گ");
		srf6.setText("ھ");
		srf6.setTag("ھ");
		srf7.setText("ج");
		srf7.setTag("ج");
		srf8.setText("ک");
		srf8.setTag("ک");
		srf9.setText("ل");
		srf9.setTag("ل");
		
		trf1.setText("ز");
		trf1.setTag("ز");
		trf2.setText("ص");
		trf2.setTag("ص");
		trf3.setText("چ");
		trf3.setTag("چ");
		trf4.setText("ط");
		trf4.setTag("ط");
		trf5.setText("ب");
		trf5.setTag("ب");
		trf6.setText("ن");
		trf6.setTag("ن");
		trf7.setText("م");
		trf7.setTag("م");
	
	
	}
	/**
	 * Urdu digits and punctuation; shift_val is not changed, so a shift press from this page still
	 * follows the last letter state.
	 */
	public void urduPotraite2()
	{
		options_val=OptionsButton.URDU;

		fr1.setText("۱");
		fr1.setTag("۱");
		fr2.setText("۲");
		fr2.setTag("۲");
		fr3.setText("۳");
		fr3.setTag("۳");
		fr4.setText("۴");
		fr4.setTag("۴");
		fr5.setText("۵");
		fr5.setTag("۵");
		fr6.setTag("۶");
		fr6.setText("۶");
		fr7.setTag("۷");
		fr7.setText("۷");
		fr8.setTag("۸");
		fr8.setText("۸");
		fr9.setTag("۹");
		fr9.setText("۹");
		fr10.setTag("۰");
		fr10.setText("۰");
		
		
		srf1.setTag("!");
		srf1.setText("!");
		srf2.setTag(":");
		srf2.setText(":");
		srf3.setTag("،");
		srf3.setText("،");
		srf4.setTag("ۡ");
		srf4.setText("ۡ");
		srf5.setTag("(");
		srf5.setText("(");
		srf6.setTag(")");
		srf6.setText(")");
		srf7.setTag(".");
		srf7.setText(".");
		srf8.setTag("@");
		srf8.setText("@");
		srf9.setTag("#");
		srf9.setText("#");
		
		
		// These diacritic tags are the mark followed by a space, so one press appends both
		// characters.
		trf1.setTag("ّ ");
		trf1.setText("ّ ");
		trf2.setTag("ً ");
		trf2.setText("ً ");
		trf3.setTag("ٍ ");
		trf3.setText("ٍ ");
		trf4.setTag("؛");
		trf4.setText("؛");
		trf5.setText("؟");
		trf5.setTag("؟");
		trf6.setTag("ِ ");
		trf6.setText("ِ ");
		trf7.setText("َ ");
		trf7.setTag("َ ");
		
		
	}
	/**
	 * Shifted Urdu letters; options_val is not touched, so the 123 key keeps its previous
	 * behaviour.
	 */
	public void urduPotraite3() {
		shift_val=ShifButton.URDU_SMALL;
		
		fr1.setText("ؐ");
		fr1.setTag("ؐ");
		fr2.setText("ؤ");
		fr2.setTag("ؤ");
		fr3.setText("ؑ");
		fr3.setTag("ؑ");
		fr4.setText("ڑ");
		fr4.setTag("ڑ");
		fr5.setText("ٹ");
		fr5.setTag("ٹ");
		fr6.setText("ۓ");
		fr6.setTag("ۓ");
		fr7.setText("ئ");
		fr7.setTag("ئ");
		fr8.setText("ٰ");
		fr8.setTag("ٰ");
		fr9.setText("ۃ");
		fr9.setTag("ۃ");
		fr10.setText("ُ");
		fr10.setTag("ُ");
		
		
		srf1.setText("\u0627\u0653");
		srf1.setTag("\u0627\u0653");
		srf2.setText("ص");
		srf2.setTag("ص");
		srf3.setText("ش");
		srf3.setTag("ش");
		srf5.setText("غ");
		srf5.setTag("غ");
		srf6.setText("ح");
		srf6.setTag("ح");
		srf7.setText("ض");
		srf7.setTag("ض");
		srf8.setText("خ");
		srf8.setTag("خ");
		srf9.setText("\u0612 ");
		srf9.setTag("\u0612 ");
		
		
		trf1.setText("ذ");
		trf1.setTag("ذ");
		trf2.setText("ژ");
		trf2.setTag("ژ");
		trf3.setText("ث");
		trf3.setTag("ث");
		trf4.setText("ظ");
		trf4.setTag("ظ");
		trf5.setText("\u0613");
		trf5.setTag("\u0613");
		trf6.setText("ں");
		trf6.setTag("ں");
		trf7.setText("ڈ");
		trf7.setTag("ڈ");
	
	}
	/**
	 * English lowercase page; sets ENG_CAP so the next shift goes to engPotraite3, and ENGLISH123
	 * so the 123 key goes to EngPotraite2.
	 */
	public void EngPotraite1() {
		options_val=OptionsButton.ENGLISH123;		
		shift_val=ShifButton.ENG_CAP;
		
		
		fr1.setText("q");
		fr1.setTag("q");
		fr2.setText("w");
		fr2.setTag("w");
		fr3.setText("e");
		fr3.setTag("e");
		fr4.setText("r");
		fr4.setTag("r");
		fr5.setText("t");
		fr5.setTag("t");
		fr6.setText("y");
		fr6.setTag("y");
		fr7.setText("u");
		fr7.setTag("u");
		fr8.setText("i");
		fr8.setTag("i");
		fr9.setText("o");
		fr9.setTag("o");
		fr10.setText("p");
		fr10.setTag("p");
		
		
		srf1.setText("a");
		srf1.setTag("a");
		srf2.setText("s");
		srf2.setTag("s");
		srf3.setText("d");
		srf3.setTag("d");
		srf4.setText("f");
		srf4.setTag("f");
		srf5.setText("g");
		srf5.setTag("g");
		srf6.setText("h");
		srf6.setTag("h");
		srf7.setText("j");
		srf7.setTag("j");
		srf8.setText("k");
		srf8.setTag("k");
		srf9.setText("l");
		srf9.setTag("l");
		
		
		trf1.setText("z");
		trf1.setTag("z");
		trf2.setText("x");
		trf2.setTag("x");
		trf3.setText("c");
		trf3.setTag("c");
		trf4.setText("v");
		trf4.setTag("v");
		trf5.setText("b");
		trf5.setTag("b");
		trf6.setText("n");
		trf6.setTag("n");
		trf7.setText("m");
		trf7.setTag("m");
		
		
		
	}
	/**
	 * English digits and symbols; shift_val stays as it was.
	 */
	public void EngPotraite2() {
		options_val=OptionsButton.ENGLISH;		
		fr1.setText("1");
		fr1.setTag("1");
		fr2.setText("2");
		fr2.setTag("2");
		fr3.setText("3");
		fr3.setTag("3");
		fr4.setText("4");
		fr4.setTag("4");
		fr5.setText("5");
		fr5.setTag("5");
		fr6.setText("6");
		fr6.setTag("6");
		fr7.setText("7");
		fr7.setTag("7");
		fr8.setText("8");
		fr8.setTag("8");
		fr9.setText("9");
		fr9.setTag("9");
		fr10.setText("0");
		fr10.setTag("0");
		
		
		srf1.setText("!");
		srf1.setTag("!");
		srf2.setText("@");
		srf2.setTag("@");
		srf3.setText("#");
		srf3.setTag("#");
		srf4.setText("٪");
		srf4.setTag("٪");
		srf5.setText("(");
		srf5.setTag("(");
		srf6.setText(")");
		srf6.setTag(")");
		srf7.setText("?");
		srf7.setTag("?");
		srf8.setText(":");
		srf8.setTag(":");
		srf9.setText(";");
		srf9.setTag(";");
		
		
		trf1.setText("&");
		trf1.setTag("&");
		trf2.setText("*");
		trf2.setTag("*");
		trf3.setText("/");
		trf3.setTag("/");
		trf4.setText("+");
		trf4.setTag("+");
		trf5.setText("-");
		trf5.setTag("-");
		trf6.setText("_");
		trf6.setTag("_");
		trf7.setText("=");
		trf7.setTag("=");
		
	}
	/**
	 * Uppercase English; sets ENG_SMALL so the next shift returns to EngPotraite1.
	 */
	public void engPotraite3() {
		shift_val=ShifButton.ENG_SMALL;
		
		fr1.setText("Q");
		fr1.setTag("Q");
		fr2.setText("W");
		fr2.setTag("W");
		fr3.setText("E");
		fr3.setTag("E");
		fr4.setText("R");
		fr4.setTag("R");
		fr5.setText("T");
		fr5.setTag("T");
		fr6.setText("Y");
		fr6.setTag("Y");
		fr7.setText("U");
		fr7.setTag("U");
		fr8.setText("I");
		fr8.setTag("I");
		fr9.setText("O");
		fr9.setTag("O");
		fr10.setText("P");
		fr10.setTag("P");
		
		
		srf1.setText("A");
		srf1.setTag("A");
		srf2.setText("S");
		srf2.setTag("S");
		srf3.setText("D");
		srf3.setTag("D");
		srf4.setText("F");
		srf4.setTag("F");
		srf5.setText("G");
		srf5.setTag("G");
		srf6.setText("H");
		srf6.setTag("H");
		srf7.setText("J");
		srf7.setTag("J");
		srf8.setText("K");
		srf8.setTag("K");
		srf9.setText("L");
		srf9.setTag("L");
		
		
		trf1.setText("Z");
		trf1.setTag("Z");
		trf2.setText("X");
		trf2.setTag("X");
		trf3.setText("C");
		trf3.setTag("C");
		trf4.setText("V");
		trf4.setTag("V");
		trf5.setText("B");
		trf5.setTag("B");
		trf6.setText("N");
		trf6.setTag("N");
		trf7.setText("M");
		trf7.setTag("M");


	}
	/**
	 * Creates a key, adds it to child, then sizes and places it through top and left margins.
	 * addView must come first: it gives the button RelativeLayout.LayoutParams, which the cast
	 * needs. Ids and backgrounds are only applied when non-zero, so plain keys keep the default id
	 * and never match a case in onClick.
	 */
	public Button createButton(final int x,final int y,final int width,final int height,int image,int id) {
		Button ur = new Button(this.getBaseContext());
		if (id != 0) {

			ur.setId(id);

		}
		if (image != 0) {

			ur.setBackgroundResource(image);

		}
		child.addView(ur);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ur.getLayoutParams();
		lp.width = GetDesignWidth(width);
		lp.height = GetDesignHeight(height);
		lp.setMargins(GetX(x), GetY(y), 0, 0);
		ur.setLayoutParams(lp);
		ur.setTextSize(20);
		ur.setTypeface(tf);
		ur.setTypeface(null, Typeface.BOLD);
		ur.setGravity(Gravity.CENTER);
		ur.setPadding(0,0,0,0);
		// Clearing the transformation keeps labels in the case they were set, so lowercase English
		// letters are not shown in capitals.
		ur.setTransformationMethod(null);
		ur.setTextColor(Color.WHITE);
		return ur;

	}
	/**
	 * Example: on a 1080-pixel-wide screen, width 39 gives (1080/480)*39 = 87.75, truncated to 87
	 * pixels.
	 */
	public int GetDesignWidth(float wid) {
		return (int) ((ScreenWidth / AutoLayout.CANVAS_WIDTH) * wid);
	}

	public int GetDesignHeight(float hig) {
		return (int) ((ScreenHeight / AutoLayout.CANVAS_HEIGHT)* hig);
	}
	/**
	 * Looks up the platform's status_bar_height dimension; if the identifier is not found it
	 * returns 0 and nothing is subtracted.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	/**
	 * Same ratio as GetDesignWidth, taken through percent: x 51 on a 1080-pixel screen gives
	 * 51*100/480 = 10.625, times 1080 is 11475, divided by 100 is 114.
	 */
	public int GetX(float  resx) {

		return (int) (((resx * 100 / AutoLayout.CANVAS_WIDTH) * ScreenWidth) / 100);
	}

	public int GetY(float resY) {
		return (int) (((resY * 100 / AutoLayout.CANVAS_HEIGHT) * ScreenHeight) / 100);
	}
	/**
	 * Handles only the three mode keys; any other id falls through to default and does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			// Shift alternates between the base and shifted page of the language shift_val last
			// recorded; the called layout method updates shift_val for the next press.
			shifpress=true;
			switch (shift_val) {
			case URDU_SMALL:
				urduPotraite1();
				break;
			case URDU_CAP:
				urduPotraite3();
				break;
			case ENG_SMALL:
				EngPotraite1();
				break;
			case ENG_CAP:
				engPotraite3();
				break;

			default:
				break;
			}
			break;
		case 2:
			// Swaps letters and digits for the current language, then relabels the key with the
			// page the next press will bring back.
			switch (options_val) {
			case URDU:
				urduPotraite1();
				urdu123.setBackgroundResource(R.drawable.urdu123);
				urdu123.setText("۱۲۳");
				break;
			case URDU123:
				urduPotraite2();
				urdu123.setBackgroundResource(R.drawable.urdu_alif);
				urdu123.setText("اب");

				break;
			case ENGLISH:
				EngPotraite1();
				urdu123.setBackgroundResource(R.drawable.eng123);
				urdu123.setText("123");

				break;
			case ENGLISH123:
				EngPotraite2();
				urdu123.setBackgroundResource(R.drawable.eng);
				urdu123.setText("ab");

				break;

			default:
				break;
			}
			break;
		case 12:
			engpress=true;
				// isenglish starts true while Urdu letters are shown, so the first press switches
				// to English lowercase, relabels both keys and sets it false; the next press
				// restores the Urdu letter page.
				if (isenglish) {
					EngPotraite1();
					eng.setBackgroundResource(R.drawable.urdu_alif);
					eng.setText("اب");
					urdu123.setBackgroundResource(R.drawable.eng123);
					urdu123.setText("123");
					options_val=OptionsButton.ENGLISH123;
					isenglish=false;
				}
				else
				{
					urduPotraite1();
					eng.setBackgroundResource(R.drawable.eng);
					eng.setText("ab");
					urdu123.setBackgroundResource(R.drawable.urdu123);
					urdu123.setText("۱۲۳");
					options_val=OptionsButton.URDU123;
					isenglish=true;
				}			
					
			
			break;
	
		default:
			break;
		}
	}

}
