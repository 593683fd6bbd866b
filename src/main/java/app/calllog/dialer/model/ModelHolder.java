/*
 * A list item that is itself a model and exposes its wrapped model through getModel.
 */
package app.calllog.dialer.model;

import com.lanvilio.ylservice.model.IModel;

public interface ModelHolder<T extends IModel> extends IModel{
    T getModel();
}
