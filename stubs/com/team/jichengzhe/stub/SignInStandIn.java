/*
 * Stand-in for the app's sign-in, which is not in this repo and not rebuilt: stores in LocalConfig
 * the user that sign-in stores, as JSON, so that LocalConfig.getUserInfo() returns it.
 */
package com.team.jichengzhe.stub;

import com.google.gson.JsonObject;
import com.team.jichengzhe.utils.config.LocalConfig;

public class SignInStandIn {

    public static void signIn(JsonObject user) {
        LocalConfig.getInstance().put(LocalConfig.USER_INFO, user.toString());
    }
}
