/*
 * Shows HomeFragment and ContactsFragment in a swipeable ViewPager, with home at position 0. No
 * presenter is made, so getPresenter returns null.
 */
package com.team.jichengzhe.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseActivity;
import com.team.jichengzhe.ui.fragment.ContactsFragment;
import com.team.jichengzhe.ui.fragment.HomeFragment;

/**
 * The launcher: the home and contacts pages.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Made once per initWidget; FragmentPagerAdapter asks getItem only for pages its fragment
        // manager does not already hold, so fragments restored after recreation are used instead
        // of these.
        Fragment[] pages = {new HomeFragment(), new ContactsFragment()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The default behaviour hands each page setUserVisibleHint as it is shown or left.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
