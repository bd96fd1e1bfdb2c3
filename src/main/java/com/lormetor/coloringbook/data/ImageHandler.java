/*
 * Stores pictures as PNG files in an "images" folder under the app's private files directory, and
 * keeps a record for each saved picture in one SharedPreferences file. The file name comes from
 * the CollectionObject's category and id through getResIdNameFromObject and getFileNameFromObject.
 * The record is a CollectionObject kept as JSON, in a map from id to object stored under one
 * preference key per category. saveImageCollection writes the PNG before it adds the record,
 * getFileSavedObject returns the record only while its PNG exists, getBitmapOriginal decodes the
 * PNG back, and deleteImage removes both the file and the record. Every method is static and keeps
 * nothing in memory, so each call re-reads and re-parses the stored map.
 */
package com.lormetor.coloringbook.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Has no instance state. The file name rule and the preference keys below are the only link
 * between a saved PNG and its record, so they must stay in step across all four file methods.
 */
public class ImageHandler {

    /**
     * Name of the single SharedPreferences file that every method opens in private mode. The
     * category keys below are entries inside this file.
     */
    private static final String PREF_NAME = "PREFERENCES_NAME_IMAGES";
    /**
     * Each PREF_NAME_ key holds one category's records as a JSON object. Gson writes each Integer
     * id as a string key, such as {"3":{...}}, and the type tokens at the end of the class turn
     * those keys back into Integers when the JSON is read.
     */
    private static final String PREF_NAME_FLORAS = "PREF_NAME_FLORAS";
    private static final String PREF_NAME_ANIMALS = "PREF_NAME_ANIMALS";
    private static final String PREF_NAME_MANDALAS = "PREF_NAME_MANDALAS";
    private static final String PREF_NAME_OWLS = "PREF_NAME_OWLS";
    private static final String PREF_NAME_BIRDS = "PREF_NAME_BIRDS";
    private static final String PREF_NAME_SEAWORLD = "PREF_NAME_SEAWORLD";
    private static final String PREF_NAME_BUTTERFLIES = "PREF_NAME_BUTTERFLIES";
    private static final String PREF_NAME_ZODIAC = "PREF_NAME_ZODIAC";
    private static final String PREF_NAME_FOOD = "PREF_NAME_FOOD";
    private static final String PREF_NAME_LOVE = "PREF_NAME_LOVE";
    private static final String PREF_NAME_ORIENTAL = "PREF_NAME_ORIENTAL";
    private static final String PREF_NAME_PATTERN = "PREF_NAME_PATTERN";
    /**
     * Used by the switch case spelled CHRISTMASS, so the key constant and the enum constant are
     * spelled differently.
     */
    private static final String PREF_NAME_CHRISTMAS = "PREF_NAME_CHRISTMAS";
    private static final String PREF_NAME_FACES = "PREF_NAME_FACES";

    /**
     * SAVE IMAGE INTO FILE.
     */
    public static boolean saveImageCollection(final Bitmap finalBitmap,
                                              Context context, CollectionObject object) {

        // Stays false unless the PNG is written and the preference update finishes without throwing.
        boolean toreturn = false;
        // A null object returns false before anything is touched, because both the file name and
        // the preference key are derived from it.
        if (object == null) {
            return toreturn;
        }
        // A null bitmap also returns false, before the folder is created or the preferences are
        // read.
        if (finalBitmap == null) {
            return toreturn;
        }
        try {
            // The name depends only on category and id, so saving the same pair again overwrites
            // the earlier PNG. A null category throws inside this call, so the catch returns false
            // before any file is written.
            String fileName = getFileNameFromObject(object);
            File folder = new File(context.getFilesDir(), "images");
            // The folder is created on the first save. The result of mkdirs is not used; if the
            // folder still cannot be written, the FileOutputStream below throws and the catch
            // returns false.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Same folder and name rule as the read and delete methods, which is what lets them
            // find this file later.
            File imageFile = new File(folder, fileName);
            // Opening the stream creates the file, or cuts an existing file for this category and
            // id down to zero length before the new data is written.
            FileOutputStream out = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output. The image is
            // written before the metadata, so if writing fails, the preference map is left
            // unchanged and false is returned.
            boolean written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The stream is closed only if compress returns. If it throws, control goes straight
            // to the catch.
            out.close();
            if (!written) {
                return toreturn;
            }

            // save information into preferences file.
            SharedPreferences sharedpreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // Stays null until a category case fills it. Each case loads only its own key, so
            // records of different categories never mix.
            HashMap<Integer, CollectionObject> mapObject = null;
            Gson gson = new Gson();
            // One editor serves the whole call. Only the single key chosen by the switch is put
            // and committed.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // The TypeToken subclass keeps the HashMap<Integer, CollectionObject> type arguments
            // at runtime. Gson needs them to rebuild Integer keys and CollectionObject values
            // rather than plain string-keyed maps.
            Type type = new SaveCollectionTypeToken().getType();
            // The cases differ only in their key. Each one reads the stored JSON, falls back to an
            // empty map when the key is absent, puts the object under its id and commits the whole
            // map back. A category with no case here writes nothing but still reaches the true
            // below.
            switch (object.getCategory()) {
                case FLORAS:
                    // getString runs twice, once for the test and once for the parse. When the key
                    // has never been written, the parse is skipped and the map stays null.
                    if (sharedpreferences.getString(PREF_NAME_FLORAS, null) != null) {
                        // Malformed stored JSON makes fromJson throw a JsonSyntaxException. The
                        // catch logs it and returns false, with the new PNG already on disk.
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FLORAS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    // put replaces any earlier record with the same id, so each id keeps exactly
                    // one entry holding the latest object. For example, the map {3:A}, after
                    // saving B with id 3, becomes {3:B}.
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_FLORAS, gson.toJson(mapObject));
                    // commit writes to disk before it returns. Its boolean result is not used
                    // here, so a true from this method means only that the PNG was written and
                    // nothing threw.
                    editor.commit();
                    break;
                case ANIMALS:
                    if (sharedpreferences.getString(PREF_NAME_ANIMALS, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ANIMALS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_ANIMALS, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case MANDALAS:
                    if (sharedpreferences.getString(PREF_NAME_MANDALAS, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_MANDALAS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_MANDALAS, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case BIRDS:
                    if (sharedpreferences.getString(PREF_NAME_BIRDS, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BIRDS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_BIRDS, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case OWLS:
                    if (sharedpreferences.getString(PREF_NAME_OWLS, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_OWLS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_OWLS, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case SEAWORLD:
                    if (sharedpreferences.getString(PREF_NAME_SEAWORLD, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_SEAWORLD, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_SEAWORLD, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case BUTTERFLIES:
                    if (sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_BUTTERFLIES, gson.toJson(mapObject));
                    editor.commit();
                    break;
                // From this category on, file names come from the default branch of
                // getResIdNameFromObject, which uses the enum name. FOOD id 8, for example, is
                // stored as FOOD_8.png.
                case ZODIAC:
                    if (sharedpreferences.getString(PREF_NAME_ZODIAC, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ZODIAC, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_ZODIAC, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case FOOD:
                    if (sharedpreferences.getString(PREF_NAME_FOOD, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FOOD, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_FOOD, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case LOVE:
                    if (sharedpreferences.getString(PREF_NAME_LOVE, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_LOVE, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_LOVE, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case ORIENTAL:
                    if (sharedpreferences.getString(PREF_NAME_ORIENTAL, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ORIENTAL, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_ORIENTAL, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case PATTERN:
                    if (sharedpreferences.getString(PREF_NAME_PATTERN, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_PATTERN, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_PATTERN, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case CHRISTMASS:
                    if (sharedpreferences.getString(PREF_NAME_CHRISTMAS, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_CHRISTMAS, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_CHRISTMAS, gson.toJson(mapObject));
                    editor.commit();
                    break;
                case FACES:
                    if (sharedpreferences.getString(PREF_NAME_FACES, null) != null) {
                        mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FACES, null), type);
                    }
                    if (mapObject == null) {
                        mapObject = new HashMap<>();
                    }
                    mapObject.put(object.getId(), object);
                    editor.putString(PREF_NAME_FACES, gson.toJson(mapObject));
                    editor.commit();
                    break;
            }
            // Reached once the PNG is written and the switch has finished, whichever case ran or
            // if none did.
            toreturn = true;
        } catch (Exception e) {
            // Any exception, whether from file I/O, JSON parsing or a null category, is logged
            // under the tag "error" and leaves the result false. A PNG that was written before the
            // failure stays on disk.
            android.util.Log.e("error", e.toString());
        }
        return toreturn;
    }

    /**
     * GET SAVED OBJECT IF EXISTS.
     */
    public static CollectionObject getFileSavedObject(Context context, CollectionObject object) {
        // The result is the stored record for the object's category and id, or null when either
        // the PNG or the record is missing.
        CollectionObject toreturn = null;
        // A null object returns null before any file or preference access.
        if (object == null) {
            return toreturn;
        }
        // This method has no try block, so an exception from here on reaches the caller. That
        // includes a null category or malformed stored JSON.
        String fileName = getFileNameFromObject(object);
        File folder = new File(context.getFilesDir(), "images"); // PnGs folder
        // The folder is created even on a read. When it had to be created, the file below cannot
        // exist yet, so the method returns null.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageFile = new File(folder, fileName);
        // new File never yields null, so only the exists test decides. A record whose PNG has been
        // removed is treated as not saved.
        if (imageFile == null || !imageFile.exists()) {
            return toreturn;
        }

        // read information from preferences file.
        SharedPreferences sharedpreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        HashMap<Integer, CollectionObject> mapObject = null;
        Gson gson = new Gson();
        // Same map type as the save path, so the keys come back as Integers that containsKey can
        // match against getId.
        Type type = new LoadCollectionTypeToken().getType();
        // Each case only loads its category's map, falling back to an empty map. The lookup by id
        // happens once, after the switch.
        switch (object.getCategory()) {
            case FLORAS:
                if (sharedpreferences.getString(PREF_NAME_FLORAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FLORAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case ANIMALS:
                if (sharedpreferences.getString(PREF_NAME_ANIMALS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ANIMALS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case MANDALAS:
                if (sharedpreferences.getString(PREF_NAME_MANDALAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_MANDALAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case BIRDS:
                if (sharedpreferences.getString(PREF_NAME_BIRDS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BIRDS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case OWLS:
                if (sharedpreferences.getString(PREF_NAME_OWLS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_OWLS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case SEAWORLD:
                if (sharedpreferences.getString(PREF_NAME_SEAWORLD, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_SEAWORLD, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case BUTTERFLIES:
                if (sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case FOOD:
                if (sharedpreferences.getString(PREF_NAME_FOOD, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FOOD, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case ZODIAC:
                if (sharedpreferences.getString(PREF_NAME_ZODIAC, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ZODIAC, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case LOVE:
                if (sharedpreferences.getString(PREF_NAME_LOVE, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_LOVE, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case ORIENTAL:
                if (sharedpreferences.getString(PREF_NAME_ORIENTAL, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ORIENTAL, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case PATTERN:
                if (sharedpreferences.getString(PREF_NAME_PATTERN, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_PATTERN, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case CHRISTMASS:
                if (sharedpreferences.getString(PREF_NAME_CHRISTMAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_CHRISTMAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
            case FACES:
                if (sharedpreferences.getString(PREF_NAME_FACES, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FACES, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                break;
        }
        toreturn = null;
        // The object returned is one Gson built from the JSON stored at the last save, not the
        // instance passed to saveImageCollection. Saving id 4 and then calling here with id 4
        // gives a new object with the values saved then.
        if (mapObject.containsKey(object.getId())) {
            toreturn = mapObject.get(object.getId());
        }
        return toreturn;
    }

    /**
     * GET ORIGINAL IMAGE BITMAP.
     */
    public static Bitmap getBitmapOriginal(Context context, CollectionObject object) {
        // Returns null when object is null, when the file is missing, or when it cannot be decoded.
        // Each failure is logged by the catch.
        Bitmap toreturn = null;
        if (object == null) {
            return toreturn;
        }
        try {
            // The same name rule as saving, so this reads exactly the PNG that saveImageCollection
            // wrote for this category and id.
            String fileName = getFileNameFromObject(object);
            File folder = new File(context.getFilesDir(), "images"); // PnGs folder
            // Creating the folder only matters when nothing has been saved yet. In that case the
            // stream below throws FileNotFoundException.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File imageFile = new File(folder, fileName);
            FileInputStream fiStream = new FileInputStream(imageFile);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoded bitmaps are immutable by default. inMutable asks for one whose pixels can be
            // changed, so the caller can draw on the loaded picture.
            options.inMutable = true;
            // No padding rect is requested. decodeStream returns null, rather than throwing, when
            // the bytes are not a decodable image.
            toreturn = BitmapFactory.decodeStream(fiStream, null, options);
            fiStream.close();
        } catch (Exception e) {
            android.util.Log.e("error", e.toString());
        }
        return toreturn;
    }

    /**
     * DELETE IMAGE FROM FILESYSTEM.
     */
    public static boolean deleteImage(Context context, CollectionObject object) {
        // Used only by the null-object exit, where false is returned.
        boolean toreturn = false;
        if (object == null) {
            return toreturn;
        }
        try {
            // The name is built exactly as in saveImageCollection, so this targets the same PNG.
            String fileName = getFileNameFromObject(object);
            File folder = new File(context.getFilesDir(), "images"); // PnGs folder
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File toDelete = new File(folder, fileName);
            // File.delete returns false rather than throwing when the file is absent, and that
            // result is not used here. Deleting a picture that was never saved still goes on to
            // the preference step.
            toDelete.delete();
        } catch (Exception e) {
            // A failure in the file step is only logged. The record is still removed below.
            android.util.Log.e("error", e.toString());
        }

        // remove information from preferences file.
        SharedPreferences sharedpreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        HashMap<Integer, CollectionObject> mapObject = null;
        Gson gson = new Gson();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Same map type as the save and load paths, so the Integer id passed to remove matches the
        // stored keys.
        Type type = new DeleteCollectionTypeToken().getType();
        // Each case loads its category's map, removes the id and commits the map back, even when
        // the id was absent. A key that was never written ends up stored as an empty JSON object,
        // {}.
        switch (object.getCategory()) {
            case FLORAS:
                if (sharedpreferences.getString(PREF_NAME_FLORAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FLORAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                // Removing an id that is not in the map changes nothing. For example, {3:A,5:B}
                // without 4 stays {3:A,5:B}, and the same JSON is written back.
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_FLORAS, gson.toJson(mapObject));
                // The preference reads and parses sit outside any try, unlike the file step, so
                // malformed stored JSON throws to the caller.
                editor.commit();
                break;
            case ANIMALS:
                if (sharedpreferences.getString(PREF_NAME_ANIMALS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ANIMALS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_ANIMALS, gson.toJson(mapObject));
                editor.commit();
                break;
            case MANDALAS:
                if (sharedpreferences.getString(PREF_NAME_MANDALAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_MANDALAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_MANDALAS, gson.toJson(mapObject));
                editor.commit();
                break;
            case BIRDS:
                if (sharedpreferences.getString(PREF_NAME_BIRDS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BIRDS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_BIRDS, gson.toJson(mapObject));
                editor.commit();
                break;
            case OWLS:
                if (sharedpreferences.getString(PREF_NAME_OWLS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_OWLS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_OWLS, gson.toJson(mapObject));
                editor.commit();
                break;
            case SEAWORLD:
                if (sharedpreferences.getString(PREF_NAME_SEAWORLD, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_SEAWORLD, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_SEAWORLD, gson.toJson(mapObject));
                editor.commit();
                break;
            case BUTTERFLIES:
                if (sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_BUTTERFLIES, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_BUTTERFLIES, gson.toJson(mapObject));
                editor.commit();
                break;
            case ZODIAC:
                if (sharedpreferences.getString(PREF_NAME_ZODIAC, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ZODIAC, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_ZODIAC, gson.toJson(mapObject));
                editor.commit();
                break;
            case FOOD:
                if (sharedpreferences.getString(PREF_NAME_FOOD, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FOOD, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_FOOD, gson.toJson(mapObject));
                editor.commit();
                break;
            case LOVE:
                if (sharedpreferences.getString(PREF_NAME_LOVE, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_LOVE, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_LOVE, gson.toJson(mapObject));
                editor.commit();
                break;
            case ORIENTAL:
                if (sharedpreferences.getString(PREF_NAME_ORIENTAL, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_ORIENTAL, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_ORIENTAL, gson.toJson(mapObject));
                editor.commit();
                break;
            case PATTERN:
                if (sharedpreferences.getString(PREF_NAME_PATTERN, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_PATTERN, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_PATTERN, gson.toJson(mapObject));
                editor.commit();
                break;
            case CHRISTMASS:
                if (sharedpreferences.getString(PREF_NAME_CHRISTMAS, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_CHRISTMAS, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_CHRISTMAS, gson.toJson(mapObject));
                editor.commit();
                break;
            case FACES:
                if (sharedpreferences.getString(PREF_NAME_FACES, null) != null) {
                    mapObject = gson.fromJson(sharedpreferences.getString(PREF_NAME_FACES, null), type);
                }
                if (mapObject == null) {
                    mapObject = new HashMap<>();
                }
                mapObject.remove(object.getId());
                editor.putString(PREF_NAME_FACES, gson.toJson(mapObject));
                editor.commit();
                break;
        }
        // Returns true whenever object is non-null, whatever the file delete did.
        return true;
    }

    /**
     * GET STRING NAME FOR THE OBJECT.
     */
    public static String getResIdNameFromObject(CollectionObject object) {
        // A null object gives null. getFileNameFromObject never passes null here, because it
        // checks first.
        if (object == null) {
            return null;
        }
        // The builder collects the category prefix, then an underscore, then the id.
        StringBuilder sb = new StringBuilder();
        // Seven categories have a "week" prefix. Any other category is prefixed with its own
        // name, such as ZODIAC with id 3 giving "ZODIAC_3", so no two categories share a file.
        switch (object.getCategory()) {
            case FLORAS:
                // FLORAS id 12 yields week1_12.
                sb.append("week1");
                break;
            case ANIMALS:
                // ANIMALS gets "week" with no digit, so ANIMALS id 5 gives week_5, which differs
                // from week1_5 for FLORAS.
                sb.append("week");
                break;
            case MANDALAS:
                sb.append("week2");
                break;
            case BIRDS:
                sb.append("week3");
                break;
            case SEAWORLD:
                sb.append("week4");
                break;
            case OWLS:
                sb.append("week5");
                break;
            case BUTTERFLIES:
                sb.append("week6");
                break;
            default:
                // name() returns the enum constant's declared name. Renaming a constant therefore
                // changes every file name in that category, and PNGs saved under the old name are
                // no longer found.
                sb.append(object.getCategory().name());
                break;
        }
        sb.append("_");
        // The id follows the underscore in decimal. For example, BIRDS id 7 gives week3_7.
        sb.append(String.valueOf(object.getId()));
        return sb.toString();
    }

    /**
     * GET FILE NAME FOR THE OBJECT.
     */
    public static String getFileNameFromObject(CollectionObject object) {
        // Checked here so that a null object yields null instead of concatenating into a name
        // ending in .png.
        if (object == null) {
            return null;
        }
        // Every file method builds its path through this call, so BIRDS id 7 is always
        // week3_7.png. Changing the rule would leave PNGs already saved under the old names unread
        // and undeleted.
        return getResIdNameFromObject(object) + ".png";
    }

    /**
     * GSON HELPER FOR PARSING.
     */
    static class SaveCollectionTypeToken extends TypeToken<HashMap<Integer, CollectionObject>> {
    }

    /**
     * GSON HELPER FOR PARSING.
     */
    static class LoadCollectionTypeToken extends TypeToken<HashMap<Integer, CollectionObject>> {
    }

    /**
     * GSON HELPER FOR PARSING.
     */
    static class DeleteCollectionTypeToken extends TypeToken<HashMap<Integer, CollectionObject>> {
    }
}
