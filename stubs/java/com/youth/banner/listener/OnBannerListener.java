package com.youth.banner.listener;

/**
 * Stand-in for the youth Banner's click listener (com.youth.banner), not served here.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
