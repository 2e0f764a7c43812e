/*
 * Model for the main screen. It only passes the context on to BaseModel and adds nothing.
 */
package com.pelrilor.reader.modules.main.model;

import android.content.Context;

import com.pelrilor.reader.modules.base.model.BaseModel;

public class MainActivityModel extends BaseModel {

	public MainActivityModel(Context context) {
		super(context);
	}
}
