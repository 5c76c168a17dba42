/*
 * Fetches the wallet balance on an I/O thread and passes it to the view on the main thread only
 * when the answer's code is 200; errors and other codes leave the view uncalled.
 */
package com.team.jichengzhe.presenter;

import com.team.jichengzhe.base.BasePresenter;
import com.team.jichengzhe.contract.WalletContract;
import com.team.jichengzhe.entity.BalanceEntity;
import com.team.jichengzhe.entity.HttpDataEntity;
import com.team.jichengzhe.http.HttpProxy;
import com.team.jichengzhe.model.WalletModel;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletPresenter extends BasePresenter<WalletContract.IWalletView> {

    public WalletPresenter(WalletContract.IWalletView view) {
        super(view);
    }

    public void doGetBalance() {
        // A fresh client on each call picks up any change of server address in LocalConfig.
        HttpProxy.getInstance().getRetrofit().create(WalletModel.class).getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<BalanceEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpDataEntity<BalanceEntity> entity) {
                        // entity.data is passed as Gson parsed it, so a field missing from the
                        // answer keeps its Java default of false or null.
                        if (entity.code == 200)
                            view.onGetBalanceSuccess(entity.data);
                    }
                });
    }
}
