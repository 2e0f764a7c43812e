/*
 * Model for the protocol screen that only hands the Context to BaseModel and adds no requests.
 */
package com.pelrilor.reader.modules.protocol.model;

import android.content.Context;

import com.pelrilor.reader.modules.base.model.BaseModel;

public class ProtocolModel extends BaseModel {
    public ProtocolModel(Context mContext) {
        super(mContext);
    }
}
