// Stand-in for PictureSelector by wildma (not served): only the members the app calls.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system for an image (ACTION_GET_CONTENT, image/*), copies it into the cache dir and
 * finishes with RESULT_OK and a PictureBean(path, file Uri, cut = false) under PICTURE_RESULT.
 * Cancelling, or a copy that fails, finishes with RESULT_CANCELED and no data.
 */
public class PictureSelectActivity extends Activity {

    private static final String TAG = "PictureSelectActivity";
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the picker was already asked before a re-creation
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app can pick an image", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        Uri picked = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
        File copy = picked == null ? null : copyToCache(picked);
        if (copy == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(PictureSelector.PICTURE_RESULT,
                    new PictureBean(copy.getAbsolutePath(), Uri.fromFile(copy), false));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private File copyToCache(Uri source) {
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(getContentResolver().getType(source));
        File target = new File(getCacheDir(),
                "picture_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                target.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "could not copy " + source, e);
            target.delete();
            return null;
        }
    }
}
