/*
 * A full-screen letter viewer. The index_point extra picks one of three letter sets, each an image
 * array, label strings and matching sound clips; the index extra picks the starting item. Swipes
 * or the next/previous buttons move currentIndex, show that image and play its clip through one
 * MediaPlayer, which is released before each replacement. Checking the draw-mode box flips the
 * ImageSwitcher through two chained animations and, at the midpoint, swaps the image for a
 * DrawingView over a white bitmap with the current label drawn large in green. In draw mode,
 * navigation redraws this canvas instead of showing the image.
 */
package com.torvivan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.torvivan.telugukidsapp.R;

public class Detail_Activity extends Activity implements ViewSwitcher.ViewFactory, View.OnClickListener,
        View.OnTouchListener, Animation.AnimationListener {
    Bundle intentExtras;
    ImageView nextButton,previousButton,playButton,clearButton;
    TypedArray imageArray;
    String[] labels;
    Bitmap drawingBitmap;
    Canvas canvas;
    MediaPlayer mediaPlayer;
    CheckBox muteCheck, drawModeCheck;
    /**
     * Decides what the flip lands on: true means the next finished toMiddle animation inserts
     * drawingView, false means it restores the current image; it is toggled only when
     * fromMiddleAnimation finishes.
     */
    private boolean showingFirst = true;
    private Animation toMiddleAnimation, fromMiddleAnimation;
    DrawingView drawingView;
    /**
     * X positions of the last ACTION_DOWN and ACTION_UP on the switcher, compared in onTouch to
     * choose the swipe direction.
     */
    float touchStartX, touchEndX;
    private ImageSwitcher imageSwitcher;
    ImageView colourButton;LinearLayout surfaceLayout;
    /**
     * Shared cursor into imageArray, labels and soundIds, so all three must be in the same order
     * and labels and soundIds need at least imageArray.length() entries.
     */
    int currentIndex;
    int gridIndex;
    AudioManager audioManager;
    ImageView backButton;
    int[] soundIds;
    int savedIndex;
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_);
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        savedIndex = preferences.getInt("index",0);
        imageSwitcher = findViewById(R.id.imageSwitcher1);

        colourButton = findViewById(R.id.colour);
        colourButton.setVisibility(View.GONE);
        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour button only becomes visible after draw mode has created drawingView.
                // Only the OK button changes that view's stroke colour; selection feedback and
                // cancel do nothing, so dismissing keeps the previous colour.
                ColorPickerDialogBuilder.with(Detail_Activity.this)
                        .setTitle("Choose color")
                        .initialColor(Color.RED)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                drawingView.strokePaint.setColor(selectedColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })

                        .build()
                        .show();
            }
        });


        clearButton = findViewById(R.id.clear);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing discards the old drawing view and adds a fresh one of the switcher's
                // current size; the label background on surfaceLayout is untouched, so only the
                // user's strokes disappear.
                imageSwitcher.removeAllViews();
                int width = imageSwitcher.getWidth();
                int height = imageSwitcher.getHeight();
                drawingView = new DrawingView(Detail_Activity.this, width, height);
                nextButton.setEnabled(true);
                previousButton.setEnabled(true);
                imageSwitcher.addView(drawingView);
            }
        });
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        intentExtras = getIntent().getExtras();
        // index chooses the first item shown; getExtras is read without a fallback, so the
        // starting intent must carry extras.
        currentIndex = intentExtras.getInt("index");
        gridIndex = intentExtras.getInt("grid");
        backButton = findViewById(R.id.btnback);
        nextButton = findViewById(R.id.btnnext);
        previousButton = findViewById(R.id.btnprevious);
        playButton = findViewById(R.id.btnplaysound);
        drawModeCheck = findViewById(R.id.checkBox2);
        muteCheck = findViewById(R.id.checkBox1);
        toMiddleAnimation = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        fromMiddleAnimation = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        toMiddleAnimation.setAnimationListener(this);
        fromMiddleAnimation.setAnimationListener(this);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        // In image mode, swipes on the switcher drive navigation; draw mode detaches this listener
        // so strokes are not read as swipes.
        imageSwitcher.setOnTouchListener(this);

        // index_point, default 0, selects the letter set: 0 loads marathi1 images with swar labels
        // and 14 clips, 1 loads marathi2 with vyanjan labels and 36 clips, and 2 loads image1 with
        // enslishalpha labels and 26 clips.
        if (getIntent().getIntExtra("index_point", 0) == 0) {
            imageArray = getResources().obtainTypedArray(R.array.marathi1);
            labels = getResources().getStringArray(R.array.swar);
            soundIds = new int[]{R.raw.kswar1,R.raw.kswar2,R.raw.kswar3,R.raw.kswar4,R.raw.kswar5,
                    R.raw.kswar6,R.raw.kswar7,R.raw.kswar8,R.raw.kswar9,R.raw.kswar10,R.raw.kswar11,
                    R.raw.kswar12,R.raw.kswar13,R.raw.kswar14
               };
        } else if (getIntent().getIntExtra("index_point", 0) == 1) {
            imageArray = getResources().obtainTypedArray(R.array.marathi2);
            labels = getResources().getStringArray(R.array.vyanjan);

            soundIds = new int[]{R.raw.kvanj1,R.raw.kvanj2,R.raw.kvanj3,R.raw.kvanj4,R.raw.kvanj5,
                    R.raw.kvanj6,R.raw.kvanj7,R.raw.kvanj8,R.raw.kvanj9,R.raw.kvanj10,R.raw.kvanj11,
                    R.raw.kvanj12,R.raw.kvanj13,R.raw.kvanj14,R.raw.kvanj15,R.raw.kvanj16,R.raw.kvanj17,
                    R.raw.kvanj18,R.raw.kvanj19,R.raw.kvanj20,R.raw.kvanj21,R.raw.kvanj22,R.raw.kvanj23,
                    R.raw.kvanj24,R.raw.kvanj25,R.raw.kvanj26,R.raw.kvanj27,R.raw.kvanj28,R.raw.kvanj29,
                    R.raw.kvanj30,R.raw.kvanj31,R.raw.kvanj32,R.raw.kvanj33,R.raw.kvanj34,R.raw.kvanj35,
                    R.raw.kvanj36
            };
        }
    else if (getIntent().getIntExtra("index_point", 0) == 2) {
            imageArray = getResources().obtainTypedArray(R.array.image1);
            labels = getResources().getStringArray(R.array.enslishalpha);
        soundIds  = new int[]{R.raw.alpha,R.raw.alphb,R.raw.alphc,R.raw.alphd,R.raw.alphe,R.raw.alphf,
                R.raw.alphg,R.raw.alphh,R.raw.alphi,R.raw.alphj,R.raw.alphk,R.raw.alphl,R.raw.alphm,
                R.raw.alphn,R.raw.alpho,R.raw.alphp,R.raw.alphq,R.raw.alphr,R.raw.alphs,R.raw.alpht,
                R.raw.alphu,R.raw.alphv,R.raw.alphw,R.raw.alphx,R.raw.alphy,R.raw.alphz,
        };
        }
        // setFactory must come before showCurrentImage, because setImageDrawable works on the
        // ImageView children that makeView supplies to the switcher.
        imageSwitcher.setFactory(this);
        showCurrentImage();

        muteCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mutes or unmutes the whole music stream, not just this player, which is why
                // onStop unmutes it again.
                if (muteCheck.isChecked()) {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                } else
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            }
        });

        drawModeCheck.setOnClickListener(new View.OnClickListener() {
            Bitmap bitmap;

            @Override
            public void onClick(View v) {
                // Both drawing tools are shown on every click and hidden again in the unchecked
                // branch below, so they stay visible only while draw mode is on.
                colourButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.VISIBLE);

                // Every toggle starts the first half of the flip; onAnimationEnd performs the
                // actual content swap at the midpoint and then starts the second half.
                imageSwitcher.clearAnimation();
                imageSwitcher.setAnimation(toMiddleAnimation);
                imageSwitcher.startAnimation(toMiddleAnimation);
                if (drawModeCheck.isChecked()) {
                    Toast.makeText(Detail_Activity.this, "ఇక్కడ సాధన చేయండి ..", Toast.LENGTH_SHORT).show();
                    imageSwitcher.removeAllViews();
                    imageSwitcher.setOnTouchListener(null);
                    // The bitmap matches the switcher's laid-out size, so the label background
                    // lines up with the drawing view placed in the switcher.
                    int width = imageSwitcher.getWidth();
                    int height = imageSwitcher.getHeight();

                    surfaceLayout= findViewById(R.id.surfaceview);
                    bitmap = Bitmap.createBitmap(width,
                            height, Bitmap.Config.ARGB_4444);

                canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.GREEN);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Text size is two thirds of the width, and the baseline is shifted by half of
                    // descent plus ascent (ascent is negative) to centre the glyphs vertically.
                    // For example, width and height 900 with ascent -400 and descent 100 give size
                    // 600, xPos 450 and yPos 450 - (-300/2) = 600.
                    paint.setTextSize(width * 2 / 3);
                    int xPos = (canvas.getWidth() / 2);
                    int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
                    canvas.drawText(labels[currentIndex], xPos, yPos, paint);
                    BitmapDrawable bitmapDrawable;
                    bitmapDrawable=new BitmapDrawable(bitmap);
                    // The label bitmap becomes the surfaceview layout's background, separate from
                    // the switcher's children, so removing or replacing drawingView leaves the
                    // guide letter in place.
                    surfaceLayout.setBackground(bitmapDrawable);

                    // the drawing view is added once the flip animation reaches its middle
                    drawingView = new DrawingView(Detail_Activity.this, width, height);
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                } else {
                    colourButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                    // Leaving draw mode drops the drawing view. Calling setFactory again rebuilds
                    // the two ImageView children that the midpoint setImageDrawable needs, and the
                    // swipe listener is reattached.
                    imageSwitcher.removeAllViews();
                    imageSwitcher.setFactory(Detail_Activity.this);
                    imageSwitcher.setOnTouchListener(Detail_Activity.this);
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Shows the image at currentIndex and restarts the audio. The previous player is released
     * first so only one clip holds audio resources; MediaPlayer.create then returns a prepared
     * player for the raw clip, which starts at once.
     */
    public void showCurrentImage() {
        imageSwitcher.setImageDrawable(imageArray.getDrawable(currentIndex));
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getApplication(), soundIds[currentIndex]);
        mediaPlayer.start();
    }

    @Override
    public View makeView() {
        // FIT_XY with MATCH_PARENT stretches each letter image to fill the switcher regardless of
        // its aspect ratio.
        ImageView imageView = new ImageView(getApplication());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;

    }

    public void onAnimationEnd(Animation animation) {
        // Only the first half of the flip swaps content: with showingFirst true the drawing view
        // is inserted, otherwise the current image is shown again. The second half is started from
        // here so the two animations run in sequence. Traced: checking adds the view and the
        // second half leaves showingFirst false; unchecking restores the image and sets it back to
        // true.
        if (animation == toMiddleAnimation) {
            if (showingFirst) {
                imageSwitcher.addView(drawingView);
            } else {
                imageSwitcher.setImageDrawable(imageArray.getDrawable(currentIndex));
            }
            imageSwitcher.clearAnimation();
            imageSwitcher.setAnimation(fromMiddleAnimation);
            imageSwitcher.startAnimation(fromMiddleAnimation);
        } else {
            showingFirst = !showingFirst;
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * super finishes this activity before SubTaskActivity is started, so the back key leaves this
     * screen for that one.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        Intent intent = new Intent(Detail_Activity.this,
                SubTaskActivity.class);
        startActivity(intent);

    }

    public void onClick(View view) {
        // The on-screen back button releases audio and starts SubTaskActivity but, unlike
        // onBackPressed, does not finish this activity.
        if (view == backButton) {

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

            Intent intent = new Intent(Detail_Activity.this,
                    SubTaskActivity.class);
            startActivity(intent);

        } else if (view == nextButton) {
            showNext();
        } else if (view == previousButton) {
            showPrevious();
        } else if (view == playButton) {
            // Replays the current item's clip through a new player, releasing the old one first.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplication(), soundIds[currentIndex]);

            mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Stopping resets the mute box and unmutes the music stream, because the mute applies to
        // the whole stream and would otherwise last after leaving this screen.
        muteCheck.setChecked(false);
        if (audioManager != null)
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchEndX = event.getX();
                // A leftward swipe (start X larger than end X) advances, a rightward one goes
                // back, and equal positions do nothing; for example, down at 300 and up at 120
                // calls showNext. Returning true keeps ACTION_UP arriving after ACTION_DOWN.
                if (touchStartX > touchEndX) {
                    showNext();
                } else if (touchStartX < touchEndX) {
                    showPrevious();
                }
                break;
            }
        }
        return true;
    }

    private void showNext() {
        // Advances only while another item exists and shows a toast at the last index. In draw
        // mode the new label is rendered onto a fresh canvas instead of showing the image and
        // playing its clip.
        if (currentIndex < imageArray.length() - 1) {
            currentIndex++;
            if (drawModeCheck.isChecked()) {
                prepareTextCanvas();
            } else {
                showCurrentImage();
            }
        } else
            Toast.makeText(getApplication(), "చివరి", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("WrongConstant")
    private void showPrevious() {
        // Mirrors showNext with a lower bound of 0; the lint suppression covers the literal
        // duration passed to the toast.
        if (currentIndex > 0) {
            currentIndex--;
            if (drawModeCheck.isChecked()) {
                prepareTextCanvas();
            } else {
                showCurrentImage();
            }
        } else
            Toast.makeText(getApplication(), "మొదలు", 40).show();
    }

    /**
     * Uses the same label rendering as the draw-mode click, but adds the new drawing view at once
     * without a flip, as navigation in draw mode needs no midpoint swap. Earlier strokes go away
     * with the old view.
     */
    public void prepareTextCanvas() {
        imageSwitcher.removeAllViews();
        imageSwitcher.setOnTouchListener(null);
        int width = imageSwitcher.getWidth();
        int height = imageSwitcher.getHeight();
        surfaceLayout= findViewById(R.id.surfaceview);
        drawingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(drawingBitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(width * 2 / 3);
        int xPos = (canvas.getWidth() / 2);
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        canvas.drawText(labels[currentIndex], xPos, yPos, paint);
        BitmapDrawable bitmapDrawable;
        bitmapDrawable=new BitmapDrawable(drawingBitmap);
        surfaceLayout.setBackground(bitmapDrawable);

        drawingView = new DrawingView(Detail_Activity.this, width, height);
        nextButton.setEnabled(true);
        previousButton.setEnabled(true);
        imageSwitcher.addView(drawingView);
    }
}
