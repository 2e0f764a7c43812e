/*
 * Adds nothing to MvpLceView; the message screen's view contract is that interface with Message as
 * its data type.
 */
package com.pelrilor.reader.modules.message.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Message;

public interface MessageView extends MvpLceView<Message> {
}
