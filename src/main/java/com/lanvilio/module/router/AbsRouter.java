package com.lanvilio.module.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Base of the modules' routers. The Router makes one instance and calls init once, which lets the
 * module register its services.
 */
public abstract class AbsRouter implements IProvider {

    @Override
    public void init(Context context) {
        registerService();
    }

    public void registerService() {
    }
}
