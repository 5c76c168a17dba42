package com.team.jichengzhe.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MApplication extends Application {

    /**
     * The application context, for code that has no context of its own.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
    }
}
