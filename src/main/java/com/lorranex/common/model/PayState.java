package com.lorranex.common.model;

/**
 * State of a recharge order; tradestate 30 means paid.
 */
public class PayState {

    /**
     * Only the value 30 counts as paid.
     */
    private int tradestate;
    /**
     * Field names must match the answer's keys as spelled, because Gson maps JSON keys to field
     * names.
     */
    private String trade_state_desc;

    public int getTradestate() {
        return tradestate;
    }

    public String getTrade_state_desc() {
        return trade_state_desc;
    }
}
