/*
 * Retrofit interface for the friend list request, made into a working client by HttpProxy's
 * Retrofit.
 */
package com.team.jichengzhe.model;

import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.entity.HttpDataEntity;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

public interface ContactsModel {

    @GET("app/friend/list")
    Observable<HttpDataEntity<List<ContactsEntity>>> getFriendList();
}
