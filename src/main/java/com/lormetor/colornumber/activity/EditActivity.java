/*
 * Runs a colour-by-number picture. onCreate decodes the picture, counts cells per colour, numbers
 * the colours, and builds a PixelGameTool whose colour map, sizes and colour beans go to both the
 * NumView board and its PixelView mirror. It then wires the numbered palette, the colour-swap list
 * and the hint, zoom, eraser and video buttons. The public methods update the controls and the
 * mirror for progress, zoom, finishing and export. colorList, colorMapSparseIntArray and the
 * tool's colour beans are shared state that convertColor changes in place, and unsaved changes are
 * written on pause.
 */
package com.lormetor.colornumber.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.adapter.AdapterBasicColor;
import com.lormetor.colornumber.adapter.AdapterSelectColor;
import com.lormetor.colornumber.appInterface.IColorConvertImageOnClick;
import com.lormetor.colornumber.appInterface.IColorOnClick;
import com.lormetor.colornumber.appInterface.IConvertColorOnClick;
import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.bean.ColorBlockBean;
import com.lormetor.colornumber.constants.FilePathConstants;
import com.lormetor.colornumber.tools.BitmapTool;
import com.lormetor.colornumber.tools.PixelGameTool;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.lormetor.colornumber.view.BackgroundSurfaceView;
import com.lormetor.colornumber.view.NumView;
import com.lormetor.colornumber.view.PixelView;
import com.fennebex.pokezz.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Colour by number: the NumView board over its PixelView mirror, the numbered palette, the hint,
 * zoom and eraser controls, and the finished work with its replay and video.
 */
public class EditActivity extends AppCompatActivity {
    private NumView numView;
    private PixelView pixelView;
    private BackgroundSurfaceView replayView;
    private Button hintButton, zoomInButton, zoomOutButton, shareVideoButton;
    private ToggleButton eraserButton;
    private TextView finishCountTextView;
    private RecyclerView selectColorRecyclerView;
    /**
     * Holds the board built from the picture: size, square size, minimum scale and the colour
     * beans shared by both views and the replay.
     */
    PixelGameTool pixelGameTool;
    /**
     * Maps a colour to its number; convertColor adds the new colour without removing the old one,
     * so after a swap both colours map to the same number.
     */
    private SparseIntArray colorMapSparseIntArray = new SparseIntArray();
    /**
     * Entry num - 1 holds the current colour of number num.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();
    private AdapterBasicColor adapterBasicColor;
    private String fileName, id, owner;
    /**
     * Palette index of the selected number, which is clickPosition + 1.
     */
    private int clickPosition;
    /**
     * isNeedSave is set by a colour swap or changeSaveState and cleared once the board is saved;
     * isFinishShown keeps the finish steps from running twice.
     */
    private boolean isNeedSave, isFinishShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        numView = findViewById(R.id.num_view);
        pixelView = findViewById(R.id.pixel_view);
        replayView = findViewById(R.id.replay_view);
        hintButton = findViewById(R.id.hint_btn);
        zoomInButton = findViewById(R.id.zoom_in_btn);
        zoomOutButton = findViewById(R.id.zoom_out_btn);
        eraserButton = findViewById(R.id.eraser_btn);
        shareVideoButton = findViewById(R.id.share_video_btn);
        finishCountTextView = findViewById(R.id.finish_count_tv);
        selectColorRecyclerView = findViewById(R.id.select_color_rv);
        fileName = getIntent().getStringExtra("file_name");

        // Numbers go to the picture's colours by how many cells they cover, largest first; white
        // and transparent cells get none.
        Bitmap bitmap = BitmapTool.decodeOnlineFile(fileName, this, 1);
        // If the online copy cannot be decoded, the copy bundled under offlinework is used.
        if (bitmap == null) {
            bitmap = BitmapTool.decodeOfflineFile("offlinework/" + fileName, this);
        }
        SparseIntArray blockCounts = new SparseIntArray();
        for (int pixel : BitmapTool.getPixelsFromBitmap(bitmap)) {
            if (pixel != Color.WHITE && Color.alpha(pixel) != 0) {
                // SparseIntArray.get returns 0 for a missing key, so the first cell of a colour
                // counts 1.
                blockCounts.put(pixel, blockCounts.get(pixel) + 1);
            }
        }
        ArrayList<ColorBlockBean> colorBlockBeanArrayList = new ArrayList<>();
        for (int i = 0; i < blockCounts.size(); i++) {
            colorBlockBeanArrayList.add(new ColorBlockBean(blockCounts.keyAt(i), blockCounts.valueAt(i)));
        }
        // The order comes from ColorBlockBean's compareTo, and the index in this sorted list fixes
        // each colour's number.
        Collections.sort(colorBlockBeanArrayList);
        // Numbers start at 1, so 0 is left for cells without a number, which the restore loop
        // below skips.
        for (int i = 0; i < colorBlockBeanArrayList.size(); i++) {
            colorBlockBeanArrayList.get(i).setIndex(i + 1);
            colorMapSparseIntArray.put(colorBlockBeanArrayList.get(i).getKey(), i + 1);
            colorList.add(colorBlockBeanArrayList.get(i).getKey());
        }

        pixelGameTool = new PixelGameTool();
        pixelGameTool.setColorMapSparseIntArray(colorMapSparseIntArray);
        pixelGameTool.setBitmapSource(fileName, this);
        // A colour chosen from the palette is saved in the cells of its number, so it comes back.
        for (ColorBean bean : pixelGameTool.getColorBeanArrayList()) {
            // A numbered, opaque, non-white cell whose draw colour differs from its original
            // colour is taken as painted with a swapped palette colour.
            if (bean.getColorNum() != 0 && Color.alpha(bean.getDrawColor()) == 255
                    && bean.getDrawColor() != Color.WHITE && bean.getDrawColor() != bean.getOriginalColor()) {
                // Later cells of the same number return early in convertColor, since colorList
                // already holds that colour.
                convertColor(bean.getColorNum(), bean.getDrawColor());
            }
        }

        adapterBasicColor = new AdapterBasicColor(colorList);
        adapterBasicColor.setiColorOnClick(new IColorOnClick() {
            @Override
            public void onColorClick(int x, int y, int resultColor, int resultColorNum) {
                // y is the palette position; x and the result values are not used here.
                selectColor(y);
            }
        });
        adapterBasicColor.setiColorConvertImageOnClick(new IColorConvertImageOnClick() {
            @Override
            public void onConvertImageClick() {
                // The asset is split on single spaces, one colour string per entry.
                ArrayList<String> palletColors = new ArrayList<>(Arrays.asList(
                        Utils.getPalletColorFromAsset(EditActivity.this, "pallet_color.txt").split(" ")));
                AdapterSelectColor adapterSelectColor = new AdapterSelectColor(palletColors);
                adapterSelectColor.setiConvertColorOnClick(new IConvertColorOnClick() {
                    @Override
                    public void onConvertColorClick(int color) {
                        // The swap applies to the selected number; selecting it again hands the
                        // new colour to both views.
                        convertColor(clickPosition + 1, color);
                        selectColorRecyclerView.setVisibility(View.GONE);
                        selectColor(clickPosition);
                    }
                });
                selectColorRecyclerView.setAdapter(adapterSelectColor);
                selectColorRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        RecyclerView colorRecyclerView = findViewById(R.id.color_rv);
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorRecyclerView.setAdapter(adapterBasicColor);
        selectColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        numView.setColorMapSparseIntArray(colorMapSparseIntArray);
        numView.setWidth(pixelGameTool.getWidth());
        numView.setHeight(pixelGameTool.getHeight());
        numView.setSquareSize(pixelGameTool.getSquareSize());
        numView.setMinScale(pixelGameTool.getMinScale());
        numView.setmColorBeanHashMap(pixelGameTool.getmColorBeanHashMap());
        numView.setmColorBeanArrayList(pixelGameTool.getColorBeanArrayList());
        numView.setColorBlockBeanArrayList(colorBlockBeanArrayList);
        // The canvas is generated before numbers are drawn on it; the mirror below follows the
        // same order.
        numView.generateCanvas();
        numView.drawNum();

        pixelView.setWidth(pixelGameTool.getWidth());
        pixelView.setHeight(pixelGameTool.getHeight());
        // The mirror takes the square size as an int, truncating any fraction.
        pixelView.setSquareSize((int) pixelGameTool.getSquareSize());
        pixelView.setMinScale(pixelGameTool.getMinScale());
        pixelView.setmColorBeanHashMap(pixelGameTool.getmColorBeanHashMap());
        pixelView.setmColorBeanArrayList(pixelGameTool.getColorBeanArrayList());
        pixelView.setColorMapSparseIntArray(colorMapSparseIntArray);
        pixelView.setClickSquareList(pixelGameTool.getClickSquareList());
        pixelView.setBitmapFileName(fileName);
        pixelView.setDrawGrayBackground(SandboxSPF.getInstance().isDrawBackground());
        pixelView.generateCanvas();
        pixelView.drawPixel();

        hintButton.setText(getString(R.string.edit_hint, SandboxSPF.getInstance().getLocationTipCount()));
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read fresh on each tap; changeTipCountNum lowers it and updates the
                // label.
                if (SandboxSPF.getInstance().getLocationTipCount() > 0) {
                    numView.jumpToNeedColorIndex();
                } else {
                    // A watched rewarded video adds 5 tips.
                    SandBoxDemoApplication.showVideoAds(true);
                }
            }
        });
        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numView.expandView();
            }
        });
        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numView.reduceView();
            }
        });
        // Starts with zoom in enabled and zoom out disabled.
        setCanExpand(true);
        eraserButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both views enter or leave eraser mode together.
                numView.setClearColor(isChecked);
                pixelView.setClearColor(isChecked);
            }
        });
        shareVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until saveVideoSuccess enables it again, so only one export runs
                // at a time.
                shareVideoButton.setEnabled(false);
                pixelView.image2Mp4();
            }
        });
        // A picture with only white or transparent cells has no numbers, and selectColor(0) would
        // throw on the empty list.
        if (!colorList.isEmpty()) {
            selectColor(0);
        }
    }

    /**
     * Position 2 selects number 3 with colour colorList.get(2); selecting a colour also turns the
     * eraser off.
     */
    private void selectColor(int position) {
        clickPosition = position;
        eraserButton.setChecked(false);
        numView.setClickNum(position + 1);
        pixelView.setClickNum(position + 1);
        numView.setNewColor(colorList.get(position));
        pixelView.setNewColor(colorList.get(position));
        adapterBasicColor.setClickPosition(position);
        adapterBasicColor.setLongClickPosition(position);
        adapterBasicColor.notifyDataSetChanged();
    }

    /**
     * Gives the number the new colour, in its cells too, the ones already painted included.
     */
    private void convertColor(int num, int color) {
        // The Integer unboxes for the comparison; giving a number its current colour changes
        // nothing and sets no save.
        if (colorList.get(num - 1) == color) {
            return;
        }
        colorList.set(num - 1, color);
        colorMapSparseIntArray.put(color, num);
        for (ColorBean bean : pixelGameTool.getColorBeanArrayList()) {
            if (bean.getColorNum() == num) {
                // Cells still showing their original colour take the new one; cells showing
                // another colour keep it. All of them get the new colour as their original.
                if (bean.getDrawColor() == bean.getOriginalColor()) {
                    bean.setDrawColor(color);
                }
                bean.setOriginalColor(color);
            }
        }
        // During onCreate the adapter is still null, so restoring saved colours neither redraws
        // nor marks the board for saving.
        if (adapterBasicColor != null) {
            adapterBasicColor.notifyDataSetChanged();
            pixelView.drawPixel();
            pixelView.invalidate();
            numView.invalidate();
            isNeedSave = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared first, so one batch of changes is saved once.
        if (isNeedSave) {
            isNeedSave = false;
            pixelView.saveBitmapToDatabase();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        numView.release();
        pixelView.release();
    }

    public void changeSaveState() {
        isNeedSave = true;
    }

    public void setIdAndOwner(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    /**
     * Called on the export thread, also when the export failed and its file is gone.
     */
    public void saveVideoSuccess() {
        // The file is built from the external storage directory, VIDEO_SAVE_PATH and the picture's
        // name plus .mp4.
        final File video = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + FilePathConstants.VIDEO_SAVE_PATH, fileName + ".mp4");
        // Buttons and sharing must be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareVideoButton.setEnabled(true);
                if (video.exists()) {
                    Utils.saveVideoToAlbum(EditActivity.this, video.getAbsolutePath());
                    Utils.shareWithLocal(EditActivity.this, getString(R.string.app_name), owner, video.getAbsolutePath());
                }
            }
        });
    }

    public void changeFinishState(int num, boolean isFinish) {
        // num is 1-based; the item is redrawn only when its state really changes.
        if (adapterBasicColor.getIsFinishBooleanList().get(num - 1) != isFinish) {
            adapterBasicColor.getIsFinishBooleanList().set(num - 1, isFinish);
            adapterBasicColor.notifyItemChanged(num - 1);
        }
    }

    public void setNotFinishState() {
        isFinishShown = false;
    }

    /**
     * The mirror follows the board's zoom, and fades out as the board's squares grow to show
     * their own colours.
     */
    public void changeScaleAndAlpha(float alphaMaxScale, float minScale, float currentScale, float scale, float x, float y) {
        pixelView.setScale(scale, x, y);
        // With alphaMaxScale 4, minScale 1 and currentScale 2.5 the alpha is 0.5; scales above 4
        // clamp to 0, and if alphaMaxScale is not above minScale the mirror stays hidden.
        float alpha = alphaMaxScale > minScale ? (alphaMaxScale - currentScale) / (alphaMaxScale - minScale) : 0;
        pixelView.setAlpha(Math.max(0, Math.min(1, alpha)));
    }

    public void setCanExpand(boolean canExpand) {
        zoomInButton.setEnabled(canExpand);
        // The two zoom buttons are always in opposite states.
        zoomOutButton.setEnabled(!canExpand);
    }

    public void changePosition(float x, float y) {
        pixelView.setTranslation(x, y);
    }

    /**
     * type is not used; index names the area to fill in the mirror.
     */
    public void syncPixelViewBehavior(int type, int index) {
        pixelView.fillColorToSameArea(index);
        pixelView.invalidate();
    }

    public void errorPaint() {
        Toast.makeText(this, R.string.edit_wrong_number, Toast.LENGTH_SHORT).show();
    }

    public void setFinishCount(int paintCount, int totalCount) {
        // Shown as, for example, 12/40.
        finishCountTextView.setText(paintCount + "/" + totalCount);
    }

    public void changeTipButton(boolean isEnabled) {
        hintButton.setEnabled(isEnabled);
    }

    /**
     * The board is done: it is saved, its coloring replays, and the video can be shared.
     */
    public void showFinishWorkFlag() {
        if (isFinishShown) {
            return;
        }
        isFinishShown = true;
        // Saved at once, and the flag is cleared so onPause does not save the same board again.
        pixelView.saveBitmapToDatabase();
        isNeedSave = false;
        // The replay gets the same width, squares, click order and colour beans as the board.
        replayView.setFinish(true);
        replayView.setWidth(pixelGameTool.getWidth());
        replayView.setSquareSize((int) pixelGameTool.getSquareSize());
        replayView.setClickSquareList(pixelGameTool.getClickSquareList());
        replayView.setmColorBeanHashMap(pixelGameTool.getmColorBeanHashMap());
        replayView.setmColorBeanArrayList(pixelGameTool.getColorBeanArrayList());
        replayView.setVisibility(View.VISIBLE);
        shareVideoButton.setVisibility(View.VISIBLE);
    }

    public void changeTipCountNum() {
        // The stored count and the label change together, so the label matches what the hint
        // button reads.
        int tipCount = SandboxSPF.getInstance().getLocationTipCount() - 1;
        SandboxSPF.getInstance().setLocationTipCount(tipCount);
        hintButton.setText(getString(R.string.edit_hint, tipCount));
    }
}
