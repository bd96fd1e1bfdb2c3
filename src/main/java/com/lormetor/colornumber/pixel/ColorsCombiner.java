/*
 * Reduces a bitmap to a level-by-level grid of sampled colors and then cuts down how many distinct
 * colors that grid uses. getColorsFromImage samples cell centres, and quantize runs median cut
 * with a color target interpolated from level. removeWhiteColors snaps near-white samples to white
 * and folds rare colors into near neighbours. getCombinedColors merges colors within a widening
 * distance until the count fits the level, then passes the grid to a CombineListener. maxDistance
 * only ever grows, so an instance that is reused starts later runs with a wider threshold.
 */
package com.lormetor.colornumber.pixel;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ColorsCombiner {

    public ColorsCombiner() {
    }

    /**
     * Amount added to maxDistance per pass when the map holds 100 colors or fewer.
     */
    private final double DEFAULT_STEP = 2.0;
    private final int MAX_DISTANCE = 100;
    private final int MIN_COLORS_COUNT = 30;
    /**
     * Merge threshold for getCombinedColors; it starts at 20 and is never reset.
     */
    private double maxDistance = 20;

    /**
     * Sums distances between neighbours in array order and divides by the full length. Four
     * samples give three terms over 4, one sample gives 0, and an empty array gives 0.0/0, which
     * is NaN.
     */
    public double getAverageDistance(int[] res) {
        double averageDistance = 0;
        for (int i = 0; i < res.length - 1; i++) {
            averageDistance += getDistance(res[i], res[i + 1]);
        }
        return averageDistance / res.length;
    }

    /**
     * Produces level*level samples at the centers of grid cells, across the width and down the
     * height.
     */
    public int[] getColorsFromImage(Bitmap bitmap, int level) {
        int pixelsResult[] = new int[level * level];
        int index = 0;
        for (int i = 1; i <= level; i++) {
            for (int j = 1; j <= level; j++) {
                // x comes from j and y from i, so samples are row-major: index = (i-1)*level +
                // (j-1).
                pixelsResult[index] = bitmap.getPixel(getStep(bitmap.getWidth(), level, j), getStep(bitmap.getHeight(), level, i));
                index++;
            }
        }
        double averageDistance = getAverageDistance(pixelsResult);
        // Median cut runs only when level exceeds 1.66 times the average neighbour distance, and
        // the truncated product is the color target. For example, level 40 with an average of 20
        // gives 40 > 33.2, so the target is 33 colors.
        if (level > (averageDistance * 1.66)) {
            MedianCutQuantizer quantizer = new MedianCutQuantizer(pixelsResult, (int) (averageDistance * 1.66));
            quantizer.quantizeImage(pixelsResult);
        }

        return pixelsResult;
    }


    /**
     * Returns the centre of the index-th of level equal cells, counted from 1. Width 100 and level
     * 4 give a step of 25, so index 1 maps to 12 and index 4 to 87. When width is at least level,
     * the result stays within 0..width-1.
     */
    private int getStep(int width, int level, int index) {
        float step = width / (float) level;
        return (int) (index * step - step / 2);

    }

    /**
     * Works in place on res. A sample within 30 of white becomes white, and every non-white color
     * is counted. A color used by fewer samples than the minimum count is pointed at its nearest
     * other color, and res is then rewritten with those targets.
     */
    public void removeWhiteColors(int[] res) {
        ArrayList<ColorBoxModel> colorsList = new ArrayList<>();
        for (int i = 0; i < res.length; i++) {
            if (isWithinDistance(res[i], Color.WHITE, 30.0)) {
                res[i] = Color.WHITE;
            }
            addColor(res[i], colorsList);
        }
        // The minimum is 10% of the samples, capped at 30: 400 samples give 30 and 100 samples
        // give 10.
        findClosestColors(colorsList, getMinColorsCount(res.length));
        replaceCloseColors(colorsList, res);
    }

    @SuppressLint("UseSparseArrays")
    public void getCombinedColors(ArrayList<Integer> colorsToCombine, final int level, CombineListener gridListener) {
        HashMap<Integer, ArrayList<Integer>> colorsMap = new HashMap<>();
        ArrayList<Integer> usedColorsList = new ArrayList<>();
        for (Integer i : colorsToCombine) {
            if (!usedColorsList.contains(i)) {
                ArrayList<Integer> combinedColors = findCombinedColors(colorsToCombine, i);
                colorsMap.put(i, combinedColors);
                usedColorsList.add(i);
            }
        }
        composeFinalResult(colorsToCombine, colorsMap, level, gridListener);
    }

    private ArrayList<Integer> findCombinedColors(ArrayList<Integer> colorsToSearch, int colorToCheck) {
        ArrayList<Integer> colorIndexes = new ArrayList<>();
        for (int i = 0; i < colorsToSearch.size(); i++) {
            if (isWithinDistance(colorToCheck, colorsToSearch.get(i))) {
                colorIndexes.add(i);
            }
        }

        for (Integer colorIndex : colorIndexes) {
            if (colorIndex >= 0 && colorIndex < colorsToSearch.size()) {
                colorsToSearch.set(colorIndex, colorToCheck);
            }
        }
        return colorIndexes;
    }

    private void composeFinalResult(ArrayList<Integer> colorsToSearch, HashMap<Integer, ArrayList<Integer>> colorsMap,
                                    int level, CombineListener combineListener) {
        int finalResult[] = new int[level * level];

        // The color limit maps level linearly from 33..100 onto 20..45 and truncates it; level 50
        // gives 20 + 25*17/67 ≈ 26.3, so 26.
        if (colorsMap.size() > (int) LinearInterpolator.interpolate(
                new int[]{Level.EASIEST.getMaxPixelsCount(), Level.HIGHEST.getMaxPixelsCount()},
                new int[]{Level.EASIEST.getMaxColorsCount(), Level.HIGHEST.getMaxColorsCount()},
                level)) {
            // Above 100 colors the threshold grows by size/15 in integer division, so 150 colors
            // adds 10; otherwise it grows by 2.0. The pass then reruns on the merged list.
            if (colorsMap.size() > 100) {
                maxDistance += (colorsMap.size() / 15);
            } else {
                maxDistance += DEFAULT_STEP;
            }
            getCombinedColors(colorsToSearch, level, combineListener);
        } else {
            // Each position takes the key of a list containing it. When several lists contain it,
            // the last one in HashMap iteration order wins, and a position in no list stays 0.
            for (int i = 0; i < finalResult.length; i++) {
                for (Integer key : colorsMap.keySet()) {
                    if (searchForIndex(colorsMap.get(key), i)) {
                        finalResult[i] = key;
                    }
                }
            }
            combineListener.onCombined(finalResult);
        }


    }

    private void findClosestColors(ArrayList<ColorBoxModel> colorsList, int minCount) {
        // Runs in list order, so a color that already got a replacement passes it on to any later
        // rare color that picks it.
        for (ColorBoxModel colorToTest : colorsList) {
            if (colorToTest.count < minCount) {
                findClosestColor(colorToTest, colorsList);
            }
        }
    }

    private void findClosestColor(ColorBoxModel colorToTest, ArrayList<ColorBoxModel> colorsList) {
        // Starts above the largest RGB distance (about 441.7), so MAX_DISTANCE is what limits the
        // choice.
        double lowestDistance = Integer.MAX_VALUE;
        for (ColorBoxModel currentColor : colorsList) {
            if (colorToTest.color == currentColor.color || currentColor.color == Color.WHITE || colorToTest.color == Color.WHITE) {
                continue;
            }
            double distance = Math.abs(getDistance(colorToTest.color, currentColor.color));
            if (distance < lowestDistance && distance < MAX_DISTANCE) {
                int colorToSet;
                if (currentColor.colorToReplace != Integer.MAX_VALUE) {
                    colorToSet = currentColor.colorToReplace;
                } else {
                    colorToSet = currentColor.color;
                }
                lowestDistance = distance;
                colorToTest.colorToReplace = colorToSet;
            }
        }
    }

    private void addColor(int colorToAdd, ArrayList<ColorBoxModel> colorsList) {
        for (ColorBoxModel colorBox : colorsList) {
            if (colorBox.color == colorToAdd) {
                colorBox.count++;
                return;
            }
        }
        // White never enters the list, so it is never counted or chosen as a merge target.
        if (colorToAdd != Color.WHITE)
            colorsList.add(new ColorBoxModel(colorToAdd, 1));
    }

    private void replaceCloseColors(ArrayList<ColorBoxModel> colorsList, int[] res) {
        for (ColorBoxModel bm : colorsList) {
            if (bm.colorToReplace != Integer.MAX_VALUE) {
                for (int i = 0; i < res.length; i++) {
                    if (res[i] == bm.color && res[i] != Color.WHITE) {
                        res[i] = bm.colorToReplace;
                    }
                }
            }
        }
    }

    private boolean searchForIndex(ArrayList<Integer> listToSearch, int valueToSearch) {
        return listToSearch != null && !listToSearch.isEmpty() && listToSearch.contains(valueToSearch);
    }

    /**
     * Uses the same interpolated target as composeFinalResult: level 33 gives 20 and level 100
     * gives 45. Levels outside that range extrapolate, so level 10 gives 20 + 25*(-23)/67 ≈ 11.4,
     * truncated to 11.
     */
    public int[] quantize(final int[] res, final int level) {
        int desiredColors = (int) LinearInterpolator.interpolate(
                new int[]{Level.EASIEST.getMaxPixelsCount(), Level.HIGHEST.getMaxPixelsCount()},
                new int[]{Level.EASIEST.getMaxColorsCount(), Level.HIGHEST.getMaxColorsCount()},
                level);
        MedianCutQuantizer quantizer = new MedianCutQuantizer(res, desiredColors);
        return quantizer.quantizeImage(res);
    }

    private boolean isWithinDistance(int colorFirst, int colorSecond) {
        return isWithinDistance(colorFirst, colorSecond, maxDistance);
    }

    private boolean isWithinDistance(int colorFirst, int colorSecond, double maxDistance) {
        double distance = getDistance(colorFirst, colorSecond);
        return distance < maxDistance;
    }

    /**
     * Euclidean distance over red, green and blue with alpha ignored; it is symmetric and ranges
     * from 0 to about 441.7.
     */
    public double getDistance(int colorFirst, int colorSecond) {
        double r = (Color.red(colorSecond) - Color.red(colorFirst));
        double g = (Color.green(colorSecond) - Color.green(colorFirst));
        double b = (Color.blue(colorSecond) - Color.blue(colorFirst));
        return Math.sqrt(Math.pow(r, 2) + Math.pow(g, 2) + Math.pow(b, 2));
    }

    private int getMinColorsCount(int samplesCount) {
        int result = (int) (samplesCount * 0.10);
        if (result >= MIN_COLORS_COUNT) {
            return MIN_COLORS_COUNT;
        }
        return result;
    }

    public interface CombineListener {
        void onCombined(int[] finalResult);
    }

    /**
     * One distinct color with its sample count and, once chosen, the color it merges into;
     * Integer.MAX_VALUE means none has been chosen.
     */
    private class ColorBoxModel {
        ColorBoxModel(int color, int count) {
            this.color = color;
            this.count = count;
        }

        int color;
        int count;
        int colorToReplace = Integer.MAX_VALUE;

        @Override
        public String toString() {
            return "[color: " + String.format("#%06X", (0xFFFFFF & color)) + " count: " + count +
                    " color to replace: " + String.format("#%06X", (0xFFFFFF & colorToReplace)) + "]";
        }
    }

    /**
     * The two anchor points of the interpolation: 33 cells per side maps to 20 colors and 100 maps
     * to 45.
     */
    private enum Level {
        EASIEST(33, 20), HIGHEST(100, 45);

        Level(int maxPixels, int maxColors) {
            maxPixelsCount = maxPixels;
            maxColorsCount = maxColors;
        }
        private int maxColorsCount;
        private int maxPixelsCount;

        public final int getMaxColorsCount() {
            return maxColorsCount;
        }

        public final int getMaxPixelsCount() {
            return maxPixelsCount;
        }
    }
}
