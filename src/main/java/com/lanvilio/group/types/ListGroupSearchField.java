package com.lanvilio.group.types;

import java.util.ArrayList;

/**
 * The fields of a group search.
 */
public final class ListGroupSearchField extends ArrayList<GroupSearchField> {
}
