package com.team.jichengzhe.base;

/**
 * Holds the view that a presenter reports to.
 */
public class BasePresenter<V> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
