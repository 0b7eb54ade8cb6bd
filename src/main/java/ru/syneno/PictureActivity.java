/*
 * Lets the user draw freehand strokes over a scaled copy of PhotoActivity.baseBmp and export the
 * result as a PNG file. onCreate scales the base image to fit the display, creates MyView and
 * wires the toolbar buttons. MyView turns touch events into Path objects and appends each finished
 * stroke and its Paint to the parallel lists paths and paints, which onDraw and the save, share
 * and named-save routines all replay in order. Undo moves the last pair onto pathsf/paintsf and
 * redo moves it back. Color, stroke width, intensity and eraser state live in activity fields that
 * generatePaint reads when preparing the next stroke.
 */
package ru.syneno;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.ads.InterstitialAd;
import com.almevik.UrduTextPhoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import junit.framework.Assert;
import yuku.ambilwarna.AmbilWarnaDialog;

public class PictureActivity extends GraphicsActivity {

	/**
	 * Dialog id passed to showDialog and handled in onCreateDialog for the clear-all confirmation.
	 */
	private static final int IDD_ALERT = 1;
	
	MyView mv;

	public static Bitmap bmp;
	
	Context ctx;
	
	int num;

	Display display;
	
	Bitmap bg;
	
	String name;

	private InterstitialAd interstitial;

	/**
	 * Current drawing color, kept so that leaving eraser mode can restore it.
	 */
	int color = Color.RED;
	
	/**
	 * When true, new strokes are painted in cleanColor instead of color.
	 */
	boolean erase = false;
	/**
	 * Read by share and showSave: when false the background image is drawn under the strokes.
	 * MyView declares its own field of this name, and its onDraw reads that one instead.
	 */
	boolean photoart = false;
	boolean delMode = false;
	
	/**
	 * Stroke width in pixels; also the starting position of the stroke SeekBar.
	 */
	int stroke = 12;
	/**
	 * SeekBar progress for intensity; the paint alpha is intens * 2, so the default 100 gives
	 * alpha 200.
	 */
	int intens = 100;
	
	
	int count = 0;
	
	int cleanColor = 0xFFFFFFFF;
	/**
	 * The top byte is zero, so read as an ARGB color this value is fully transparent.
	 */
	int bgColor = 0xFFFFFF;
	
	/**
	 * Parallel lists: paths.get(i) is always drawn with paints.get(i), so every add or remove must
	 * touch both at the same index.
	 */
	private final ArrayList<Path> paths = new ArrayList<Path>();
	private final ArrayList<Paint> paints = new ArrayList<Paint>();
	
	/**
	 * Redo stacks in the same parallel layout; the last element is the most recently undone
	 * stroke.
	 */
	private final ArrayList<Path> pathsf = new ArrayList<Path>();
	private final ArrayList<Paint> paintsf = new ArrayList<Paint>();
	
	
	/**
     * Получить ID drawable по имени.
     * @param context Контекст.
     * @param name    Имя ресурса.
     * @return ID drawable.
     */
	
	public static int getDrawable(Context context, String name) {
        // Either argument being null fails the assertion. getIdentifier returns 0 when no drawable
        // of that name exists in this package.
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);
        return context.getResources().getIdentifier(name,
                                                    "drawable",
                                                    context.getPackageName());
    }
	
	
	/**  Создаёт папку, если её ещё нет.
	 * @param dirName 	путь и имя папки
	 */
	public void checkAndCreateDirectory(String dirName){
	    // dirName is appended directly to the external storage root, so it must begin with a
	    // slash; "/PhotoArt" gives <root>/PhotoArt. mkdirs also creates any missing parent
	    // folders.
	    File new_dir = new File(Environment.getExternalStorageDirectory() + dirName );
	    if(!new_dir.exists()){
	        new_dir.mkdirs();
	    }
	}
	
	/**
	 * Paint for the stroke in progress. touch_up stores this object in paints and replaces it, so
	 * later setting changes affect only the current and following strokes.
	 */
	private Paint mPaint;
	private MaskFilter mEmboss;
	private MaskFilter mBlur;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.draw);
		
		rl1 = (RelativeLayout)findViewById(R.id.main2);

		save = (Button)findViewById(R.id.save);
		share = (Button)findViewById(R.id.share);
		back = (Button)findViewById(R.id.back);
		fv = (Button)findViewById(R.id.forward);
		set = (Button)findViewById(R.id.set);
		clear = (Button)findViewById(R.id.clear);
		pal = (Button)findViewById(R.id.palette);
		dep = (Button)findViewById(R.id.depth);
		str = (Button)findViewById(R.id.stroke);

		ctx = this;

		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				needClose = false;

				// Renders the background and all committed strokes into temp.png, then ends the
				// activity with result code 1. On any exception the stack trace is printed and the
				// activity stays open.
				String folder = PreferenceManager.getDefaultSharedPreferences(PictureActivity.this).getString("folder", "/PhotoEditor/");
				checkAndCreateDirectory(folder);
				File f = new File(Environment.getExternalStorageDirectory() + folder, "temp.png");
				try {
					OutputStream os = new FileOutputStream(f);
					// The output size comes from mv.mBitmap, which onSizeChanged sets to the
					// view's size.
					Bitmap bitmap = Bitmap.createBitmap(mv.mBitmap.getWidth(), mv.mBitmap.getHeight(),
							Config.ARGB_8888);

					Canvas canvas = new Canvas(bitmap);

					// Centers the image vertically: a 1280-pixel-tall canvas with lendH 360 puts
					// its top edge at y = 460.
					canvas.drawBitmap(bg, 0, (canvas.getHeight() - lendH) / 2, null);
					
					for (int loop = 0; loop < paths.size(); loop++) {
						canvas.drawPath(paths.get(loop), paints.get(loop));
					}

					bitmap.compress(CompressFormat.PNG, 100, os);
					os.flush();
					os.close();
					
					setResult(1);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		clear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Toggles eraser mode on the current paint and swaps the button icon;
				// generatePaint reads erase for later strokes.
				if(!erase) {
					erase = true;
					mPaint.setColor(cleanColor);
					clear.setBackgroundResource(R.drawable.eraser);
					
				} else {
					erase = false;
					mPaint.setColor(color);
					clear.setBackgroundResource(R.drawable.eraser2);
				}

			}
		});

		clear.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showDialog(IDD_ALERT);
				return true;
			}
		});

		save.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showSave();
				return true;
			}
		});
		
		share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				share();
				
			}
		});

		
		set.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sett = new Intent(PictureActivity.this,
						SettingsActivity.class);

				startActivity(sett);

			}
		});

		pal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picker opens on the current color.
				new AmbilWarnaDialog(PictureActivity.this.ctx, color,
						new AmbilWarnaDialog.OnAmbilWarnaListener() {
							// Executes, when user click Cancel button
							@Override
							public void onCancel(AmbilWarnaDialog dialog) {
							}

							// Executes, when user click OK button
							@Override
							public void onOk(AmbilWarnaDialog dialog, int color) {
								

								PictureActivity.this.color = color;
								mPaint.setColor(PictureActivity.this.color);
								// setColor also replaces the alpha channel, so the intensity alpha
								// has to be applied again afterwards.
								mPaint.setAlpha(intens * 2);
								
								// Picking a color leaves eraser mode.
								erase = false;
								
							}
						}).show();
			}
		});

		display = getWindowManager().getDefaultDisplay();
		
		// Makes a mutable copy of the base image, which PhotoActivity must have set before this
		// activity starts.
		Bitmap b = PhotoActivity.baseBmp.copy(PhotoActivity.baseBmp.getConfig(), true);
		
		// Fit-to-screen scale is the smaller of the two ratios. On a 720x1280 display a 1000x500
		// image gives ww 0.72 and hh 2.56, so scale 0.72 and bg becomes 720x360 with lendH 360.
		float ww = (float) display.getWidth() / b.getWidth();
		float hh = (float) display.getHeight() / b.getHeight();
		float scale;
		
		float imageScaleWidth;
		float imageScaleHeight;
		
		scale = ww < hh ? ww : hh;
		imageScaleWidth = scale * b.getWidth();
		imageScaleHeight = scale * b.getHeight();
		// Set unconditionally here, so the vertically centered drawing branch is the one taken.
		landImage = true;
		
		
		bg = Bitmap.createScaledBitmap(b, (int) imageScaleWidth, (int) imageScaleHeight, true);
		lendH = (int) imageScaleHeight;
		// The constructor keeps a separate copy of bg as its drawn background.
		mv = new MyView(PictureActivity.this, bg);
		
		
		dep.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setIntens();
				
			}
		});
		
		str.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setStroke();
				
			}
		});
		
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The size check keeps backAction from indexing an empty list. The second check
				// updates the icons after the undo.
				if(paths.size() > 0) { 
					mv.backAction();
					mv.invalidate();
					
					if(paths.size() > 0 ) {
						back.setBackgroundResource(R.drawable.back);
					} else {
						back.setBackgroundResource(R.drawable.back2);
						save.setBackgroundResource(R.drawable.save2);
					}
				}
			}
		});
		
		fv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same guard for redo, since forwardAction reads the last element of pathsf.
				if(pathsf.size() > 0) {
					mv.forwardAction();
					mv.invalidate();

					if(pathsf.size() > 0	) {
						fv.setBackgroundResource(R.drawable.forward);
					} else {
						fv.setBackgroundResource(R.drawable.forward2);
					}
				}
				
			}
		});
		
		rl1.addView(mv);
		rl1.setBackgroundColor(bgColor);
		
		this.checkAndCreateDirectory("/PhotoArt");
		// mPaint is created after the view is added. This is fine because MyView reads it only in
		// onDraw and the touch handlers, which run after onCreate returns.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor((!erase) ? color : cleanColor);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(stroke);

		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		
	}
	
	int lendH = 0;
	
	@Override
	protected Dialog onCreateDialog(int id) {

		// Unknown dialog ids return null.
		AlertDialog adb = null;

		switch (id) {
		case IDD_ALERT:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.dialog_clear_title));
			builder.setMessage(getString(R.string.dialog_sure));
			builder.setPositiveButton(getString(R.string.dialog_yes),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							
							// Clears both the committed strokes and the redo history, so the clear
							// cannot be undone.
							paths.clear();
							paints.clear();

							pathsf.clear();
							paintsf.clear();

							mv.invalidate();

							if(paths.size() > 0) {
								back.setBackgroundResource(R.drawable.back);
							} else {
								back.setBackgroundResource(R.drawable.back2);
							}

							if(pathsf.size() > 0) {
								fv.setBackgroundResource(R.drawable.forward);
							} else {
								fv.setBackgroundResource(R.drawable.forward2);
							}
							
							// Removing the dialog makes the next long press build it again through
							// onCreateDialog.
							removeDialog(IDD_ALERT);
						}
					});
			builder.setNegativeButton(getString(R.string.dialog_no),
			new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					removeDialog(IDD_ALERT);
				}
			});

			builder.setCancelable(true);

			adb = builder.create();
			break;
		}
		return adb;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back closes the editor immediately without asking to save.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void setIntens() {

		// A SeekBar has a default maximum of 100, so the resulting alpha ranges from 0 to 200.
		// Only mPaint is updated; strokes already drawn keep their own paints.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);

		ad.setTitle(getString(R.string.intens)); // заголовок

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		final SeekBar seek = new SeekBar(this);

		seek.setProgress(intens);

		ll.addView(seek);

		ad.setView(ll);

		ad.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				intens = seek.getProgress();
				mPaint.setAlpha(intens * 2);

			}
		});

		ad.setNegativeButton(getString(R.string.Cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		ad.show();

	}

	/**
	 * Width equals the SeekBar progress, 0 to 100 by default; a width of 0 draws a one-pixel
	 * hairline.
	 */
	public void setStroke() {

		AlertDialog.Builder ad = new AlertDialog.Builder(this);

		ad.setTitle(getString(R.string.set_stroke)); // заголовок

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		final SeekBar seek = new SeekBar(this);

		seek.setProgress(stroke);

		ll.addView(seek);

		ad.setView(ll);

		ad.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				stroke = seek.getProgress();
				mPaint.setStrokeWidth(seek.getProgress());

			}
		});

		ad.setNegativeButton(getString(R.string.Cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		ad.show();

	}

	public void share() {
		
		// Always writes to the same MyPhotoArt.png, overwriting the previous share. If writing
		// fails, the method returns without starting the share chooser.
		String folder = PreferenceManager.getDefaultSharedPreferences(this).getString("folder", "/PhotoArt/");
		checkAndCreateDirectory(folder);
		File f = new File(Environment.getExternalStorageDirectory() + folder, "MyPhotoArt" + ".png");
		try {
			OutputStream os = new FileOutputStream(f);

			Bitmap bitmap = Bitmap.createBitmap(mv.mBitmap.getWidth(), mv.mBitmap.getHeight(),
					Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);

			canvas.drawColor(bgColor);

			if (!photoart) {
				if(landImage) {
					canvas.drawBitmap(bg, 0, (canvas.getHeight() - lendH) / 2, null);
				} else {
					canvas.drawBitmap(bg, 0, 0, null);
				}
			}

			for (int loop = 0; loop < paths.size(); loop++) {
				canvas.drawPath(paths.get(loop), paints.get(loop));
			}

			// The quality argument has no effect for PNG, which is lossless.
			bitmap.compress(CompressFormat.PNG, 85, os);
			os.flush();
			os.close();

		} catch (Exception e) {
			return;
		}


		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("image/png");
		// The file is passed by its file URI, so the receiving app must be able to read that
		// external path.
		i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));

		startActivity(Intent.createChooser(i, "Share Using"));
		
		
	}

	boolean needClose = false;
	
	boolean landImage = false;
	
	/**
	 * Asks for a file name, prefilled with MyPhotoArt, then writes <name>.png into the preferred
	 * folder using the same rendering as share. Both buttons end the activity when needClose is
	 * set.
	 */
	public void showSave() {

		AlertDialog.Builder ad2 = new AlertDialog.Builder(this);

		ad2.setTitle(getString(R.string.name));

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		final EditText ed = new EditText(this);

		ll.addView(ed);

		ad2.setView(ll);

		ed.setText("MyPhotoArt");

		ad2.setPositiveButton(getString(R.string.OK),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						String folder = PreferenceManager.getDefaultSharedPreferences(PictureActivity.this).getString("folder", "/PhotoArt/");
						checkAndCreateDirectory(folder);
						File f = new File(Environment.getExternalStorageDirectory() + folder, ed.getText().toString() + ".png");
						try {
							OutputStream os = new FileOutputStream(f);
							Bitmap bitmap = Bitmap.createBitmap(mv.mBitmap.getWidth(), mv.mBitmap.getHeight(),
									Config.ARGB_8888);
							Canvas canvas = new Canvas(bitmap);

							canvas.drawColor(bgColor);
							
							if (!photoart) {
								if(landImage) {
									canvas.drawBitmap(bg, 0, (canvas.getHeight() - lendH) / 2, null);
								} else {
									canvas.drawBitmap(bg, 0, 0, null);
								}
							}

							for (int loop = 0; loop < paths.size(); loop++) {
								canvas.drawPath(paths.get(loop), paints.get(loop));
							}

							bitmap.compress(CompressFormat.PNG, 85, os);
							os.flush();
							os.close();

							// Marks the picture as saved; touch_up resets this flag after each new
							// stroke.
							lastSaved = true;
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (needClose) {
							finish();
						}

					}
				});

		ad2.setNegativeButton(getString(R.string.Cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (needClose) {
							finish();
						}

					}
				});

		ad2.show();

	}
	
	boolean lastSaved = false;
	
	Button back, fv, save, set, clear, share, pal, dep, str;
	
	RelativeLayout rl1;
	
	/**
	 * Drawing surface. It shows the background, replays the committed strokes from the activity's
	 * lists, and draws the live path on top. Touch handlers build mPath and commit it on finger
	 * lift.
	 */
	public class MyView extends View {

		private static final float MINP = 0.25f;
		private static final float MAXP = 0.75f;

		/**
		 * Replaced in onSizeChanged by a blank bitmap the size of the view. Its size sets the
		 * dimensions of every exported image.
		 */
		private Bitmap mBitmap;

		private Bitmap background;

		private Canvas mCanvas;
		private Path mPath;
		private final Paint mBitmapPaint;

		public MyView(Context c) {
			super(c);

			mPath = new Path();
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		}

		public MyView(Context c, Bitmap b) {
			super(c);

			mBitmap = b;

			background = mBitmap.copy(mBitmap.getConfig(), true);

			mPath = new Path();
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);

			// Clearing photoart here makes onDraw paint the background; the one-argument
			// constructor leaves it true and creates no background.
			photoart = false;

		}

		boolean photoart = true;

		boolean drawed = false;

		public Bitmap getBmp() {
			return mBitmap;
		}



		@Override
		protected void onDraw(Canvas canvas) {

			if (!photoart) {
				if(landImage) {
					// Uses the same vertical centering offset as the export routines, so the saved
					// image lines up with what is shown.
					canvas.drawBitmap(background, 0, (getHeight() - lendH) / 2, null);
				} else {
					canvas.drawBitmap(background, 0, 0, null);
				}
			}

			for (int loop = 0; loop < paths.size(); loop++) {
				canvas.drawPath(paths.get(loop), paints.get(loop));
			}

			// The unfinished stroke is drawn last with the live paint, so it appears above the
			// committed strokes.
			canvas.drawPath(mPath, mPaint);

		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);
		}

		private float mX, mY;
		/**
		 * Pointer moves smaller than 4 pixels on both axes are ignored, which thins out the points
		 * in a path.
		 */
		private static final float TOUCH_TOLERANCE = 4;

		private void touch_start(float x, float y) {
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		private void touch_move(float x, float y) {
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				// Uses the previous point as the control point and the midpoint as the end point,
				// which smooths the line. From (10,10) to (20,14) the curve ends at (15,12).
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;
			}
		}
		
		/**
		 * Builds a fresh paint from the current activity settings: the eraser color or the drawing
		 * color, the stroke width, and intens * 2 as alpha.
		 */
		public Paint generatePaint() {
			
			Paint mp = new Paint();
			mp.setAntiAlias(true);
			mp.setDither(true);
			mp.setColor((!erase) ? color : cleanColor);
			mp.setStyle(Paint.Style.STROKE);
			mp.setStrokeJoin(Paint.Join.ROUND);
			mp.setStrokeCap(Paint.Cap.ROUND);
			mp.setStrokeWidth(stroke);
			mp.setAlpha(intens * 2);
			
			return mp;
		}

		private void touch_up() {
			// Closes the stroke at the last accepted point. A tap with no movement leaves a
			// zero-length path, which the round cap draws as a dot.
			mPath.lineTo(mX, mY);

			mCanvas.drawPath(mPath, mPaint);
			// The path and paint are stored by reference, which is why both are replaced with new
			// objects below; reusing them would change the committed stroke.
			paths.add(mPath);
			paints.add(mPaint);

			if(paths.size() > 0 ) {
				back.setBackgroundResource(R.drawable.back);
			} else {
				back.setBackgroundResource(R.drawable.back2);
			}
			
			if(pathsf.size() > 0) {
				fv.setBackgroundResource(R.drawable.forward);
			} else {
				fv.setBackgroundResource(R.drawable.forward2);
			}
			
			mPaint = generatePaint();

			mPath = new Path();

			lastSaved = false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {

			float x = event.getX();
			float y = event.getY();

			// Other actions, such as cancel, are ignored. Returning true keeps delivering the rest
			// of the gesture to this view.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				
				
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				touch_move(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				touch_up();
				invalidate();
				break;
			}
			return true;
		}
		
		/**
		 * Requires paths to be non-empty. It moves the newest path and paint pair onto the redo
		 * stacks and, once nothing remains, switches the save icon.
		 */
		public void backAction() {
			
			fv.setBackgroundResource(R.drawable.forward);
			
			paintsf.add(paints.get(paints.size() - 1));
			pathsf.add(paths.get(paths.size() - 1));

			paths.remove(paths.size() - 1);
			paints.remove(paints.size() - 1);

			if(paths.size() == 0) {
				save.setBackgroundResource(R.drawable.save2);
			}
		}
		
		
		/**
		 * Requires pathsf to be non-empty. It moves the most recently undone pair back onto paths
		 * and paints.
		 */
		public void forwardAction() {
			
			back.setBackgroundResource(R.drawable.back);
			
			paths.add(pathsf.get(pathsf.size() - 1));
			paints.add(paintsf.get(paintsf.size() - 1));
			
			pathsf.remove(pathsf.size() - 1);
			paintsf.remove(paintsf.size() - 1);

			if(paths.size() > 0) { 
				save.setBackgroundResource(R.drawable.save);
			}
		}

		/**
		 * Records the current paint color before switching to cleanColor, so turning the eraser
		 * off restores the color that was in use.
		 */
		public void eraseMode() {
			
			if(!erase) {
				color = mPaint.getColor();
				mPaint.setColor(cleanColor);
				erase = true;
			} else {
				erase = false;
				mPaint.setColor(color);
			}
			
		}
		
	}

	
}
