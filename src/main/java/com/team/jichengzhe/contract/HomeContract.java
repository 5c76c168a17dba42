/*
 * Callbacks HomePresenter makes on the main thread; a failed home data or goods page request
 * reports onGetHomeDataFaile.
 */
package com.team.jichengzhe.contract;

import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.entity.HomePageEntity;

public interface HomeContract {

    interface IHomeView {
        void onGetHomeDataSuccess(HomeEntity homeEntity);

        void onGetHomeDataFaile();

        void onGetHomePageSuccess(HomePageEntity pageEntity);
    }
}
