/*
 * Serializable account points data. Role aliases come from JSON in cAttributes, which
 * getAccountAttrs parses lazily and which getAccountAlias and isAddMustFill both use.
 */
package com.lorranex.common.model;

import com.lorranex.common.utils.JsonUtils;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CompanyPoints implements Serializable {
    /**
     * Cache of the parsed cAttributes; once a parse returns non-null, later changes to cAttributes
     * are not picked up.
     */
    private AccountAttrs accountAttrs;
    public int accountLayer;
    public int accountTypePoint;
    public float agentSaleCoefficient;
    public int amountTotal;
    public String cAttributes;
    public String companyEndTime;
    public String companyEndTimeFormat;
    public int days;
    public boolean isPackYearCost;
    public int subAccountPoints;
    public int vipPoints;
    public String vipUserEndTimeFormat;
    public int warningTime;

    /**
     * Builds a new map on each call. With no attrs or an empty option list it uses six built-in
     * aliases for ids -3 to 2. Otherwise it uses only the option ids, and a repeated id keeps the
     * last name.
     */
    private Map<Integer, String> getType2Alias(AccountAttrs accountAttrs) {
        Map<Integer, String> aliases = new HashMap<>();
        if (accountAttrs == null || accountAttrs.getAccountTypeOption() == null || accountAttrs.getAccountTypeOption().size() <= 0) {
            aliases.put(-3, "老板");
            aliases.put(-2, "总监");
            aliases.put(-1, "大区");
            aliases.put(0, "销售");
            aliases.put(1, "门店");
            aliases.put(2, "导购");
        } else {
            for (AccountAttrs.TypeOption typeOption : accountAttrs.getAccountTypeOption()) {
                aliases.put(typeOption.getId(), typeOption.getName());
            }
        }
        return aliases;
    }

    /**
     * Returns null for an id missing from the map, e.g. 5 under the built-in aliases.
     */
    public String getAccountAlias(int i) {
        return getType2Alias(getAccountAttrs()).get(i);
    }

    public AccountAttrs getAccountAttrs() {
        // A null or empty cAttributes leaves the cache null, so this check repeats on every call.
        if (this.accountAttrs == null && !TextUtils.isEmpty(this.cAttributes)) {
            this.accountAttrs = JsonUtils.parseJson(this.cAttributes, AccountAttrs.class);
        }
        return this.accountAttrs;
    }

    public boolean isAddMustFill() {
        AccountAttrs accountAttrs = getAccountAttrs();
        return accountAttrs != null ? accountAttrs.isAddMustFill() : false;
    }
}
