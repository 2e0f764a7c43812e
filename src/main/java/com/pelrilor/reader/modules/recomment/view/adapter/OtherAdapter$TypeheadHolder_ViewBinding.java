/*
 * Points the header holder's hview field at the custom header view with id ashv_homepager in the
 * inflated row, and sets it back to null on unbind. A second unbind call throws because the target
 * has already been cleared.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;

public class OtherAdapter$TypeheadHolder_ViewBinding implements Unbinder {
  private OtherAdapter.TypeheadHolder target;

  @UiThread
  public OtherAdapter$TypeheadHolder_ViewBinding(OtherAdapter.TypeheadHolder target, View source) {
    this.target = target;

    target.hview = Utils.findRequiredViewAsType(source, R.id.ashv_homepager, "field 'hview'", AsHomepageHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAdapter.TypeheadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any later unbind call fails at the null check.
    this.target = null;

    target.hview = null;
  }
}
