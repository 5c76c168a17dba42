/*
 * Base screen whose onCreate sets the layout from getResId, binds annotated views, creates the
 * presenter through initPresenter and then calls initWidget, so initWidget can use both views and
 * presenter.
 */
package com.team.jichengzhe.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity {

    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResId());
        ButterKnife.bind(this);
        presenter = initPresenter();
        initWidget();
    }

    public abstract int getResId();

    /**
     * Returns null unless a subclass overrides it, in which case getPresenter is null too.
     */
    public P initPresenter() {
        return null;
    }

    public void initWidget() {
    }

    public P getPresenter() {
        return presenter;
    }
}
