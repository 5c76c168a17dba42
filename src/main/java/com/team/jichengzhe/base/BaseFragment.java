/*
 * Base page whose onCreateView inflates getResId, binds views, creates the presenter and calls
 * initWidget, in that order, each time a view is created; onDestroyView releases the bindings.
 */
package com.team.jichengzhe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    private P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves it to the fragment manager to add the returned view to the
        // container.
        View view = inflater.inflate(getResId(), container, false);
        // Kept so onDestroyView can clear the bindings of the view being dropped.
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        initWidget();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public abstract int getResId();

    public P initPresenter() {
        return null;
    }

    public void initWidget() {
    }

    public P getPresenter() {
        return presenter;
    }
}
