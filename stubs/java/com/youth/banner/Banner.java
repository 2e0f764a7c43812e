package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the youth Banner (com.youth.banner), not served here. Shows one image at a time
 * through the given loader, moves to the next every few seconds, and reports a click on the shown
 * image by its 0-based position.
 */
public class Banner extends FrameLayout {
    private static final int DELAY = 3000;
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private final List<Object> images = new ArrayList<>();
    private ImageView imageView;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Replaces the images and starts again from the first one.
     */
    public void update(List<?> imageUrls) {
        removeCallbacks(next);
        images.clear();
        images.addAll(imageUrls);
        current = 0;
        if (images.isEmpty() || imageLoader == null) {
            removeAllViews();
            imageView = null;
            return;
        }
        if (imageView == null) {
            imageView = imageLoader.createImageView(getContext());
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(current);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show();
        if (images.size() > 1) {
            postDelayed(next, DELAY);
        }
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
