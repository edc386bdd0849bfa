// Stand-in for UGCKit (not served): only the members the app calls.
package com.tencent.qcloud.ugckit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Picture helpers for the player pages. */
public class BitmapUtils {

    /** Loads the picture at url, blurred, into the view; defaultResId shows when it cannot load. */
    public static void blurBgPic(Context context, ImageView view, String url, int defaultResId) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transform(new Blur()).error(defaultResId))
                .into(view);
    }

    /** A cheap blur: shrink to an eighth, then scale back up with filtering. */
    private static final class Blur extends BitmapTransformation {
        private static final byte[] ID = "ugckit.BitmapUtils.Blur".getBytes(Charset.forName("UTF-8"));

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap small = Bitmap.createScaledBitmap(source,
                    Math.max(1, width / 8), Math.max(1, height / 8), true);
            return Bitmap.createScaledBitmap(small, width, height, true);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.getName().hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
        }
    }
}
