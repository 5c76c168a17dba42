/*
 * Callback WalletPresenter makes on the main thread with a 200-coded balance.
 */
package com.team.jichengzhe.contract;

import com.team.jichengzhe.entity.BalanceEntity;

public interface WalletContract {
    interface IWalletView {
        void onGetBalanceSuccess(BalanceEntity entity);
    }
}
