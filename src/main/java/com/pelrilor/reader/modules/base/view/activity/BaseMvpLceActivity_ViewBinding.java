/*
 * Sets BaseMvpLceActivity's mViewGroup from the view with id main_root, and sets it back to null
 * on unbind.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

public class BaseMvpLceActivity_ViewBinding implements Unbinder {
  private BaseMvpLceActivity target;

  @UiThread
  public BaseMvpLceActivity_ViewBinding(BaseMvpLceActivity target) {
    // Searches from the window's decor view, which finds main_root only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMvpLceActivity_ViewBinding(BaseMvpLceActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws an IllegalStateException naming
    // mViewGroup.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMvpLceActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;
  }
}
