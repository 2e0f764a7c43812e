/*
 * Marks the LCE view contract whose content is a Frequency response.
 */
package com.pelrilor.reader.modules.frequency.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Frequency;

public interface FrequencyView extends MvpLceView<Frequency> {
}
