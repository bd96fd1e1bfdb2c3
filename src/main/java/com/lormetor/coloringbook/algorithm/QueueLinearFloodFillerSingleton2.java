package com.lormetor.coloringbook.algorithm;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Fills a selected area on a bitmap.
 */
public class QueueLinearFloodFillerSingleton2 {

	private int mFillColor = 0;
	private static int[] mPixels;
	private static int[] mPixelsImage;
	private static boolean[] mPixelsChecked;

	private Queue<FloodFillRange> mRanges;

	private static int mHeight;

	private static QueueLinearFloodFillerSingleton2 sInstance = null;

	public static synchronized QueueLinearFloodFillerSingleton2 getInstance() {

		if (sInstance == null) {
			sInstance = new QueueLinearFloodFillerSingleton2();
		}

		return sInstance;
	}

	/**
	 * The image is treated as square: widthImage is used for both width and height, and every
	 * index is mHeight * y + x.
	 */
	public void setup(Bitmap imgOverlay, Bitmap imgColoring, int widthImage

	) {
		mHeight = widthImage;
		final int pixelsLength = mHeight * mHeight;

		mPixels = new int[pixelsLength];//pixels from overlay image
		mPixelsChecked = new boolean[pixelsLength];//pixels already visited by the fill
		mPixelsImage = new int[pixelsLength];//pixels of the image being colored


		imgOverlay.getPixels(mPixels, 0, mHeight, 0, 0, mHeight, mHeight);
		imgColoring.getPixels(mPixelsImage, 0, mHeight, 0, 0, mHeight, mHeight);
		mRanges = new LinkedList<>();

		for (int i = 0; i < mPixelsChecked.length; i++) {//reset checked pixels
			mPixelsChecked[i] = false;
		}
	}

	/**
	 * Only drops the instance so the next getInstance builds a new one; the static pixel arrays
	 * keep their contents until setup runs again.
	 */
	public void clearImage() {
		if (mRanges != null) {
			mRanges.clear();
		}
		sInstance = null;
	}

	public void floodFill(int startX, int startY, int newColor,
			Bitmap image, ArrayList<Undo> undoList) {

		floodFill(startX, startY, newColor, image, undoList, null);
	}

	public void floodFill(int startX, int startY, int newColor,
			Bitmap image, ArrayList<Undo> undoList,
			ArrayList<Undo> redoList) {

		setFillColor(newColor);

		// if clicking on Colored area then ignore
		if (Color.alpha(mPixels[mHeight * startY + startX]) == 255) {
			return;
		}

		//store the initial color in the redo list as well
		if (redoList != null) {
			Undo entry = new Undo(startX, startY, mPixelsImage[mHeight * startY
					+ startX]);
			redoList.add(entry);
		}

		//Undo Step:store the initial color that we want to change, in order to reuse it again in case the user want to undo the coloring of the specified area
		if (undoList != null) {
			Undo entry = new Undo(startX, startY, mPixelsImage[mHeight * startY
					+ startX]);
			undoList.add(entry);
		}

		LinearFill(startX, startY);

		while (mRanges.size() > 0) {
			FloodFillRange range = mRanges.remove();

			int downPxIdx = (mHeight * (range.rowY + 1)) + range.startX;
			int upPxIdx = (mHeight * (range.rowY - 1)) + range.startX;
			int upY = range.rowY - 1;
			int downY = range.rowY + 1;

			// Rows 0 and mHeight - 1 only spread to the neighbour that exists, which keeps upPxIdx
			// and downPxIdx inside the arrays.
			if (range.rowY > 0 && range.rowY < mHeight - 1) {

				for (int i = range.startX; i <= range.endX; i++) {
					boolean bFilledUp = mPixelsChecked[upPxIdx];// check if can
																// go up
					if (!bFilledUp && CheckPixel(upPxIdx)) {
						this.LinearFill(i, upY);
					}

					boolean bFilledDown = mPixelsChecked[downPxIdx];// check if
																	// can go
																	// down
					if (!bFilledDown && CheckPixel(downPxIdx)) {
						this.LinearFill(i, downY);
					}
					downPxIdx++;
					upPxIdx++;
				}

			} else if (range.rowY > 0) {// now looking upwards

				for (int i = range.startX; i <= range.endX; i++) {
					boolean bFilledUp = mPixelsChecked[upPxIdx];// check if can
																// go up
					if (!bFilledUp && CheckPixel(upPxIdx)) {
						this.LinearFill(i, upY);
					}

					upPxIdx++;
				}

			} else if (range.rowY < mHeight - 1) {// now looking downwards

				for (int i = range.startX; i <= range.endX; i++) {
					boolean bFilledDown = mPixelsChecked[downPxIdx];// check if
																	// can go
																	// down
					if (!bFilledDown && CheckPixel(downPxIdx)) {
						this.LinearFill(i, downY);
					}
					downPxIdx++;
				}

			}

		}

		// Copy back to image
		image.setPixels(mPixelsImage, 0, mHeight, 0, 0, mHeight, mHeight);

	}

	/**
	 * Checked flags stay set after a fill, so this must run before filling the same pixels again;
	 * otherwise already visited pixels block the new fill.
	 */
	public void floodFillFinish(){

		mRanges.clear();

		for(int i = 0; i<mPixelsChecked.length;i++) {
			mPixelsChecked[i] = false;
		}

	}

	/**
	 * Paints left from x, then right from x + 1, marking pixels checked, and queues the span so
	 * its rows above and below are scanned later.
	 */
	private void LinearFill(int x, int y) {
		// find left end of line segment
		int lFillLoc = x;
		int pxIdx = (mHeight * y) + x;


			do {
				mPixelsImage[pxIdx] = mFillColor;
				mPixelsChecked[pxIdx] = true;
				lFillLoc--;
				pxIdx--;
			} while (lFillLoc >=0 && CheckPixel(pxIdx) && !(mPixelsChecked[pxIdx]));


		lFillLoc++;

		// find right end of line segment
		int rFillLoc = x + 1;
		pxIdx = (mHeight * y) + x + 1;

		if (!(rFillLoc >= mHeight) && !(mPixelsChecked[pxIdx]) && (CheckPixel(pxIdx))) {

			do {
				mPixelsImage[pxIdx] = mFillColor;
				mPixelsChecked[pxIdx] = true;
				rFillLoc++;
				pxIdx++;
			} while ((rFillLoc < mHeight && !(mPixelsChecked[pxIdx]) && (CheckPixel(pxIdx))));

		}

		// Holds the painted span of this row; for example a left scan ending at 3 and a right scan
		// stopping at 9 give startX 3 and endX 8.
		FloodFillRange r = new FloodFillRange(lFillLoc, rFillLoc - 1, y);
		// add range to queue
		mRanges.offer(r);
	}

	/**
	 * Overlay alpha below 50 counts as open area. A blocked pixel is still painted with the fill
	 * color, so the fill also covers the edge pixels of the line art around it.
	 */
	private boolean CheckPixel(int px) {
		if (Color.alpha(mPixels[px]) < 50) {
			return true;
		} else {
			mPixelsImage[px] = mFillColor;
			return false;
		}

	}

	private void setFillColor(int value) {
		mFillColor = value;
	}

	private class FloodFillRange {
		public int startX;
		public int endX;
		public int rowY;

		public FloodFillRange(int startX, int endX, int y) {
			this.startX = startX;
			this.endX = endX;
			this.rowY = y;
		}
	}
}
