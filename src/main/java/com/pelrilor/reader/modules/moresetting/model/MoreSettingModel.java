/*
 * Model for the more-settings screen, adding nothing beyond BaseModel's Context constructor.
 */
package com.pelrilor.reader.modules.moresetting.model;

import android.content.Context;

import com.pelrilor.reader.modules.base.model.BaseModel;

public class MoreSettingModel extends BaseModel {
    public MoreSettingModel(Context pContext) {
        super(pContext);
    }
}
