/*
 * Turns a pixel-art image into a grid of cells sized to fill the screen width and restores saved
 * progress for it. setColorMapSparseIntArray must be called before setBitmapSource, because that
 * map gives each pixel color its number. setBitmapSource decodes the image and builds one
 * ColorBean per pixel. Each bean holds the pixel's color, gray level, screen rectangle and its
 * neighbors' numbers. Colors and clicks saved in the database are then applied. Getters give
 * callers the grid, lists and sizes.
 */
package com.lormetor.colornumber.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseIntArray;

import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PixelGameTool {
    /**
     * Set to 1 by setBitmapSource; until then it is 0.
     */
    private float minScale;
    private int width;
    private int pixels[];
    private int height;
    /**
     * Holds the same ColorBean objects as the map below, in the order they were built.
     */
    private ArrayList<ColorBean> colorBeanArrayList;
    /**
     * Keyed by pixel index j * width + i, which is row-major.
     */
    private HashMap<Integer, ColorBean> mColorBeanHashMap;
    private float squareSize;
    /**
     * Cell ids restored from the database.
     */
    private ArrayList<Integer> clickSquareList;
    /**
     * Maps a pixel color to its color number; SparseIntArray.get returns 0 for a color with no
     * entry.
     */
    private SparseIntArray colorMapSparseIntArray;
    private String bitmapFileName;
    private EditActivity mActivity;
    private int[] grayLevelPixels;

    /**
     * Tries the online copy first, then the offlinework folder, then the plain path, and uses the
     * first bitmap that is not null. It resets the lists and map, so a second call starts a fresh
     * grid.
     */
    public void setBitmapSource(String bitmapPath, Context context) {
        if (context instanceof EditActivity) {
            mActivity = (EditActivity) context;
        }
        colorBeanArrayList = new ArrayList<>();
        mColorBeanHashMap = new HashMap<>();
        clickSquareList = new ArrayList<>();
        bitmapFileName = bitmapPath;
        Bitmap bitmap = BitmapTool.decodeOnlineFile(bitmapPath, context, 1);
        if (bitmap == null) {
            bitmap = BitmapTool.decodeOfflineFile("offlinework/" + bitmapPath, context);
        }

        if (bitmap == null) {
            bitmap = BitmapTool.decodeOfflineFile(bitmapPath, context);
        }

        grayLevelPixels = BitmapTool.generateGrayBitmap(bitmap);

        pixels = BitmapTool.getPixelsFromBitmap(bitmap);

        width = bitmap.getWidth();

        height = bitmap.getHeight();

        Log.d("dev==original_width", width + "");
        Log.d("dev==original_height", height + "");

        // The bitmap is recycled once its pixels are copied, so only the arrays are used after
        // this point.
        bitmap.recycle();
        // Each cell gets an equal share of the screen width: 1080 px over an image 60 pixels wide
        // gives 18.0 px per cell.
        squareSize = (float) Utils.getDeviceWidth() / width;

        // The outer loop walks columns, so the list is filled column by column, while ids stay
        // row-major: in an image 3 wide, i=1, j=2 gets id 7.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int id = j * width + i;
                ColorBean data = new ColorBean(colorMapSparseIntArray.get(pixels[id]), pixels[id], grayLevelPixels[id], id, 0, new RectF(squareSize * i, squareSize * j, squareSize * i + squareSize, squareSize * j + squareSize), squareSize * i, squareSize * j);

                // A cell whose color has no number records the numbers of its numbered neighbors.
                if (colorMapSparseIntArray.get(pixels[id]) == 0) {
                    // Left and right are checked only when both exist, so edge columns record
                    // neither; top and bottom rows are treated the same way below.
                    if (i > 0 && i < width - 1) {
                        if (colorMapSparseIntArray.get(pixels[id - 1]) > 0) {
                            data.setColorNumLeft(colorMapSparseIntArray.get(pixels[id - 1]));
                        }

                        if (colorMapSparseIntArray.get(pixels[id + 1]) > 0) {
                            data.setColorNumRight(colorMapSparseIntArray.get(pixels[id + 1]));
                        }
                    }

                    if (j > 0 && j < height - 1) {
                        if (colorMapSparseIntArray.get(pixels[id - width]) > 0) {
                            data.setColorNumTop(colorMapSparseIntArray.get(pixels[id - width]));
                        }

                        if (colorMapSparseIntArray.get(pixels[width + id]) > 0) {
                            data.setColorNumBottom(colorMapSparseIntArray.get(pixels[width + id]));
                        }
                    }
                }

                mColorBeanHashMap.put(id, data);
                colorBeanArrayList.add(data);
            }
        }

        minScale = 1f;

        getColorFromDataBase();
    }

    /**
     * Looks up the work saved under the file name plus "finish". Its color JSON maps cell id
     * strings to colors, and its click JSON lists cell ids. A parse error is only logged, and
     * colors applied before the error stay applied.
     */
    private void getColorFromDataBase() {
        if (GreenDaoUtils.findUserWork(bitmapFileName + "finish") != null) {
            UserColorProperty userColorProperty = GreenDaoUtils.findUserWork(bitmapFileName + "finish");
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                HashMap<String, Integer> colorHashMap = objectMapper.readValue(userColorProperty.getColorJson(), HashMap.class);
                Set<Map.Entry<String, Integer>> entries = colorHashMap.entrySet();
                for (Map.Entry<String, Integer> item : entries) {
                    Integer color = item.getValue();
                    // JSON object keys come back as strings, so each is parsed to find its cell.
                    int id = Integer.valueOf(item.getKey());
                    mColorBeanHashMap.get(id).setDrawColor(color);
                }

                ArrayList<Integer> clickArrayList = objectMapper.readValue(userColorProperty.getClickJson(), ArrayList.class);
                for (int i = 0; i < clickArrayList.size(); i++) {
                    clickSquareList.add(clickArrayList.get(i));
                    // Runs once for each restored click entry.
                    mActivity.changeSaveState();
                }

            } catch (Exception e) {
                Log.d("dev==", e.getMessage() + "");
            }
        }
    }

    public void setColorMapSparseIntArray(SparseIntArray colorMapSparseIntArray) {
        this.colorMapSparseIntArray = colorMapSparseIntArray;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getBitmapFileName() {
        return bitmapFileName;
    }

    public ArrayList<Integer> getClickSquareList() {
        return clickSquareList;
    }

    public ArrayList<ColorBean> getColorBeanArrayList() {
        return colorBeanArrayList;
    }

    public HashMap<Integer, ColorBean> getmColorBeanHashMap() {
        return mColorBeanHashMap;
    }

    public float getSquareSize() {
        return squareSize;
    }

    public float getMinScale() {
        return minScale;
    }
}
