package com.lormetor.colornumber.pixel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Median-cut colour reduction: the box of all pixel colours is split at the median of its widest
 * RGB channel until there are maxColors boxes or none can be split; each box's colour is the
 * average of its pixels.
 */
public class MedianCutQuantizer {
    /**
     * Maps every distinct input colour to the average colour of its box.
     */
    private final HashMap<Integer, Integer> boxColors = new HashMap<>();

    public MedianCutQuantizer(int[] pixels, int maxColors) {
        ArrayList<Integer[]> boxes = new ArrayList<>();
        // Duplicate pixels are kept, so the median is taken by pixel count and the averages are
        // weighted by it. With an empty array the loop stops at once, the box average is 0 and the
        // map stays empty.
        boxes.add(Arrays.stream(pixels).boxed().toArray(Integer[]::new));
        // A maxColors of 1 or less skips splitting and gives a single average colour.
        while (boxes.size() < maxColors) {
            Integer[] widest = null;
            // The range starts at 0, so only a box whose values differ in some channel can be
            // chosen.
            int widestShift = 0, widestRange = 0;
            for (Integer[] box : boxes) {
                // Shifts 0, 8 and 16 are blue, green and red. Alpha does not decide the split.
                for (int shift = 0; shift <= 16; shift += 8) {
                    int min = 255, max = 0;
                    for (int color : box) {
                        min = Math.min(min, channel(color, shift));
                        max = Math.max(max, channel(color, shift));
                    }
                    // Strict comparison means a tie keeps the earlier box and the lower shift.
                    if (max - min > widestRange) {
                        widest = box;
                        widestShift = shift;
                        widestRange = max - min;
                    }
                }
            }
            // Null means every box holds one RGB value, so splitting ends with fewer than
            // maxColors boxes.
            if (widest == null) {
                break;
            }
            final int shift = widestShift;
            Arrays.sort(widest, (a, b) -> channel(a, shift) - channel(b, shift));
            // The cut falls between two different channel values, so one colour stays in one box.
            int cut = widest.length / 2;
            // The box has at least two values, since its range is above 0, so cut starts at 1 or
            // more and cut - 1 is a valid index.
            while (cut < widest.length && channel(widest[cut], shift) == channel(widest[cut - 1], shift)) {
                cut++;
            }
            // Every value from the middle onward is equal, so the cut is searched to the left. A
            // smaller value must exist there. Example: values [1,5,5,5] move the cut to 4, then
            // back from 2 to 1, giving [1] and [5,5,5].
            if (cut == widest.length) {
                cut = widest.length / 2;
                while (channel(widest[cut], shift) == channel(widest[cut - 1], shift)) {
                    cut--;
                }
            }
            // Arrays compare by identity, so exactly this box is removed.
            boxes.remove(widest);
            boxes.add(Arrays.copyOfRange(widest, 0, cut));
            boxes.add(Arrays.copyOfRange(widest, cut, widest.length));
        }
        for (Integer[] box : boxes) {
            int average = 0;
            // Alpha (shift 24) is averaged too. Each channel is rounded, so 10 and 11 give 11.
            for (int shift = 0; shift <= 24; shift += 8) {
                // A long sum cannot overflow however many pixels a box holds.
                long sum = 0;
                for (int color : box) {
                    sum += channel(color, shift);
                }
                average |= (int) Math.round(sum / (double) box.length) << shift;
            }
            for (int color : box) {
                boxColors.put(color, average);
            }
        }
    }

    /**
     * Replaces each pixel in place by its box's colour and returns the same array; a colour that
     * no box holds takes the nearest box colour.
     */
    public int[] quantizeImage(int[] pixels) {
        // Works in place: the caller's array is overwritten.
        for (int i = 0; i < pixels.length; i++) {
            Integer color = boxColors.get(pixels[i]);
            pixels[i] = color != null ? color : nearest(pixels[i]);
        }
        return pixels;
    }

    private int nearest(int color) {
        // With an empty map the colour is returned unchanged.
        int result = color, lowest = Integer.MAX_VALUE;
        // Uses squared RGB distance and ignores alpha. With a tie, the first match in HashMap
        // order wins. The maximum distance is 3 × 255² = 195075, which fits in an int.
        for (int boxColor : boxColors.values()) {
            int distance = 0;
            for (int shift = 0; shift <= 16; shift += 8) {
                int d = channel(color, shift) - channel(boxColor, shift);
                distance += d * d;
            }
            if (distance < lowest) {
                lowest = distance;
                result = boxColor;
            }
        }
        return result;
    }

    private static int channel(int color, int shift) {
        // The mask drops the sign bits that >> copies in: 0xFF000000 >> 24 is -1, and masking
        // gives 255.
        return (color >> shift) & 0xFF;
    }
}
