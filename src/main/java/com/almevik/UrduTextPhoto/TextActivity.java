/*
 * Lets the user style a piece of text passed in by the launching intent and returns a bitmap of
 * it. onCreate wires the seek bars, panel buttons and dialogs; iniButton renders each font button
 * in its own asset font and routes every button click to onClick, which switches on the view id.
 * All styling lands on one shared StrokeTextView, preview, with the fields color, colors,
 * font_size, x and y holding values the listeners reuse. The ok button copies preview's drawing
 * cache into the static btmobject, sets FramePlusPicture.IsResume and finishes, so btmobject
 * outlives this activity; cancel finishes without touching either.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

import fenvoto.photolab.com.autolayout.AutoLayout;

/**
 * A single onClick serves all the font, size, color, panel and ok buttons; the shadow, gradient
 * and cancel buttons use their own anonymous listeners set in onCreate.
 */
public class TextActivity extends Activity implements View.OnClickListener {

    /**
     * Fixed blur radius for the shadow drawn by the offset seek bar; the shadow seek bar computes
     * its own radius from progress instead.
     */
    final int radius = 2;
    private Context mContext;
    private RelativeLayout mRL;

    /**
     * Static, so its value is shared by every instance of this activity; the size dialog's Done
     * button sets it to 0.
     */
    static int text;
    Button btn_f1, btn_f2, btn_f3, btn_f4, btn_f5, btn_f6, btn_f7, btn_f8, btn_f9, btn_f10, btn_f11, btn_f12, btn_f13, btn_f14, btn_f15, btn_f16, btn_f17, btn_f18, btn_f19,
            btn_f20, btn_f21, btn_f22, btn_f23, btn_f24, btn_f25, btn_f26, btn_f27, btn_f28, btn_f29, btn_fon;
    Button enga, engb, engc, engd, enge, engf, engg;
    Button btn_size;
    Button btn_colors;
    Button btn_color;
    Button btn_shadow;
    private Button mBTN;
    String tv1;
    Button btn_f34, btn_f36, btn_f30, btn_f31, btn_f32, btn_f33, btn_f35, btn_f37;
    public Typeface ed, eng;
    EditText edit_main;
    /**
     * Last value picked on the size dialog's seek bar; preview only takes it when Done is pressed.
     * It starts at 22 while preview starts at 25, so pressing Done without moving the slider
     * shrinks the text to 22.
     */
    public int font_size = 22;
    Bitmap bm1 = null;
    /**
     * The view every style change is applied to and the one captured into btmobject by the ok
     * button.
     */
    StrokeTextView preview;
    TextView tv;
    private PANEL current_pannel; // 当前的面板
    private PANEL next_panel; // 将要显示的面板
    KeyBoardActivity keyBoardActivity;
    RelativeLayout font;
    private TextView mTV;
    private int mHeight;
    private int mWidth;
    Button exok;
    Button excancel;
    private Paint transparentPaint;
    private GradientManager mGradientManager;
    private Shader shader;
    private RadioGroup mRG;
    RelativeLayout mainlaou, officity, main_laou, shadow;
    Animation slideDown, slideUp;
    AutoLayout autoLayout;
    private Random mRandom = new Random();
    MediaPlayer md;
    ListView listView;
    SeekBar shadowControl, outlineControl, offsetControl;
    /**
     * Base shadow offsets: x is both the horizontal offset and the minimum blur radius of the
     * shadow seek bar, and y is the vertical offset that the offset seek bar adds its progress to.
     */
    int x = 2;
    int y = 3;
    /**
     * Text fill color; it also seeds the fill color picker, colors the size dialog's sample text
     * and is the shadow color used by the offset seek bar.
     */
    int color = Color.WHITE;

    /**
     * Stroke (outline) color, applied by the outline seek bar and by the stroke color picker.
     */
    int colors = Color.BLUE;
    Boolean Iscolor = false;
    static Boolean istrue = false;

    /**
     * Static so the rendered text bitmap remains reachable after finish() destroys this activity.
     */
    static Bitmap btmobject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Click sound played by the cancel and ok buttons.
        md = MediaPlayer.create(this, R.raw.click);
        mainlaou = (RelativeLayout) findViewById(R.id.MainPannels);
        shadowControl = (SeekBar) findViewById(R.id.seekbar1);
        outlineControl = (SeekBar) findViewById(R.id.seekbar2);
        offsetControl = (SeekBar) findViewById(R.id.seekbar3);
        // With max 30 the shadow radius progress + x ranges from 2 to 32.
        shadowControl.setMax(30);
        mContext = getApplicationContext();
        mBTN = (Button) findViewById(R.id.btn);
        shadow = (RelativeLayout) findViewById(R.id.shadow);
        btn_shadow = (Button) findViewById(R.id.btn_shadow);
        btn_colors = (Button) findViewById(R.id.colors);
        // Shows the shadow panel and the stroke color button and hides the other panels. It uses
        // btn_color, main_laou and mRG, which are assigned further down in onCreate; they are all
        // set before any click can run this.
        btn_shadow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shadow.setVisibility(View.VISIBLE);
                btn_colors.setVisibility(View.VISIBLE);
                btn_color.setVisibility(View.GONE);
                main_laou.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);

            }
        });
        mRG = (RadioGroup) findViewById(R.id.rg);
        preview = (StrokeTextView) findViewById(R.id.edit_tex_main);
        // The intent must carry extras with a "location" string; e is dereferenced without a null
        // check.
        Bundle e = getIntent().getExtras();
        tv1 = e.getString("location");
        Log.i("buttons", tv1);
        preview.setText(tv1);

        preview.setTextSize(25);
        // Builds a fresh GradientManager on each press from preview's size at click time, so the
        // gradient matches the laid-out view. nextInt(3) gives 0, 1 or 2: 0 picks a linear
        // gradient, 1 radial, 2 sweep.
        mBTN.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mRG.setVisibility(View.VISIBLE);
                main_laou.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                mWidth = preview.getWidth();
                mHeight = preview.getHeight();
                Point point = new Point(mWidth, mHeight);
                mGradientManager = new GradientManager(mContext, point);
                int r = mRandom.nextInt(3);
                if (r == 0) {
                    shader = mGradientManager.getRandomLinearGradient();
                    preview.setText(tv1);
                } else if (r == 1) {
                    shader = mGradientManager.getRandomRadialGradient();
                    preview.setText(tv1);
                } else {
                    shader = mGradientManager.getRandomSweepGradient();
                    preview.setText(tv1);
                }
                // Software rendering so the shader is applied to the text
                preview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // Draw text with shader
                preview.getPaint().setShader(shader);
            }
        });
        // Normal removes any mask filter. Emboss and deboss each install an EmbossMaskFilter with
        // a light direction vector, ambient light 0.8, specular 8 or 13 and blur radius 7; they
        // differ only in direction and specular.
        mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_normal)
                    preview.getPaint().setMaskFilter(null);
                else if (checkedId == R.id.rb_emboss) {
                    // Points the user to the gradient button, since the emboss effect is set on
                    // the paint here and the gradient button both resets the text and sets a
                    // shader.
                    Toast.makeText(getBaseContext(),
                            "Please Press The Grident Button To Change Effect", Toast.LENGTH_SHORT).show();
                    EmbossMaskFilter em = new EmbossMaskFilter(new float[]{
                            1, 5, 1}, 0.8f, 8, 7);
                    preview.getPaint().setMaskFilter(em);
                } else if (checkedId == R.id.rb_deboss) {
                    EmbossMaskFilter em = new EmbossMaskFilter(new float[]{
                            0, -1, 0.5f}, 0.8f, 13, 7);
                    preview.getPaint().setMaskFilter(em);
                }
            }
        });

        shadowControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Radius is progress + x, offsets are (x, y), color is fixed red. Example: progress 10
            // gives radius 12 at offset (2, 3). setShadowLayer replaces the whole shadow, so this
            // and the offset seek bar overwrite each other's settings.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                preview.setShadowLayer(progress + x, x, y, Color.RED);
            }
        });
        outlineControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            // Stroke width is 2 + progress, so progress 5 gives width 7; the stroke color is
            // reapplied each time so a stroke shows even before the stroke color picker is used.
            @Override
            public void onProgressChanged(SeekBar arg0, int progress,
                                          boolean arg2) {
                preview.setStrokeWidth(2 + progress);
                preview.setStrokeColor(colors);

            }
        });
        offsetControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            // Keeps blur radius at 2 and horizontal offset at x, moving only the vertical offset:
            // progress 4 gives dy 7. The shadow uses the current text color and replaces any
            // shadow set by the shadow seek bar.
            @Override
            public void onProgressChanged(SeekBar arg0, int progress,
                                          boolean arg2) {
                preview.setShadowLayer(radius, x, progress + y, color);
            }
        });


        autoLayout = new AutoLayout(getBaseContext(), this, false);
        // ed is the typeface for the size dialog's sample text.
        ed = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "Akbar.ttf");
        eng = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "Cardiff.ttf");

        preview.setTextSize(25);
        exok = (Button) findViewById(R.id.okex);
        // Looks up the same MainPannels view as mainlaou; the panel toggles go through this field.
        main_laou = (RelativeLayout) findViewById(R.id.MainPannels);
        excancel = (Button) findViewById(R.id.cancelex);
        // Leaves without setting btmobject or FramePlusPicture.IsResume, so no new bitmap is
        // produced.
        excancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                md.start();
                btn_colors.setVisibility(View.GONE);
                finish();

            }
        });
        btn_size = (Button) findViewById(R.id.btn_size);
        btn_size.setOnClickListener(this);
        btn_color = (Button) findViewById(R.id.color);
        btn_color.setOnClickListener(this);
        // Must run after btn_colors and exok are found above, because iniButton attaches listeners
        // to both.
        iniButton();
    }

    private enum PANEL {

        MAIN, FONT, SIZE
    }

    /**
     * Each font button is shown in the font it selects, so the user sees a sample; onClick loads
     * the same asset again by view id, so the file names here and in onClick must stay in step. A
     * missing asset makes createFromAsset throw and onCreate stops there.
     */
    public void iniButton() {
        btn_fon = (Button) findViewById(R.id.btn_fon);
        enga = (Button) findViewById(R.id.enga);
        enga.setTypeface(Typeface.createFromAsset(getAssets(), "enga.ttf"));
        engb = (Button) findViewById(R.id.engb);
        engb.setTypeface(Typeface.createFromAsset(getAssets(), "engb.ttf"));
        engc = (Button) findViewById(R.id.engc);
        engc.setTypeface(Typeface.createFromAsset(getAssets(), "engc.ttf"));
        engd = (Button) findViewById(R.id.engd);
        engd.setTypeface(Typeface.createFromAsset(getAssets(), "engd.ttf"));
        enge = (Button) findViewById(R.id.enge);
        enge.setTypeface(Typeface.createFromAsset(getAssets(), "enge.ttf"));
        engf = (Button) findViewById(R.id.engf);
        engf.setTypeface(Typeface.createFromAsset(getAssets(), "engf.ttf"));
        engg = (Button) findViewById(R.id.engg);
        engg.setTypeface(Typeface.createFromAsset(getAssets(), "engg.ttf"));
        btn_f1 = (Button) findViewById(R.id.btn_f1);
        btn_f1.setTypeface(Typeface.createFromAsset(getAssets(), "Akram.ttf"));
        btn_f34 = (Button) findViewById(R.id.btn_f34);
        btn_f34.setTypeface(Typeface.createFromAsset(getAssets(), "AlQalamMohibAlvi.ttf"));
        btn_f36 = (Button) findViewById(R.id.btn_f36);
        btn_f36.setTypeface(Typeface.createFromAsset(getAssets(), "FajerNooriNastalique.ttf"));
        btn_f30 = (Button) findViewById(R.id.btn_f30);
        btn_f30.setTypeface(Typeface.createFromAsset(getAssets(), "Jameel.ttf"));
        btn_f31 = (Button) findViewById(R.id.btn_f31);
        btn_f31.setTypeface(Typeface.createFromAsset(getAssets(), "kinza.ttf"));
        btn_f32 = (Button) findViewById(R.id.btn_f32);
        btn_f32.setTypeface(Typeface.createFromAsset(getAssets(), "IslamicFont.ttf"));
        btn_f33 = (Button) findViewById(R.id.btn_f33);
        btn_f33.setTypeface(Typeface.createFromAsset(getAssets(), "koodak.ttf"));
        btn_f35 = (Button) findViewById(R.id.btn_f35);
        btn_f35.setTypeface(Typeface.createFromAsset(getAssets(), "Kalam.ttf"));
        btn_f37 = (Button) findViewById(R.id.btn_f37);
        btn_f37.setTypeface(Typeface.createFromAsset(getAssets(), "KingsCross.ttf"));
        btn_f2 = (Button) findViewById(R.id.btn_f2);
        btn_f2.setTypeface(Typeface.createFromAsset(getAssets(), "Aseer.ttf"));
        btn_f3 = (Button) findViewById(R.id.btn_f3);
        btn_f3.setTypeface(Typeface.createFromAsset(getAssets(), "carton.ttf"));
        btn_f4 = (Button) findViewById(R.id.btn_f4);
        btn_f4.setTypeface(Typeface.createFromAsset(getAssets(), "diwani.ttf"));
        btn_f5 = (Button) findViewById(R.id.btn_f5);
        btn_f5.setTypeface(Typeface.createFromAsset(getAssets(), "dsleter.ttf"));
        btn_f6 = (Button) findViewById(R.id.btn_f6);
        btn_f6.setTypeface(Typeface.createFromAsset(getAssets(), "edbsi.ttf"));
        btn_f7 = (Button) findViewById(R.id.btn_f7);
        btn_f7.setTypeface(Typeface.createFromAsset(getAssets(), "egyptienne.ttf"));
        btn_f8 = (Button) findViewById(R.id.btn_f8);
        btn_f8.setTypeface(Typeface.createFromAsset(getAssets(), "Electron.ttf"));
        btn_f9 = (Button) findViewById(R.id.btn_f9);
        btn_f9.setTypeface(Typeface.createFromAsset(getAssets(), "ferrorosso.ttf"));
        btn_f10 = (Button) findViewById(R.id.btn_f10);
        btn_f10.setTypeface(Typeface.createFromAsset(getAssets(), "flash.ttf"));
        btn_f11 = (Button) findViewById(R.id.btn_f11);
        btn_f11.setTypeface(Typeface.createFromAsset(getAssets(), "fruitopia.ttf"));
        btn_f12 = (Button) findViewById(R.id.btn_f12);
        btn_f12.setTypeface(Typeface.createFromAsset(getAssets(), "Iqram.ttf"));
        btn_f13 = (Button) findViewById(R.id.btn_f13);
        btn_f13.setTypeface(Typeface.createFromAsset(getAssets(), "Ahmed.ttf"));
        btn_f14 = (Button) findViewById(R.id.btn_f14);
        btn_f14.setTypeface(Typeface.createFromAsset(getAssets(), "makkah.ttf"));
        btn_f15 = (Button) findViewById(R.id.btn_f15);
        btn_f15.setTypeface(Typeface.createFromAsset(getAssets(), "Masjid.ttf"));
        btn_f16 = (Button) findViewById(R.id.btn_f16);
        btn_f16.setTypeface(Typeface.createFromAsset(getAssets(), "sadaf.ttf"));
        btn_f17 = (Button) findViewById(R.id.btn_f17);
        btn_f17.setTypeface(Typeface.createFromAsset(getAssets(), "Khat-e-Sulas Shipped.ttf"));
        btn_f18 = (Button) findViewById(R.id.btn_f18);
        btn_f18.setTypeface(Typeface.createFromAsset(getAssets(), "quadaptor.ttf"));
        btn_f19 = (Button) findViewById(R.id.btn_f19);
        btn_f19.setTypeface(Typeface.createFromAsset(getAssets(), "rouqa.ttf"));
        btn_f20 = (Button) findViewById(R.id.btn_f20);
        btn_f20.setTypeface(Typeface.createFromAsset(getAssets(), "sfsportsnight.ttf"));
        btn_f21 = (Button) findViewById(R.id.btn_f21);
        btn_f21.setTypeface(Typeface.createFromAsset(getAssets(), "Sulus.ttf"));
        btn_f22 = (Button) findViewById(R.id.btn_f22);
        btn_f22.setTypeface(Typeface.createFromAsset(getAssets(), "talat.ttf"));
        btn_f23 = (Button) findViewById(R.id.btn_f23);
        btn_f23.setTypeface(Typeface.createFromAsset(getAssets(), "themachine.ttf"));
        btn_f24 = (Button) findViewById(R.id.btn_f24);
        btn_f24.setTypeface(Typeface.createFromAsset(getAssets(), "tradarabicbold.ttf"));
        btn_f25 = (Button) findViewById(R.id.btn_f25);
        btn_f25.setTypeface(Typeface.createFromAsset(getAssets(), "xebec.ttf"));
        btn_f26 = (Button) findViewById(R.id.btn_f26);
        btn_f26.setTypeface(Typeface.createFromAsset(getAssets(), "AnglicanText.ttf"));
        btn_f27 = (Button) findViewById(R.id.btn_f27);
        btn_f27.setTypeface(Typeface.createFromAsset(getAssets(), "Blackwood Castle.ttf"));
        btn_f28 = (Button) findViewById(R.id.btn_f28);
        btn_f28.setTypeface(Typeface.createFromAsset(getAssets(), "Cardiff.ttf"));
        btn_f29 = (Button) findViewById(R.id.btn_f29);
        btn_f29.setTypeface(Typeface.createFromAsset(getAssets(), "CarrickCaps.ttf"));
        // All these buttons, along with btn_colors, exok and btn_fon, go to this activity's
        // onClick, which tells them apart by view id.
        btn_f1.setOnClickListener(this);
        btn_f2.setOnClickListener(this);
        btn_f3.setOnClickListener(this);
        btn_f4.setOnClickListener(this);
        btn_f5.setOnClickListener(this);
        btn_f6.setOnClickListener(this);
        btn_f7.setOnClickListener(this);
        btn_f8.setOnClickListener(this);
        btn_f9.setOnClickListener(this);
        btn_f10.setOnClickListener(this);
        btn_f11.setOnClickListener(this);
        btn_f12.setOnClickListener(this);
        btn_f13.setOnClickListener(this);
        btn_f14.setOnClickListener(this);
        btn_f15.setOnClickListener(this);
        btn_f16.setOnClickListener(this);
        btn_f17.setOnClickListener(this);
        btn_f18.setOnClickListener(this);
        btn_f19.setOnClickListener(this);
        btn_f20.setOnClickListener(this);
        btn_f21.setOnClickListener(this);
        btn_f22.setOnClickListener(this);
        btn_f23.setOnClickListener(this);
        btn_f24.setOnClickListener(this);
        btn_f25.setOnClickListener(this);
        btn_colors.setOnClickListener(this);
        btn_f26.setOnClickListener(this);
        exok.setOnClickListener(this);
        btn_f27.setOnClickListener(this);
        btn_f28.setOnClickListener(this);
        btn_f29.setOnClickListener(this);
        btn_f30.setOnClickListener(this);
        btn_f31.setOnClickListener(this);
        btn_f32.setOnClickListener(this);
        btn_f33.setOnClickListener(this);
        btn_fon.setOnClickListener(this);
        btn_f35.setOnClickListener(this);
        btn_f34.setOnClickListener(this);
        btn_f36.setOnClickListener(this);
        btn_f37.setOnClickListener(this);
        enga.setOnClickListener(this);
        engb.setOnClickListener(this);
        engc.setOnClickListener(this);
        engd.setOnClickListener(this);
        enge.setOnClickListener(this);
        engf.setOnClickListener(this);
        engg.setOnClickListener(this);
    }

    /**
     * Shows a non-cancelable size dialog whose sample text copies preview's current text, in
     * typeface ed and the current fill color. Moving the slider resizes only the sample and
     * records font_size; preview changes only when Done is pressed, which is the only way out of
     * the dialog.
     */
    public void showInputDialog() {
        LayoutInflater li = LayoutInflater.from(this);
        View inputDialogView = li.inflate(R.layout.sizeactivity, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(inputDialogView);
        SeekBar seekBar = (SeekBar) inputDialogView.findViewById(R.id.seek_bar);
        final TextView txt_slider = (TextView) inputDialogView.findViewById(R.id.txt_slider);
        final TextView txtfont = (TextView) inputDialogView.findViewById(R.id.text_view_font);
        txtfont.setTypeface(ed);
        txtfont.setTextColor(color);
        txtfont.setText(preview.getText().toString());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The progress value is used directly as the text size in sp, so progress 0 gives
                // invisible sample text; the label shows the same number with a percent sign.
                txtfont.setTextSize(progress);
                txt_slider.setText(progress + "%");
                font_size = progress;
            }
        });
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Resets the static text field, dismisses the dialog, then applies the
                        // recorded size to preview.
                        text = 0;
                        dialog.cancel();
                        preview.setTextSize(font_size);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show alert dialog
        alertDialog.show();
    }

    /**
     * Dispatches on the clicked view's id. Each font case loads its typeface from assets anew on
     * every click and replaces preview's typeface; ids not listed fall through the switch with no
     * effect.
     */
    @Override
    public void onClick(View v) {

        Typeface tf;
        switch (v.getId()) {
            case R.id.btn_f1:
                tf = Typeface.createFromAsset(getAssets(), "Akram.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f34:
                tf = Typeface.createFromAsset(getAssets(), "AlQalamMohibAlvi.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f36:
                tf = Typeface.createFromAsset(getAssets(), "FajerNooriNastalique.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f33:
                tf = Typeface.createFromAsset(getAssets(), "koodak.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f35:
                tf = Typeface.createFromAsset(getAssets(), "Kalam.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f30:
                tf = Typeface.createFromAsset(getAssets(), "Jameel.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f31:
                tf = Typeface.createFromAsset(getAssets(), "kinza.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f32:
                tf = Typeface.createFromAsset(getAssets(), "IslamicFont.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f37:
                tf = Typeface.createFromAsset(getAssets(), "KingsCross.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f2:
                tf = Typeface.createFromAsset(getAssets(), "Aseer.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f3:
                tf = Typeface.createFromAsset(getAssets(), "carton.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f4:
                tf = Typeface.createFromAsset(getAssets(), "diwani.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f5:
                tf = Typeface.createFromAsset(getAssets(), "dsleter.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f6:
                tf = Typeface.createFromAsset(getAssets(), "edbsi.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f7:
                tf = Typeface.createFromAsset(getAssets(), "egyptienne.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f8:
                tf = Typeface.createFromAsset(getAssets(), "Electron.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f9:
                tf = Typeface.createFromAsset(getAssets(), "ferrorosso.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f10:
                tf = Typeface.createFromAsset(getAssets(), "flash.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f11:
                tf = Typeface.createFromAsset(getAssets(), "fruitopia.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f12:
                tf = Typeface.createFromAsset(getAssets(), "Iqram.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f13:
                tf = Typeface.createFromAsset(getAssets(), "Ahmed.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f14:
                tf = Typeface.createFromAsset(getAssets(), "makkah.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f15:
                tf = Typeface.createFromAsset(getAssets(), "Masjid.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f16:
                tf = Typeface.createFromAsset(getAssets(), "sadaf.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f17:
                tf = Typeface.createFromAsset(getAssets(), "Khat-e-Sulas Shipped.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f18:
                tf = Typeface.createFromAsset(getAssets(), "quadaptor.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f19:
                tf = Typeface.createFromAsset(getAssets(), "rouqa.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f20:
                tf = Typeface.createFromAsset(getAssets(), "sfsportsnight.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f21:
                tf = Typeface.createFromAsset(getAssets(), "Sulus.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f22:
                tf = Typeface.createFromAsset(getAssets(), "talat.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f23:
                tf = Typeface.createFromAsset(getAssets(), "themachine.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f24:
                tf = Typeface.createFromAsset(getAssets(), "tradarabicbold.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f25:
                tf = Typeface.createFromAsset(getAssets(), "xebec.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f26:
                tf = Typeface.createFromAsset(getAssets(), "AnglicanText.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f27:
                tf = Typeface.createFromAsset(getAssets(), "Blackwood Castle.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f28:
                tf = Typeface.createFromAsset(getAssets(), "Cardiff.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f29:
                tf = Typeface.createFromAsset(getAssets(), "CarrickCaps.ttf");
                preview.setTypeface(tf);
                break;
            // Hides the effect radio group before opening the size dialog.
            case R.id.btn_size:
                mRG.setVisibility(View.GONE);
                showInputDialog();
                break;
            // Order matters: the cursor is hidden and the background cleared before the drawing
            // cache is built, so the captured image has a transparent background and no cursor.
            // createBitmap copies the cache into a separate bitmap stored in btmobject, then the
            // activity finishes.
            case R.id.okex:
                btn_colors.setVisibility(View.GONE);
                md.start();
                FramePlusPicture.IsResume = true;
                preview.setCursorVisible(false);
                preview.setBackgroundColor(Color.TRANSPARENT);
                preview.buildDrawingCache();
                btmobject = Bitmap.createBitmap(preview.getDrawingCache());
                finish();

                break;

            // Switches to the font panel: shows the font list and fill color button, hides the
            // shadow panel, effect group and stroke color button.
            case R.id.btn_fon:
                main_laou.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);
                btn_colors.setVisibility(View.GONE);
                btn_color.setVisibility(View.VISIBLE);
                break;

            case R.id.color:
                mRG.setVisibility(View.GONE);
                btn_colors.setVisibility(View.GONE);
                // The picker starts at the current fill color. Inside onOk the parameter color
                // shadows the field, so the field is written through TextActivity.this; cancel
                // leaves both preview and the field unchanged.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        preview.setTextColor(color);
                        TextActivity.this.color = color;
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
                dialog.show();
                break;
            case R.id.colors:
                mRG.setVisibility(View.GONE);
                // Reuses the dialog variable declared in the previous case, which is legal because
                // the whole switch body is one scope and it is assigned here before use. The
                // picker starts at the current stroke color, and OK stores the choice in colors
                // for the outline seek bar to reuse.
                dialog = new AmbilWarnaDialog(this, colors, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        colors = color;
                        preview.setStrokeColor(colors);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
                dialog.show();
                break;
            // Same pattern as the other font cases, for the fonts loaded onto the enga to engg
            // buttons in iniButton.
            case R.id.enga:
                tf = Typeface.createFromAsset(getAssets(), "enga.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.engb:
                tf = Typeface.createFromAsset(getAssets(), "engb.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.engc:
                tf = Typeface.createFromAsset(getAssets(), "engc.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.engd:
                tf = Typeface.createFromAsset(getAssets(), "engd.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.enge:
                tf = Typeface.createFromAsset(getAssets(), "enge.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.engf:
                tf = Typeface.createFromAsset(getAssets(), "engf.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.engg:
                tf = Typeface.createFromAsset(getAssets(), "engg.ttf");
                preview.setTypeface(tf);
                break;
        }

    }

}
