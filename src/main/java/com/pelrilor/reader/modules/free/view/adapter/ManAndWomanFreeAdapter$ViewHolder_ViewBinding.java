/*
 * ButterKnife binding for ManAndWomanFreeAdapter.ViewHolder: the constructor looks up the cover,
 * author, name and summary views in the item view and stores them in the holder, and unbind clears
 * them again.
 */
package com.pelrilor.reader.modules.free.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;

public class ManAndWomanFreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManAndWomanFreeAdapter.ViewHolder target;

    @UiThread
    public ManAndWomanFreeAdapter$ViewHolder_ViewBinding(ManAndWomanFreeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must hold all four views.
        target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.book_cover, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
        target.mBookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'mBookAuthor'", TextView.class);
        target.tv_bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'tv_bookName'", TextView.class);
        target.tv_bookSumarry = Utils.findRequiredViewAsType(source, R.id.book_summary, "field 'tv_bookSumarry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManAndWomanFreeAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is set to null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleDraweeView = null;
        target.mBookAuthor = null;
        target.tv_bookName = null;
        target.tv_bookSumarry = null;
    }
}
