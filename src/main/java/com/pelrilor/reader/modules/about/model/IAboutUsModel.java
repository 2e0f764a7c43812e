/*
 * Model for the about screen; it adds nothing beyond passing the Context to BaseModel.
 */
package com.pelrilor.reader.modules.about.model;

import android.content.Context;

import com.pelrilor.reader.modules.base.model.BaseModel;

public class IAboutUsModel extends BaseModel {
    public IAboutUsModel(Context context) {
        super(context);
    }
}
