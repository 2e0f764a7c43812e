/*
 * Wires SortFragment's four view fields to views in a layout and clears them again. The
 * constructor looks up each ID in source and checks its type; unbind nulls the fields and the
 * stored target.
 */
package com.pelrilor.reader.modules.sort.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or has another type; the quoted field name
    // goes into that message.
    target.mWumanHeader = Utils.findRequiredViewAsType(source, R.id.wuman_header, "field 'mWumanHeader'", AsHomepageHeaderView.class);
    target.mWoman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'mWoman'", RecyclerView.class);
    target.mManHeader = Utils.findRequiredViewAsType(source, R.id.man_header, "field 'mManHeader'", AsHomepageHeaderView.class);
    target.mMan = Utils.findRequiredViewAsType(source, R.id.man, "field 'mMan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind call throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWumanHeader = null;
    target.mWoman = null;
    target.mManHeader = null;
    target.mMan = null;
  }
}
