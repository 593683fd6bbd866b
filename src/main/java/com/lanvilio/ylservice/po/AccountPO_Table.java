package com.lanvilio.ylservice.po;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of the AccountPO table that queries name (DBFlow's generated table class).
 */
public final class AccountPO_Table {
    public static final Property<Integer> type = new Property<>(AccountPO.class, "type");
    public static final Property<Long> createTime = new Property<>(AccountPO.class, "createTime");

    private AccountPO_Table() {
    }
}
