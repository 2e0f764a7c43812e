/*
 * Fills the image and text fields of a category row holder with views looked up by id in the row,
 * and unbind sets them back to null. Unbind can succeed once, and a second call throws.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

public class CategoryAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.TypetypeHolder target;

  @UiThread
  public CategoryAdapter$TypetypeHolder_ViewBinding(CategoryAdapter.TypetypeHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the quoted field name in its message.
    target.ivImagetext = Utils.findRequiredViewAsType(source, R.id.iv_imagetext, "field 'ivImagetext'", ImageView.class);
    target.tvImagetext = Utils.findRequiredViewAsType(source, R.id.tv_imagetext, "field 'tvImagetext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.TypetypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImagetext = null;
    target.tvImagetext = null;
  }
}
