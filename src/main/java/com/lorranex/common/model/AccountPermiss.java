/*
 * Account permission data: an int type and three Permiss lists for parent, current and all
 * permissions.
 */
package com.lorranex.common.model;

import java.util.List;

public class AccountPermiss {

    public int type;
    public List<Permiss> parentPermission;
    public List<Permiss> curPermission;
    public List<Permiss> allPermission;

}
