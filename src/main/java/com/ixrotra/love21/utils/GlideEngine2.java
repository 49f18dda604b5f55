/*
 * Implements the picture selector library's ImageEngine with Glide and shares one instance,
 * created lazily by a holder class the first time createGlideEngine is called. Every method first
 * checks the context with ActivityCompatHelper.assertValidRequest and does nothing if that check
 * fails. The loaders differ only in size, crop and placeholder settings.
 */
package com.ixrotra.love21.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.mkrb.xqlt.R;

/**
 * @describe：Glide加载引擎（添加占位图）
 */

public class GlideEngine2 implements ImageEngine {
    /**
     * The constructor is private, so createGlideEngine is the only way to obtain the instance.
     */
    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        return GlideEngine2.InstanceHolder.instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Decoded as a bitmap at 180x180 and then scaled by 0.5, so the cover loads at about
        // 90x90. It is center-cropped before the corners are rounded with an 8 pixel radius, so
        // the rounding applies to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(),
                        new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at a fixed 200x200, center-cropped, and show the placeholder while
        // loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // No size, crop or placeholder is set, so Glide sizes the image to the view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       图片资源
     * @param maxWidth  最大宽度
     * @param maxHeight 最大高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // The override caps the decode size at the bounds supplied by the caller.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Pauses and resumes the requests tied to this context, for example while a list is
        // flinging.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context).resumeRequests();
    }


    /**
     * 单例持有类
     */
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, which the JVM class loader makes lazy and
         * thread-safe.
         */
        static final GlideEngine2 instance = new GlideEngine2();
    }
}
