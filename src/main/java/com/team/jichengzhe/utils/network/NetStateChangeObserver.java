package com.team.jichengzhe.utils.network;

/**
 * 网络状态改变观察者
 */

public interface NetStateChangeObserver {
    /**
     * 网络断开的时候调用
     */
    void onNetDisconnected();

    /**
     * 网络连接的时候调用
     */
    void onNetConnected(NetworkType networkType);
}
