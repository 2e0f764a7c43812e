/*
 * TextView that shows only a minimum number of lines with an end ellipsis and animates its height
 * to the full text and back on each tap. toggle measures both the collapsed and the expanded
 * height at the current width, lifts the line limit so every line is laid out while the height
 * changes, and drives the layout-params height with a ValueAnimator. When the animation ends it
 * restores the line limit if collapsing and returns to WRAP_CONTENT. setContent always returns to
 * the collapsed state.
 */
package com.pelrilor.reader.modules.bookdatails.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 书籍简介：默认只显示最少行数，点击后在设定时长内展开，再点击收起
 */
public class ExpandTextView extends TextView {
    /**
     * Defaults are 2 lines and 300 ms.
     */
    private int mMinVisibleLines = 2;
    private int mAnimationDuration = 300;
    private boolean mExpanded;
    private ValueAnimator mAnimator;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(mMinVisibleLines);
        setOnClickListener(v -> toggle());
    }

    public void setMinVisibleLines(int minVisibleLines) {
        mMinVisibleLines = minVisibleLines;
        // While expanded, the new limit is only stored and takes effect on the next collapse.
        if (!mExpanded) {
            setMaxLines(minVisibleLines);
        }
    }

    public void setAnimationDuration(int animationDuration) {
        mAnimationDuration = animationDuration;
    }

    public void setContent(String content) {
        mExpanded = false;
        setMaxLines(mMinVisibleLines);
        setText(content);
    }

    private void toggle() {
        // Taps during a running animation are ignored, so the state cannot flip mid-animation.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        int startHeight = getHeight();
        int collapsedHeight = measureHeight(mMinVisibleLines);
        int expandedHeight = measureHeight(Integer.MAX_VALUE);
        // The flag flips before the animation starts, so the end listener sees the new state.
        mExpanded = !mExpanded;
        // 动画期间显示全部行，收起结束后再限制行数
        setMaxLines(Integer.MAX_VALUE);
        mAnimator = ValueAnimator.ofInt(startHeight, mExpanded ? expandedHeight : collapsedHeight);
        mAnimator.setDuration(mAnimationDuration);
        mAnimator.addUpdateListener(animation -> {
            // The view must have layout params, i.e. it must sit in a parent.
            getLayoutParams().height = (int) animation.getAnimatedValue();
            requestLayout();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mExpanded) {
                    setMaxLines(mMinVisibleLines);
                }
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                requestLayout();
            }
        });
        mAnimator.start();
    }

    private int measureHeight(int maxLines) {
        // Leaves maxLines at the given value; toggle resets it right after. Measuring at the exact
        // current width with unbounded height gives, e.g., 80 px for 2 lines of 40 px with no
        // padding.
        setMaxLines(maxLines);
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }
}
