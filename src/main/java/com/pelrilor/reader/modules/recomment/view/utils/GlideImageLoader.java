/*
 * Loads banner images through Glide, showing the local_book_cover drawable both while loading and
 * when the load fails.
 */
package com.pelrilor.reader.modules.recomment.view.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelrilor.reader.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载，path 为封面地址
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load((String) path)
                .placeholder(R.drawable.local_book_cover)
                .error(R.drawable.local_book_cover)
                .into(imageView);
    }
}
