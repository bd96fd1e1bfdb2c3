/*
 * Describes one coloring picture by numeric id, category and a long date. It is Serializable so
 * the dialogs can pass it in a Bundle. Gson stores it in ImageHandlerGallery's preference map
 * under the names id, cat and date.
 */
package com.lormetor.coloringbook.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectionObject implements Serializable {
	/**
	 * Fixed so that instances written into a Bundle by an earlier build of this class can still be
	 * read back; changing it breaks that.
	 */
	private static final long serialVersionUID = 6470192944414208496L;

	@Expose
	@SerializedName("id")
	private int mId;

	/**
	 * By default Gson writes an enum by its constant name, so renaming a CollectionCategory
	 * constant makes stored entries unreadable as that category.
	 */
	@Expose
	@SerializedName("cat")
	private CollectionCategory mCategory;

	/**
	 * ImageHandlerGallery uses this as the gallery map key and as the last part of the file name,
	 * so two saved pictures with the same date overwrite each other.
	 */
	@Expose
	@SerializedName("date")
	private long mDate;

	/**
	 * Long.MIN_VALUE stands for "no date"; every object built this way shares one gallery key. For
	 * example, ANIMALS id 3 gets the file name week_3_-9223372036854775808.png.
	 */
	public CollectionObject(int id, CollectionCategory category) {
		this.mId = id;
		this.mCategory = category;
		this.mDate = Long.MIN_VALUE;
	}
	
	public CollectionObject(int id, CollectionCategory category, long date) {
		this.mId = id;
		this.mCategory = category;
		this.mDate = date;
	}

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public CollectionCategory getCategory() {
		return mCategory;
	}

	public void setCategory(CollectionCategory category) {
		this.mCategory = category;
	}

	public long getDate() {
		return mDate;
	}

	public void setDate(long date) {
		this.mDate = date;
	}
}
