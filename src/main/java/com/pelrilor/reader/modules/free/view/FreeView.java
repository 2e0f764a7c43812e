/*
 * View contract for the free page: MvpLceView states with Free data.
 */
package com.pelrilor.reader.modules.free.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Free;

public interface FreeView extends MvpLceView<Free> {
}
