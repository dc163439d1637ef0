/*
 * Publishes an image file to the device's shared image collection by creating a MediaStore row,
 * streaming the file's bytes into it, and only then announcing the path on the event bus. A failed
 * insert or a failed copy is logged and ends the call without any post.
 */
package com.dorvatia.hfszbbb.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class ScreenshotUtil {

    /**
     * Copies an image file into the shared picture collection (Pictures on Android 10 and up), then
     * posts "galleryUpdata" with the file's path.
     */
    public static void saveFileToGallery(File file, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is set to image/png whatever format the file really holds.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists as a column only from Android 10, so older versions get the row
            // without it.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Log.e("ScreenshotUtil", "insert failed: " + file);
            return;
        }
        // try-with-resources closes the output stream even when the write throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // readAllBytes loads the whole file into memory before writing it out in one call.
            out.write(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            Log.e("ScreenshotUtil", "copy failed: " + file, e);
            // Removes the half-written row so no empty or broken picture is left in the
            // collection.
            resolver.delete(uri, null, null);
            return;
        }
        // Posted only after a complete copy, and it carries the source file's absolute path, not
        // the new content URI.
        LiveEventBus.get("galleryUpdata").post(file.getAbsolutePath());
    }
}
