package com.team.jichengzhe.entity;

/**
 * The wallet's balance and which of its actions are open to the user.
 */
public class BalanceEntity {
    // kept as the server's text, so the screen shows it unchanged
    public String balance;
    public boolean rechargeOpen;
    public boolean txOpen;
    public boolean redRecordOpen;
    public boolean isPayWallet;
    public boolean isBindCard;
    public boolean isSetPayPwd;
}
