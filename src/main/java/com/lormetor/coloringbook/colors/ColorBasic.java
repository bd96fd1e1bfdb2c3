/*
 * Holds the palette colours as hex strings and derives, once at class load, a matching list of
 * flags for which colours are near white. The flag list for page N has the same length and order
 * as ColorListN, so index i in one answers for index i in the other. The brightness test in whites
 * weights red, green and blue by 299, 587 and 114 per thousand and compares the sum with a fixed
 * threshold.
 */
package com.lormetor.coloringbook.colors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colours of the ten palette pages, as strings for Color.parseColor: ColorListN belongs to
 * pager page N - 1. Page 1 holds 90 colours (10 rows of 9), every other page 26 (rows of 9, 8 and
 * 9). ColorListWhiteN marks the colours light enough to need the white overlay to stand out.
 */
public class ColorBasic {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, so a palette's size cannot change at run time.
     */
    public static final List<String> ColorList1 = Arrays.asList(
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0",
            "#E91E63", "#795548", "#00BCD4", "#8BC34A", "#3F51B5", "#FFC107", "#607D8B", "#FF5722", "#FFCDD2",
            "#C8E6C9", "#BBDEFB", "#FFF9C4", "#D7CCC8", "#E1BEE7", "#B2EBF2", "#212121", "#F5F5F5");

    /**
     * The 90-colour page: each of the first nine rows runs from a pale tint to a dark shade of one
     * hue, and the last row is a grey ramp from white to black. The pale yellow-green #EAFFBF
     * scores 69966 + 149685 + 21774 = 241425 and is flagged, while the pale green #BFFFBF scores
     * 228568 and is not.
     */
    public static final List<String> ColorList2 = Arrays.asList(
            "#FFBFBF", "#FF8F8F", "#FF6060", "#FF3030", "#FF0000", "#D90000", "#B20000", "#8C0000", "#660000",
            "#FFEABF", "#FFDA8F", "#FFCA60", "#FFBA30", "#FFAA00", "#D99000", "#B27700", "#8C5E00", "#664400",
            "#EAFFBF", "#DAFF8F", "#CAFF60", "#BAFF30", "#AAFF00", "#91D900", "#77B200", "#5E8C00", "#446600",
            "#BFFFBF", "#8FFF8F", "#60FF60", "#30FF30", "#00FF00", "#00D900", "#00B200", "#008C00", "#006600",
            "#BFFFEA", "#8FFFDA", "#60FFCA", "#30FFBA", "#00FFAA", "#00D990", "#00B277", "#008C5E", "#006644",
            "#BFEAFF", "#8FDAFF", "#60CAFF", "#30BAFF", "#00AAFF", "#0090D9", "#0077B2", "#005E8C", "#004466",
            "#BFBFFF", "#8F8FFF", "#6060FF", "#3030FF", "#0000FF", "#0000D9", "#0000B2", "#00008C", "#000066",
            "#EABFFF", "#DA8FFF", "#CA60FF", "#BA30FF", "#AA00FF", "#9100D9", "#7700B2", "#5E008C", "#440066",
            "#FFBFEA", "#FF8FDA", "#FF60CA", "#FF30BA", "#FF00AA", "#D90091", "#B20077", "#8C005E", "#660044",
            "#FFFFFF", "#DFDFDF", "#BFBFBF", "#9F9F9F", "#808080", "#606060", "#404040", "#202020", "#000000");

    /**
     * A single warm-grey ramp from light to dark. Only its first entry is flagged: #F2EFEA scores
     * 239327, but #EAE6DF scores only 230398.
     */
    public static final List<String> ColorList3 = Arrays.asList(
            "#F2EFEA", "#EAE6DF", "#E1DCD4", "#D9D3C9", "#D0CABE", "#C8C1B4", "#BFB7A9", "#B7AFA0", "#AFA698",
            "#A79E90", "#A09688", "#988D80", "#908578", "#887E71", "#81776B", "#7A7064", "#72695E", "#6B6358",
            "#645C52", "#5D564C", "#575047", "#514B43", "#4B463E", "#46413A", "#403B35", "#3A3631");

    public static final List<String> ColorList4 = Arrays.asList(
            "#F3E5F5", "#E9D9F1", "#DFCEED", "#D4C2E9", "#CAB7E4", "#C0ABE0", "#B6A0DC", "#AC9AD9", "#A397D7",
            "#9993D4", "#908FD1", "#878CCF", "#7E88CC", "#768BCF", "#6F95D6", "#689EDD", "#61A8E4", "#5BB2EB",
            "#54BCF2", "#55C5F7", "#6CCDF8", "#84D5FA", "#9BDDFB", "#B2E5FC", "#CAEDFD", "#E1F5FE");

    public static final List<String> ColorList5 = Arrays.asList(
            "#F5E6C4", "#EEDCB6", "#E7D2A8", "#E0C799", "#D9BD8B", "#D2B37D", "#CBA96F", "#C29F66", "#B8965F",
            "#AF8D58", "#A58451", "#9B7B4A", "#927243", "#896A3E", "#81633D", "#7A5C3C", "#72543B", "#6A4D39",
            "#634638", "#5B3F36", "#543930", "#4C342A", "#452F25", "#3D2A1F", "#36241A", "#2E1F14");

    public static final List<String> ColorList6 = Arrays.asList(
            "#FFF0F5", "#FDDDE7", "#FBC9DA", "#F8B6CC", "#F6A2BF", "#F48FB1", "#F17E98", "#EE6D7F", "#EB5B67",
            "#E84A4E", "#E53935", "#EA5935", "#EF7935", "#F39835", "#F8B835", "#FDD835", "#E7B44C", "#D19064",
            "#BA6C7B", "#A44893", "#8E24AA", "#7F3D96", "#705682", "#616E6F", "#52875B", "#43A047");

    public static final List<String> ColorList7 = Arrays.asList(
            "#FFF8E1", "#FBF2D7", "#F8EDCD", "#F4E7C3", "#F0E2B9", "#EDDCAF", "#E9D6A5", "#D5D4AA", "#BDD4B4",
            "#A4D3BE", "#8BD2C8", "#72D1D2", "#59D0DC", "#47CAE0", "#3BBFDD", "#2FB3DB", "#23A8D8", "#179CD5",
            "#0B91D3", "#0286CF", "#027EC6", "#0276BE", "#016FB5", "#0167AC", "#015FA4", "#01579B");

    public static final List<String> ColorList8 = Arrays.asList(
            "#FAFAFA", "#EBEEEF", "#DCE2E5", "#CED6DA", "#BFCAD0", "#B0BEC5", "#A0B1B9", "#90A4AE", "#8097A2",
            "#708A97", "#607D8B", "#727B79", "#837968", "#957756", "#A67545", "#B87333", "#BE7F34", "#C38B35",
            "#C99735", "#CEA336", "#D4AF37", "#B19637", "#8E7D37", "#6C6438", "#494B38", "#263238");

    public static final List<String> ColorList9 = Arrays.asList(
            "#E0F7FA", "#BBE7E7", "#96D7D4", "#70C6C0", "#4BB6AD", "#26A69A", "#1E9F98", "#179896", "#0F9193",
            "#088A91", "#00838F", "#047D99", "#0877A3", "#0D71AC", "#116BB6", "#1565C0", "#1A6AA4", "#1F6F87",
            "#24736B", "#29784E", "#2E7D32", "#257335", "#1C6A38", "#12603A", "#09573D", "#004D40");

    public static final List<String> ColorList10 = Arrays.asList(
            "#FFF3E0", "#FFE7C3", "#FFDBA5", "#FFCF88", "#FFC36A", "#FFB74D", "#FDA344", "#FB8E3A", "#F87A31",
            "#F66527", "#F4511E", "#EA462A", "#E03A36", "#D62F43", "#CC234F", "#C2185B", "#B01968", "#9F1974",
            "#8D1A81", "#7C1A8D", "#6A1B9A", "#5A1D94", "#4A1E8F", "#3A2089", "#2A2184", "#1A237E");

    /**
     * These must stay below the colour lists. Static fields initialise in source order, so moving
     * one above its ColorListN would pass null to whites and make class initialisation fail.
     */
    public static final List<Boolean> ColorListWhite1 = whites(ColorList1);
    public static final List<Boolean> ColorListWhite2 = whites(ColorList2);
    public static final List<Boolean> ColorListWhite3 = whites(ColorList3);
    public static final List<Boolean> ColorListWhite4 = whites(ColorList4);
    public static final List<Boolean> ColorListWhite5 = whites(ColorList5);
    public static final List<Boolean> ColorListWhite6 = whites(ColorList6);
    public static final List<Boolean> ColorListWhite7 = whites(ColorList7);
    public static final List<Boolean> ColorListWhite8 = whites(ColorList8);
    public static final List<Boolean> ColorListWhite9 = whites(ColorList9);
    public static final List<Boolean> ColorListWhite10 = whites(ColorList10);

    /**
     * True for each colour whose luminance is near white, e.g. #F5F5F5, false for #9E9E9E.
     */
    private static List<Boolean> whites(List<String> colors) {
        List<Boolean> list = new ArrayList<>();
        for (String color : colors) {
            // Drops the "#" and reads six hex digits as 0xRRGGBB. An entry in any other form, such
            // as a colour name, throws NumberFormatException.
            int rgb = Integer.parseInt(color.substring(1), 16);
            // The weights sum to 1000, so the score runs from 0 for black to 255000 for white and
            // equals 1000 times the weighted brightness.
            int luminance = ((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114;
            // 235000 means a weighted brightness above 235 out of 255. #FFF9C4 scores 76245 +
            // 146163 + 22344 = 244752 and is flagged, while #FFEB3B scores 220916 and is not.
            list.add(luminance > 235000);
        }
        return list;
    }
}
