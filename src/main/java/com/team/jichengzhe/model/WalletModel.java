/*
 * Declares a Retrofit GET for the wallet balance, returned as an RxJava Observable of the server's
 * wrapped answer.
 */
package com.team.jichengzhe.model;

import com.team.jichengzhe.entity.BalanceEntity;
import com.team.jichengzhe.entity.HttpDataEntity;

import retrofit2.http.GET;
import rx.Observable;

public interface WalletModel {
    @GET("app/wallet/balance")
    Observable<HttpDataEntity<BalanceEntity>> getBalance();
}
