/*
 * Runs the drawing screen. onCreate binds a DrawingView and the toolbar buttons, and sends each
 * button click to the one onClick dispatcher, which branches on the clicked view's id. The brush,
 * eraser and opacity branches open small dialogs whose buttons push a size or alpha into the
 * DrawingView. The new branch clears the view, the save branch renders it into a JPEG on external
 * storage, and the shape and magic branches set the shared static mode field. paintClicked takes a
 * swatch view whose tag holds a color string and keeps one swatch drawn as selected. The brush
 * sizes are read in onCreate, so they are 0 until it has run.
 */
package com.torvivan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torvivan.telugukidsapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MyPaint extends AppCompatActivity implements View.OnClickListener {

    private DrawingView drawingView;
    private ImageButton shapeButton;
    private ImageButton magicButton;
    private ImageButton selectedColorButton;
    private ImageButton eraseButton;
    private ImageButton newButton;
    private ImageButton saveButton;
    private ImageButton galleryButton;
    private ImageButton drawButton;
    ImageButton opacityButton;

    /**
     * Brush widths taken from the integer resources small_size, medium_size and large_size in
     * onCreate; every dialog below passes one of these three to setBrushSize.
     */
    private float smallBrushSize;
    private float mediumBrushSize;
    private float largeBrushSize;
    /**
     * Static, so the value outlives this activity and is shared across instances. The new and
     * shape branches reset it to 0 and the magic branch sets it to 1; nothing in this class reads
     * it.
     */
    public static int mode = 0;           // 0 normal mode -    1 magic mode
    LinearLayout mainLayout;
    /**
     * Found by the same id as mainLayout in onCreate, so both fields refer to one view.
     */
    LinearLayout rootLayout;
    Canvas canvas;
    String imagePath;

    float scale=0;
    /**
     * Read from the launching intent's "activity" extra; the value 2 makes onCreate load the file
     * at imagePath as the canvas background.
     */
    int activityType=0;
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.draw_btn) {

            // A new dialog is built on each click, so each size button's listener captures this
            // dialog in order to dismiss it.
            final Dialog dialog = new Dialog(MyPaint.this);
            dialog.setTitle("బ్రష్షు  ఎంత పరిమానము కావాలి అనేది ఎంచుకోవాలి:");
            dialog.setContentView(R.layout.brush_chooser);

            ImageButton smallBtn = dialog.findViewById(R.id.small_brush);
            smallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setBrushSize(smallBrushSize);
                    // Records this as the drawing size that paintClicked restores. The eraser
                    // branch never updates it, so picking a color after erasing returns to the
                    // last brush size, not the eraser size.
                    drawingView.setLastBrushSize(smallBrushSize);
                    drawingView.setErase(false);
                    dialog.dismiss();
                }
            });

            ImageButton mediumBtn = dialog.findViewById(R.id.medium_brush);
            mediumBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setBrushSize(mediumBrushSize);
                    drawingView.setLastBrushSize(mediumBrushSize);
                    drawingView.setErase(false);
                    dialog.dismiss();
                }
            });

            ImageButton largeBtn = dialog.findViewById(R.id.large_brush);
            largeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setBrushSize(largeBrushSize);
                    drawingView.setLastBrushSize(largeBrushSize);

                    drawingView.setErase(false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.erase_btn) {

            final Dialog dialog = new Dialog(MyPaint.this);
            dialog.setTitle("రబ్బరు   ఎంత పరిమానము కావాలి అనేది ఎంచుకోవాలి:");
            dialog.setContentView(R.layout.brush_chooser);

            ImageButton smallBtn = dialog.findViewById(R.id.small_brush);
            smallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The eraser offers the same three sizes as the brush, but it only sets the
                    // current size and leaves the last brush size untouched.
                    drawingView.setErase(true);
                    drawingView.setBrushSize(smallBrushSize);
                    dialog.dismiss();
                }
            });


            ImageButton mediumBtn = dialog.findViewById(R.id.medium_brush);
            mediumBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setErase(true);
                    drawingView.setBrushSize(mediumBrushSize);
                    dialog.dismiss();
                }
            });

            ImageButton largeBtn = dialog.findViewById(R.id.large_brush);
            largeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setErase(true);
                    drawingView.setBrushSize(largeBrushSize);
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else if (view.getId() == R.id.new_btn) {
            // Normal mode is restored as soon as the dialog opens, even if the user then answers
            // no.
            mode = 0;
            AlertDialog.Builder newDialog = new AlertDialog.Builder(this);
            newDialog.setTitle("కొత్త చిత్రపటము గీయుము");
            newDialog.setMessage("కొత్త చిట్రపతమును గీయటము  ప్రారంభించుము (ప్రస్తుత చిత్రపటమును కోల్పోతారు),?");
            newDialog.setPositiveButton("అవును ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Clears the strokes, repaints the view white and rebuilds the paint, then
                    // forces the large size, so a new drawing always starts large whatever size
                    // was chosen before.
                    drawingView.clearCanvas();
                    drawingView.setBackgroundColor(Color.parseColor("#ffffffff"));
                    drawingView.setupPaint();

                    drawingView.setBrushSize(largeBrushSize);
                    dialog.dismiss();


                }
            });
            newDialog.setNegativeButton("కాదు ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            newDialog.show();
        } else if (view.getId() == R.id.save_btn) {
            AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
            saveDialog.setTitle("చిత్రపటమును పొదుపు చేయండి");
            saveDialog.setMessage("చచిత్రపటమును చిత్రపట పుస్తకములో పొదుపు చేయండి?");
            saveDialog.setPositiveButton("అవును ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    drawingView.setDrawingCacheEnabled(true);
                    File baseDir = Environment.getExternalStorageDirectory();
                    // The folder DrawingImages1 sits under the external storage root. The mkdirs
                    // result is not checked, so an existing folder goes unnoticed, and a folder
                    // that cannot be created shows up later as the failure toast.
                    File newDir = new File(baseDir.getAbsolutePath() + "/" + "DrawingImages1"+"/");
                    newDir.mkdirs();
                    // The bitmap matches the view's current pixel size. For example, a 1080 by
                    // 1600 view at 4 bytes per pixel in ARGB_8888 takes 6,912,000 bytes, about 6.9
                    // MB.
                    Bitmap picture = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);


                    Canvas pictureCanvas = new Canvas(picture);
                    // Lays the view out again at its present bounds and then draws it into
                    // pictureCanvas. View.draw includes the background, so the saved picture holds
                    // the background color or image as well as the strokes.
                    drawingView.layout(drawingView.getLeft(),
                            drawingView.getTop(), drawingView.getRight(),
                            drawingView.getBottom());
                    drawingView.draw(pictureCanvas);


                    // The save time in milliseconds names the file, so a save never overwrites an
                    // earlier drawing.
                    String name="Savedimg11-"+System.currentTimeMillis()+".jpeg";
                    File myFile=new File(newDir,name);
                    // Success is told only once the JPEG is written and the stream closed.
                    try (OutputStream output=new FileOutputStream(myFile)) {
                        // A false return from compress becomes an IOException, so it reaches the
                        // same failure toast as a stream error.
                        if (!picture.compress(Bitmap.CompressFormat.JPEG,100,output)) throw new IOException("compress failed");
                        output.flush();
                        output.close();
                        Toast.makeText(getApplication(), "చిత్రపటములు యస్ డి కార్డులో విజయవంతముగా పొందుపరిచారు ", Toast.LENGTH_LONG).show();}
                    catch (Exception e){
                        Toast.makeText(getApplication(), "చిత్రపటమును పొదుపు చేయలేకపోయాము", Toast.LENGTH_LONG).show();
                    }
                    drawingView.destroyDrawingCache();
                }
            });
            saveDialog.setNegativeButton("కాదు ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            saveDialog.show();
        }







        else if (view.getId() == R.id.opacity_btn) {
            final Dialog dialog = new Dialog(MyPaint.this);
            dialog.setTitle("సమమైన చీకటి:");
            dialog.setContentView(R.layout.opacity_chooser);

            final TextView opqTxt = dialog.findViewById(R.id.opq_txt);

            final SeekBar opacitySeek = dialog.findViewById(R.id.opacity_seek);
            // The seek bar runs from 0 to 100. The current value from getPaintAlpha is shown and
            // set on this scale, and OK passes the progress back to setPaintAlpha unchanged, so
            // the dialog uses the same 0 to 100 units in both directions.
            opacitySeek.setMax(100);
            int currOpq = drawingView.getPaintAlpha();
            opqTxt.setText(currOpq + "%");
            opacitySeek.setProgress(currOpq);

            opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the label changes while dragging; the alpha is applied only when OK is
                    // pressed, so closing the dialog any other way keeps the old alpha.
                    opqTxt.setText(Integer.toString(progress) + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            Button opqBtn = dialog.findViewById(R.id.opq_ok);
            opqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawingView.setPaintAlpha(opacitySeek.getProgress());
                    dialog.dismiss();
                }
            });

            dialog.show();

            // Applied after show, so the dialog window spans the screen width while its height
            // wraps the label and seek bar.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        else if (view.getId() == R.id.shape)
        {
            mode=0;

            // Sets normal mode and a black background before applyBlur is called with the
            // activity's canvas field.
            drawingView.setBackgroundColor(Color.parseColor("#FF000000"));
            drawingView.applyBlur(canvas);

        } else if (view.getId() == R.id.gallery)
        {
            startActivity(new Intent(this,GalleryActivity.class));

        }else if(view.getId()==R.id.magic)
        {

            // Leaves eraser mode before switching to mode 1, so the next strokes are not drawn as
            // erasing.
            drawingView.setErase(false);
            mode=1;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paint);
        drawingView = findViewById(R.id.drawing);


        Bundle extras = getIntent().getExtras();

        activityType=extras.getInt("activity");
        imagePath=extras.getString("path");

        // With activity type 2, the decoded file becomes the view's background, so a later save
        // renders the strokes over that image; the path is also shown briefly as a toast.
        if(activityType==2)
        {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            BitmapDrawable dr = new BitmapDrawable(getResources(), bitmap);
            drawingView.setBackground(dr);
            Toast.makeText(getApplicationContext(), imagePath, Toast.LENGTH_SHORT).show();
        }

        rootLayout= findViewById(R.id.main_layout);
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        mainLayout = findViewById(R.id.main_layout);
        // The first child of the swatch row starts marked as selected, so paintClicked always has
        // a previous swatch to unmark.
        selectedColorButton = (ImageButton) paintLayout.getChildAt(0);
        selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_selected));

        // The integer resources are widened to float brush sizes.
        smallBrushSize = getResources().getInteger(R.integer.small_size);
        mediumBrushSize = getResources().getInteger(R.integer.medium_size);
        largeBrushSize = getResources().getInteger(R.integer.large_size);

        drawButton = findViewById(R.id.draw_btn);
        opacityButton = findViewById(R.id.opacity_btn);
        opacityButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);
        // Starts at the medium size. The last brush size is not set here, so until a brush is
        // chosen, paintClicked restores whatever value DrawingView started with.
        drawingView.setBrushSize(mediumBrushSize);

        newButton = findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        magicButton = findViewById(R.id.magic);
        magicButton.setOnClickListener(this);

        shapeButton = findViewById(R.id.shape);
        shapeButton.setOnClickListener(this);

        eraseButton = findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);

        galleryButton= findViewById(R.id.gallery);
        galleryButton.setOnClickListener(this);
    }




    /**
     * Leaves eraser mode and restores the last brush size on every tap, even on the swatch that is
     * already selected. Only a different swatch changes the color, which is read as a string from
     * the swatch's tag, and swaps the selected and plain drawables between the old and new swatch.
     */
    public void paintClicked(View view) {
        //use chosen color
        drawingView.setErase(false);
        drawingView.setBrushSize(drawingView.getLastBrushSize());

        if (view != selectedColorButton) {
            //update color
            ImageButton imgView = (ImageButton) view;
            String color = view.getTag().toString();
            drawingView.setColor(color);

            imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_selected));
            selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
            selectedColorButton = (ImageButton) view;
        }

    }
}
