/*
 * Lets the user attach an image to a dynamic-document File, either from the gallery or from the
 * camera. The launch intent from getLaunchingIntent carries the File and the source type. onCreate
 * starts the picker, or first asks for camera and storage permissions. onRequestPermissionsResult
 * continues to the camera once they are granted. onActivityResult routes to a handler that stores
 * a file path as the File's answer and returns the File with RESULT_OK; a cancel or a failure
 * finishes with no result set.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileActivity extends AppCompatActivity {

    /**
     * KEY_TYPE holds one of the two KEY_TYPE_* values, and KEY_FILE carries the File in both the
     * launch intent and the result.
     */
    public static final String KEY_TYPE = "com.ixtario.myrclportal.presentation.ui.activities.FileActivity.TYPE";
    public static final String KEY_FILE = "com.ixtario.myrclportal.presentation.ui.activities.FileActivity.FILE";
    public static final String KEY_TYPE_CAMERA = "com.ixtario.myrclportal.presentation.ui.activities.FileActivity.TYPE_CAMERA";
    public static final String KEY_TYPE_GALLERY = "com.ixtario.myrclportal.presentation.ui.activities.FileActivity.TYPE_GALLERY";

    /**
     * REQUEST_CAMERA and REQUEST_GALLERY are matched in onActivityResult; REQUEST_FILE is for
     * callers starting this activity.
     */
    public static final int REQUEST_FILE = 10501;
    public static final int REQUEST_CAMERA = 10502;
    public static final int REQUEST_GALLERY = 10503;

    /**
     * Read from the intent on every creation, so the handlers can set its answer even after the
     * activity is recreated.
     */
    private File file;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        file = (File) intent.getSerializableExtra(KEY_FILE);
        // On recreation the picker is not launched again; its result still arrives through
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        String type = intent.getStringExtra(KEY_TYPE);

        // A type matching neither constant starts nothing.
        if (type.equals(KEY_TYPE_GALLERY)) {
            Intent intent2 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent2.setType("image/*");
            startActivityForResult(Intent.createChooser(intent2, "Select File"), REQUEST_GALLERY);
        } else if (type.equals(KEY_TYPE_CAMERA)) {
            // All three permissions must be granted before the camera starts; request code 1 is
            // the one checked in onRequestPermissionsResult.
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            // Request the permissions if any of them is missing
            boolean permission = hasPermissions(this, PERMISSIONS);
            if (!permission) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            } else {
                Intent intent2 = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent2, REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores any permission callback other than the camera request code 1.
        if (requestCode != 1) {
            return;
        }
        // Re-checks the live permission state instead of reading grantResults; if any permission
        // is still missing, the activity finishes with no result.
        if (grantResults.length > 0 && hasPermissions(this, permissions)) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker finishes without setResult, so the caller sees a cancelled
        // result.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_GALLERY) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        } else {
            finish();
        }
    }

    @SuppressWarnings("deprecation")
    private void onCaptureImageResult(Intent data) {
        // Without an output URI the capture intent returns only a small bitmap in the "data"
        // extra, which is compressed here to JPEG at quality 90.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // Saved to the public Downloads directory as "<current millis>.jpg".
        java.io.File destination = new java.io.File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            // An I/O failure finishes with no result and leaves the File's answer unchanged.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            Log.e("Exception", e.getMessage());
            finish();
            return;
        } catch (IOException e) {
            Log.e("Exception", e.getMessage());
            finish();
            return;
        }
        // The answer becomes the absolute path of the saved JPEG.
        file.setAnswer(destination.getAbsolutePath());
        Intent intent = new Intent();
        intent.putExtra(KEY_FILE, file);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImageUri = data.getData();

        // Asks the content provider for the DATA column, which holds a file-system path for the
        // picked URI.
        String[] projection = { MediaStore.MediaColumns.DATA };
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(selectedImageUri, projection, null, null,
                    null);
            // If the cursor is null or empty, or the query throws, the answer is left unchanged,
            // but the File is still returned with RESULT_OK below.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                String selectedImagePath = cursor.getString(column_index);
                file.setAnswer(selectedImagePath);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // RESULT_OK is set whether or not a path was found.
        Intent intent = new Intent();
        intent.putExtra(KEY_FILE, file);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * type should be KEY_TYPE_GALLERY or KEY_TYPE_CAMERA to match the checks in onCreate.
     */
    public static Intent getLaunchingIntent(Context context, File file, String type) {
        Intent intent = new Intent(context, FileActivity.class);
        intent.putExtra(KEY_FILE, file);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    /**
     * Returns false at the first permission not granted; a null context, a null array or an empty
     * array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
