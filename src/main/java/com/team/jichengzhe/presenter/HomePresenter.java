/*
 * Loads the home page: the banner and menu data, goods ten to a page, and the server's app
 * settings. Each request runs on an I/O thread and calls back on the main thread. Home data and
 * goods pages share one failure callback, used for both network errors and non-200 codes. Settings
 * are written into LocalConfig, and nothing about them is reported to the view.
 */
package com.team.jichengzhe.presenter;

import com.team.jichengzhe.base.BasePresenter;
import com.team.jichengzhe.contract.HomeContract;
import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.entity.HomePageEntity;
import com.team.jichengzhe.entity.HttpDataEntity;
import com.team.jichengzhe.http.HttpProxy;
import com.team.jichengzhe.model.HomeModel;
import com.team.jichengzhe.utils.config.LocalConfig;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeContract.IHomeView> {

    /**
     * Goods per page, sent as the size query parameter.
     */
    private static final int PAGE_SIZE = 10;

    public HomePresenter(HomeContract.IHomeView view) {
        super(view);
    }

    /**
     * Built from getRetrofit on each request, so a server address changed in LocalConfig applies
     * to the next call.
     */
    private HomeModel model() {
        return HttpProxy.getInstance().getRetrofit().create(HomeModel.class);
    }

    public void getHomeData() {
        model().getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<HomeEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure reports the same callback as a non-200 code.
                        view.onGetHomeDataFaile();
                    }

                    @Override
                    public void onNext(HttpDataEntity<HomeEntity> entity) {
                        if (entity.code == 200) {
                            view.onGetHomeDataSuccess(entity.data);
                        } else {
                            view.onGetHomeDataFaile();
                        }
                    }
                });
    }

    /**
     * Only the requested page is passed on; keeping earlier pages is left to the view.
     */
    public void getHomePage(int page) {
        model().getHomePage(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<HomePageEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetHomeDataFaile();
                    }

                    @Override
                    public void onNext(HttpDataEntity<HomePageEntity> entity) {
                        if (entity.code == 200) {
                            view.onGetHomePageSuccess(entity.data);
                        } else {
                            view.onGetHomeDataFaile();
                        }
                    }
                });
    }

    public void getAppSetting() {
        model().getAppSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<Map<String, String>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpDataEntity<Map<String, String>> entity) {
                        if (entity.code == 200) {
                            // Each key and value goes to LocalConfig as sent, including any under
                            // the key HttpProxy reads for the server address.
                            for (Map.Entry<String, String> setting : entity.data.entrySet()) {
                                LocalConfig.getInstance().put(setting.getKey(), setting.getValue());
                            }
                        }
                    }
                });
    }
}
