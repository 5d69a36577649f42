/*
 * Rounds image corners for Glide. transform draws the source through a shader into a rounded
 * rectangle on a pooled bitmap of the same size. equals, hashCode and updateDiskCacheKey are all
 * built from radius and margin, so Glide treats instances with equal values as the same
 * transformation in its memory and disk caches.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation drawing the image with rounded corners (radius in pixels) inside a
 * transparent margin (in pixels).
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private final int radius;
    private final int margin;

    /**
     * The context is not kept; only the two pixel values matter.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Pixels outside the rounded rectangle stay unpainted, so the bitmap must carry alpha for
        // them to show as transparent.
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // CLAMP with no matrix draws the source at its own coordinates, so the margin crops the
        // image rather than shrinking it. For example, with a 100x100 source, margin 10 and radius
        // 8, the middle 80x80 shows with 8 px corners inside a 10 px transparent border.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Example: radius 8 and margin 10 add 8*31+10 = 258 to the hash of the class name.
        return getClass().getName().hashCode() + radius * 31 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + margin).getBytes(StandardCharsets.UTF_8));
    }
}
