/*
 * Fetches the friend list on an I/O thread and hands it to the view on the main thread, together
 * with the friends' ids joined by commas. Failed requests and answers whose code is not 200 cause
 * no call to the view.
 */
package com.team.jichengzhe.presenter;

import android.text.TextUtils;

import com.team.jichengzhe.base.BasePresenter;
import com.team.jichengzhe.contract.ContactsContract;
import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.entity.HttpDataEntity;
import com.team.jichengzhe.http.HttpProxy;
import com.team.jichengzhe.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsPresenter extends BasePresenter<ContactsContract.IContactsView> {

    public ContactsPresenter(ContactsContract.IContactsView view) {
        super(view);
    }

    public void getFriendList() {
        // The client is created on each call, so a changed server address is used.
        HttpProxy.getInstance().getRetrofit().create(ContactsModel.class).getFriendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<List<ContactsEntity>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpDataEntity<List<ContactsEntity>> entity) {
                        if (entity.code == 200) {
                            // Boxed Long ids let TextUtils.join call toString on each.
                            List<Long> ids = new ArrayList<>();
                            for (ContactsEntity contactsEntity : entity.data) {
                                ids.add(contactsEntity.friendUserId);
                            }
                            // Ids keep list order: friends 3 and 7 give "3,7", and an empty list
                            // gives an empty string.
                            view.onGetFriendListSuccess(entity.data, TextUtils.join(",", ids));
                        }
                    }
                });
    }
}
