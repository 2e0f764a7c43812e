/*
 * Points the content holder's rvtype field at the nested RecyclerView with id recycler_view in the
 * row, and sets it back to null on unbind. Unbind works once, and calling it again throws because
 * the target reference is already null.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

public class OtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherAdapter.ViewHolder target;

  @UiThread
  public OtherAdapter$ViewHolder_ViewBinding(OtherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks that id.
    target.rvtype = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvtype'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvtype = null;
  }
}
