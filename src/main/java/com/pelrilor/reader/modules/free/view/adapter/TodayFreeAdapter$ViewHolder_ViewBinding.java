/*
 * ButterKnife binding for TodayFreeAdapter.ViewHolder: it looks up the cover and title views when
 * a holder is built and sets them to null in unbind.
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

public class TodayFreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TodayFreeAdapter.ViewHolder target;

    @UiThread
    public TodayFreeAdapter$ViewHolder_ViewBinding(TodayFreeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the inflated item_raiders view lacks the id or the view has
        // another type.
        target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.book_cover, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.home_read_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayFreeAdapter.ViewHolder target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleDraweeView = null;
        target.tv_title = null;
    }
}
