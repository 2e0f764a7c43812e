/*
 * Connects RecommentFragment's five view fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails while the binding is built.
 */
package com.pelrilor.reader.modules.recomment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;
import com.youth.banner.Banner;

public class RecommentFragment_ViewBinding implements Unbinder {
  private RecommentFragment target;

  @UiThread
  public RecommentFragment_ViewBinding(RecommentFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", RecyclerView.class);
    target.mCenter = Utils.findRequiredViewAsType(source, R.id.center, "field 'mCenter'", RecyclerView.class);
    target.mOtherList = Utils.findRequiredViewAsType(source, R.id.other_list, "field 'mOtherList'", RecyclerView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", AsHomepageHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, any later call to unbind throws IllegalStateException at the null check
    // above.
    this.target = null;

    // After this, the fragment no longer refers to any of the bound views.
    target.mBanner = null;
    target.mCategory = null;
    target.mCenter = null;
    target.mOtherList = null;
    target.mHeader = null;
  }
}
