/*
 * Keeps the user's finished pictures: each bitmap goes as a PNG into an images folder under the
 * app's files directory. A JSON map from date to CollectionObject is kept in one private
 * SharedPreferences entry. Saving and deleting each read that map, change one key, and write it
 * back. getFileNameFromObject links the two stores, because the file name and the map key both
 * come from the object's date. The object must therefore keep the same category, id and date
 * between save, load and delete.
 */
package com.lormetor.coloringbook.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

public class ImageHandlerGallery {
	/**
	 * Key of the single preference entry that holds the whole gallery map as JSON.
	 */
	private static final String PREF_NAME_GALLERY = "PREF_NAME_GALLERY";
	/**
	 * Name of the SharedPreferences file, opened in MODE_PRIVATE by every method here.
	 */
	private static final String PREF_NAME = "PREFERENCES_NAME_GALLERY";

	/**
	 * Subclassing TypeToken keeps the generic type HashMap<Long, CollectionObject> at runtime, so
	 * Gson can rebuild Long keys and CollectionObject values. The three token classes below are
	 * identical.
	 */
	static class GalleryMapTypeToken extends TypeToken<HashMap<Long, CollectionObject>> {
	}

	static class SaveMapTypeToken extends TypeToken<HashMap<Long, CollectionObject>> {
	}

	static class DeleteMapTypeToken extends TypeToken<HashMap<Long, CollectionObject>> {
	}

	/**
	 * Returns false for a null object or when any step throws, logging the exception. The PNG is
	 * written before the map is updated, so a failure in the preference step leaves a file with no
	 * gallery entry.
	 */
	public static boolean saveImageCollection(Bitmap bitmap, Context context, CollectionObject object) {
		if (object == null)
			return false;

		boolean result = false;
		try {
			String fileName = getFileNameFromObject(object);
			File path = new File(context.getFilesDir(), "images");
			if (!path.exists()) {
				path.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(new File(path, fileName));
			// PNG is lossless, so the quality argument of 100 does not change the output.
			bitmap.compress(CompressFormat.PNG, 100, fos);
			fos.close();

			SharedPreferences sharedPref = context.getSharedPreferences(ImageHandlerGallery.PREF_NAME, Context.MODE_PRIVATE);
			Gson gson = new Gson();

			Editor editor = sharedPref.edit();
			HashMap<Long, CollectionObject> map = null;
			Type collectionType = new ImageHandlerGallery.SaveMapTypeToken().getType();

			// Null when nothing has been saved yet; the map then starts empty.
			String jsonObjects = sharedPref.getString(PREF_NAME_GALLERY, null);
			if (jsonObjects != null) {
				// Gson writes map keys as JSON strings and turns them back into Long here through
				// the type token.
				map = gson.fromJson(jsonObjects, collectionType);
			}
			if (map == null) {
				map = new HashMap<Long, CollectionObject>();
			}

			// A second save with the same date replaces the earlier entry, and its file has
			// already been overwritten above.
			map.put(object.getDate(), object);

			editor.putString(PREF_NAME_GALLERY, gson.toJson(map));
			// commit writes synchronously on the calling thread, so the map is stored before this
			// method returns.
			editor.commit();

			result = true;
		} catch (Exception ex) {
			Log.e("error", ex.toString());
		}

		return result;
	}

	/**
	 * Errors while deleting the file are only logged; the map entry is removed anyway. The method
	 * returns true for any non-null object unless the preference step throws, and that exception
	 * is not caught here.
	 */
	public static boolean deleteImage(Context context, CollectionObject object) {
		boolean result = false;
		if (object != null) {
			try {
				String fileName = getFileNameFromObject(object);
				File path = new File(context.getFilesDir(), "images");
				if (!path.exists()) {
					path.mkdirs();
				}
				File file = new File(path, fileName);
				// The boolean result is not checked, so a missing file is treated the same as a
				// deleted one.
				file.delete();
			} catch (Exception ex) {
				Log.e("error", ex.toString());
			}
			SharedPreferences sharedPref = context.getSharedPreferences(ImageHandlerGallery.PREF_NAME, Context.MODE_PRIVATE);
			Gson gson = new Gson();
			Editor editor = sharedPref.edit();
			HashMap<Long, CollectionObject> map = null;
			Type collectionType = new ImageHandlerGallery.DeleteMapTypeToken().getType();
			String jsonObjects = sharedPref.getString(PREF_NAME_GALLERY, null);
			if (jsonObjects != null) {
				map = gson.fromJson(jsonObjects, collectionType);
			}
			if (map == null) {
				map = new HashMap<Long, CollectionObject>();
			}
			// Removing a date that is not present leaves the map unchanged but still rewrites it.
			map.remove(object.getDate());
			editor.putString(PREF_NAME_GALLERY, gson.toJson(map));
			editor.commit();
			result = true;
		}
		return result;
	}

	/**
	 * Returns null for a null object, a missing file or an undecodable file, with the last two
	 * logged.
	 */
	public static Bitmap getBitmapOriginal(Context context, CollectionObject object) {
		if (object == null)
			return null;

		Bitmap bitmap = null;
		try {
			String fileName = getFileNameFromObject(object);
			File path = new File(context.getFilesDir(), "images");
			if (!path.exists()) {
				path.mkdirs();
			}
			FileInputStream fiStream = new FileInputStream(new File(path, fileName));
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Asks for a mutable bitmap so the caller can draw on the returned image.
			options.inMutable = true;
			bitmap = BitmapFactory.decodeStream(fiStream, null, options);
			fiStream.close();
		} catch (Exception ex) {
			Log.e("error", ex.toString());
		}
		return bitmap;
	}

	/**
	 * Builds a new map from the stored JSON on each call, or an empty map if none is stored.
	 * Changing the returned map does not change what is stored.
	 */
	public static HashMap<Long, CollectionObject> getGalleryMap(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences(ImageHandlerGallery.PREF_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		HashMap<Long, CollectionObject> map = null;
		Type collectionType = new ImageHandlerGallery.GalleryMapTypeToken().getType();
		String jsonObjects = sharedPref.getString(PREF_NAME_GALLERY, null);
		if (jsonObjects != null) {
			map = gson.fromJson(jsonObjects, collectionType);
		}
		if (map == null) {
			map = new HashMap<Long, CollectionObject>();
		}
		return map;
	}

	/**
	 * Builds "<prefix>_<id>_<date>.png". For example, FLORAS with id 12 and date 1500 gives
	 * week1_12_1500.png.
	 */
	public static String getFileNameFromObject(CollectionObject object) {
		if (object == null)
			return null;

		StringBuilder nameBuilder = new StringBuilder();

		// A null category throws NullPointerException here, because switching on a null enum is
		// not allowed.
		switch (object.getCategory()) {
		case ANIMALS: {
			nameBuilder.append("week");
		}
			break;
		case FLORAS: {
			nameBuilder.append("week1");
		}
			break;
		case MANDALAS: {
			nameBuilder.append("week2");
		}
			break;
		case BIRDS: {
			nameBuilder.append("week3");
		}
			break;
		case SEAWORLD: {
			nameBuilder.append("week4");
		}
			break;
		case OWLS: {
			nameBuilder.append("week5");
		}
			break;
		case BUTTERFLIES: {
			nameBuilder.append("week6");
		}
			break;
		// ZODIAC, LOVE, FOOD, ORIENTAL, PATTERN, CHRISTMASS and FACES get no prefix, so their
		// names start with "_", as in _4_1500.png.
		default:
			break;
		}
		nameBuilder.append("_");
		nameBuilder.append(String.valueOf(object.getId()));
		nameBuilder.append("_");
		nameBuilder.append(String.valueOf(object.getDate()));
		nameBuilder.append(".png");

		return nameBuilder.toString();
	}
}
