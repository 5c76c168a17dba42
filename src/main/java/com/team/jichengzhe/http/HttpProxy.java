/*
 * Process-wide holder of one Retrofit client, with Gson parsing and RxJava Observable results,
 * from which the model interfaces are created. getRetrofit reads the address on every call and
 * rebuilds the client only when the address has changed, so a new setting takes effect on the next
 * request.
 */
package com.team.jichengzhe.http;

import com.team.jichengzhe.R;
import com.team.jichengzhe.base.MApplication;
import com.team.jichengzhe.utils.config.LocalConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpProxy {

    private static final HttpProxy instance = new HttpProxy();

    private Retrofit retrofit;

    public static HttpProxy getInstance() {
        return instance;
    }

    /**
     * The server's address is the "baseUrl" setting, or the base_url string where none is set.
     */
    public synchronized Retrofit getRetrofit() {
        String baseUrl = LocalConfig.getInstance().get(LocalConfig.BASE_URL, MApplication.context.getString(R.string.base_url));
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // The builder throws IllegalArgumentException if the address does not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
