/*
 * Builds the library screen as six tabs joined to a ViewPager of six child fragments. Tabs are
 * added in onCreateView, and onActivityCreated sets up the pager and links the two both ways.
 * Selecting a tab moves the pager, and swiping the pager moves the selected tab. For this to work,
 * the order of the tab titles must match the positions that ViewPagerAdapter.getItem returns.
 */
package com.belvetec.ekitap.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.FragmentLibraryBinding;
import com.belvetec.ekitap.ui.library_fragment.MyBooksFragment;
import com.belvetec.ekitap.ui.library_fragment.MyDownloadsFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedBooksFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedPublishersFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedWritersFragment;
import com.belvetec.ekitap.ui.library_fragment.MyReadListFragment;
import com.google.android.material.tabs.TabLayout;

public class MyLibraryFragment extends BaseFragment<FragmentLibraryBinding> {

    /**
     * No arguments are set, so the fragment needs nothing from a bundle.
     */
    public static MyLibraryFragment newInstance() {
        return new MyLibraryFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_library;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreateView: MyLibraryFragment");

        // Tab index must equal the pager position for each page: titles 0 to 5 line up with cases
        // 0 to 5 in getItem.
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("Kitaplarım"));
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("İndirdiklerim"));
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("Okuma Listem"));
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("Beğendiğim Kitaplar"));
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("Beğendiğim Yazarlar"));
        binding.tabLayoutMyLib.addTab(binding.tabLayoutMyLib.newTab().setText("Beğendiğim Yayınevleri"));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(TAG, "onActivityCreated: MyLibraryFragment");

        // The pages are this fragment's children: the parent's manager is still running the
        // transaction that shows this fragment when the pager adds them.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapter);

        binding.tabLayoutMyLib.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's index becomes the pager page, with a smooth scroll.
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With six pages, a limit of five on each side keeps every page alive once created, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(5);
        // Swipes update the selected tab, the reverse of the tab listener above.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutMyLib));
    }

    /**
     * Creates all six page fragments once, in its constructor; getItem hands back those same
     * instances instead of making new ones for each position.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        Fragment myBooksFragment, myDownloadsFragment, myReadListFragment, myLikedBooksFragment, myLikedWritersFragment, myLikedPublisherFragment;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            myBooksFragment = new MyBooksFragment();
            myDownloadsFragment = new MyDownloadsFragment();
            myReadListFragment = new MyReadListFragment();
            myLikedBooksFragment = new MyLikedBooksFragment();
            myLikedWritersFragment = new MyLikedWritersFragment();
            myLikedPublisherFragment = new MyLikedPublishersFragment();
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return myBooksFragment;
                case 1:
                    return myDownloadsFragment;
                case 2:
                    return myReadListFragment;
                case 3:
                    return myLikedBooksFragment;
                case 4:
                    return myLikedWritersFragment;
                case 5:
                    return myLikedPublisherFragment;
                default:
                    // Positions outside 0 to 5 fall back to the first page, though getCount never
                    // exposes them.
                    return myBooksFragment;
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreateView and the number of cases in
            // getItem.
            return 6;
        }
    }
}
