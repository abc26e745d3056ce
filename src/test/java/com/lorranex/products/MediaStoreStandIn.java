/*
 * Serves the media store from a ContentProvider that is registered under MediaStore.AUTHORITY in
 * Robolectric. The gallery holds two random-colour PNG files written by install(), which answer
 * every image query. Their real files are opened for the URIs with ids 1 and 2. Inserted pictures
 * get ids from 101 on, each with a file path that openFile maps back by id, so the app can write
 * and later read them. The static lists are shared with every provider instance, and install()
 * resets them, so ids restart at each install.
 */
package com.lorranex.products;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the device's media store (the gallery the picture picker reads): two PNG photos in
 * the "Camera" album, answered to every query, their bytes served for their content URIs; a picture
 * the app inserts (the DIY camera's shot and composite) gets a new row's URI and a file, written and
 * read through that URI.
 */
public class MediaStoreStandIn extends ContentProvider {
    /** The photos' files (ids 1 and 2): what the picker hands back as a picked image's path. */
    private static final List<File> photos = new ArrayList<>();
    /** The first photo. */
    static File photo;
    /** The files of the pictures inserted, from id 101 on. */
    private static final List<File> saved = new ArrayList<>();

    /** Writes the photos under dir and puts the stand-in in place of the media store (the tests and the start). */
    public static File install(File dir) throws IOException {
        // Both lists are cleared so ids and saved indexes start again at 1 and 101 for each
        // install.
        dir.mkdirs();
        photos.clear();
        saved.clear();
        for (int i = 1; i <= 2; i++) {
            photos.add(new File(dir, "IMG_000" + i + ".png"));
            // Files IMG_0001.png and IMG_0002.png, with seeds 7 and 8, so the two photos differ
            // but are the same on every run.
            writePng(photos.get(i - 1), 24, 24, 6 + i);
        }
        photo = photos.get(0);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under the media store authority routes the app's ContentResolver calls for
        // media URIs to this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                Robolectric.buildContentProvider(MediaStoreStandIn.class).create(info).get());
        return photo;
    }

    /** A w x h PNG of random colours (over the picker's 1 KB minimum size). */
    private static void writePng(File file, int w, int h, long seed) throws IOException {
        Random random = new Random(seed);
        // Each scanline is one filter byte plus three colour bytes per pixel: 24 rows × 73 bytes =
        // 1752 bytes for 24×24.
        byte[] raw = new byte[h * (1 + w * 3)];
        // The byte at each row's start stays 0, the PNG "no filter" type; every other byte is
        // random.
        for (int i = 0; i < raw.length; i++) raw[i] = i % (1 + w * 3) == 0 ? 0 : (byte) random.nextInt(256);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // DeflaterOutputStream writes zlib-framed data, the format PNG's image data chunk
        // requires.
        try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
            z.write(raw);
        }
        // The PNG signature is followed by the header, data and end chunks; random bytes barely
        // compress, so the file stays well above 1 KB.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", data.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    /**
     * PNG chunk layout: big-endian length, four-letter type, data, then a CRC32 computed over type
     * and data together.
     */
    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    @Override
    public boolean onCreate() {
        // Nothing to prepare; the files and lists come from install().
        return true;
    }

    /** Pages after the first are empty: the two photos are all the gallery holds. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        // String.valueOf turns a missing limit into "null", so only an offset starting with 1 to 9
        // gives an empty page; "offset 0" still lists everything.
        if (args != null && String.valueOf(args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)).matches(".*offset [1-9].*"))
            return new MatrixCursor(projection);
        // Other queries go to ContentProvider's default, which reaches the five-argument query
        // below.
        return super.query(uri, projection, args, cancel);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The same offset rule for callers that append their paging to the sort order.
        if (sortOrder != null && sortOrder.matches(".*offset [1-9].*")) return new MatrixCursor(projection);
        List<String> names = new ArrayList<>();
        // Without a projection, a fixed set of basic image columns is returned.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME};
        for (String column : columns)
            names.add(column.contains(" AS ") ? column.substring(column.lastIndexOf(' ') + 1) : column);
        MatrixCursor cursor = new MatrixCursor(names.toArray(new String[0]));
        for (int i = 0; i < photos.size(); i++) {
            // a thumbnail is asked for by its photo's id
            if (selection != null && selection.contains("image_id = ?") && !selectionArgs[0].equals(String.valueOf(i + 1))) continue;
            List<Object> row = new ArrayList<>();
            // Each row follows the requested column order, with values looked up by name.
            for (String name : names) row.add(value(name, i));
            cursor.addRow(row);
        }
        return cursor;
    }

    /**
     * Gives photo i (0-based) its value for a column; column names not listed get 0.
     */
    private static Object value(String column, int i) {
        File photo = photos.get(i);
        switch (column) {
            // Ids are 1-based, so the first photo is id 1 and openFile finds it by "1".
            case "_id": return i + 1L;
            case "_data": return photo.getAbsolutePath();
            case "mime_type": return "image/png";
            case "width":
            case "height": return 24;
            // The real file length, so size checks see the written PNG.
            case "_size": return photo.length();
            case "_display_name": return photo.getName();
            case "bucket_id": return 1L;
            case "bucket_display_name": return "Camera";
            case "date_added":
            // Media store dates are in seconds, hence the file time in milliseconds divided by
            // 1000.
            case "date_modified": return photo.lastModified() / 1000;
            case "media_type": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            // Answers a count column with the number of photos, 2.
            case "count": return photos.size();
            default: return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String id = String.valueOf(uri.getLastPathSegment());
        // Ids 100 to 199 are inserted pictures: id 101 maps to saved index 0, and the requested
        // mode is honoured so the app can write the file.
        if (id.matches("1\\d\\d")) return ParcelFileDescriptor.open(saved.get(Integer.parseInt(id) - 101), ParcelFileDescriptor.parseMode(mode));
        // Any other URI gets a photo read-only: "2" gives the second, everything else the first.
        return ParcelFileDescriptor.open(photos.get("2".equals(uri.getLastPathSegment()) ? 1 : 0), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports PNG, even the .jpg files inserted pictures are given.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The first insert names saved-0.jpg beside the photos; the file exists only once the app
        // opens it for writing.
        saved.add(new File(photo.getParentFile(), "saved-" + saved.size() + ".jpg"));
        // After that insert the list holds one file, so the URI ends in 101, which openFile maps
        // back to index 0.
        return ContentUris.withAppendedId(uri, 100 + saved.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever removed; 0 rows are reported.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and report 0 rows.
        return 0;
    }
}
