/*
 * Hosts four tab screens in one container and switches among them from a bottom navigation bar,
 * adding each tab once and then only changing which one is visible. A tap goes through navListener
 * to addFragment, which records the shown tab in selectedFragment so the next switch knows which
 * tab to hide. When the activity is recreated, onCreate swaps each new instance for the one the
 * fragment manager restored under its class-name tag. While the activity is started, an event on
 * the default EventBus can move the bar back to the home tab.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityMainBinding;
import com.belvetec.ekitap.event.BottomNavigationActionEvent;
import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.belvetec.ekitap.ui.fragment.HomeFragment;
import com.belvetec.ekitap.ui.fragment.MyLibraryFragment;
import com.belvetec.ekitap.ui.fragment.ProfileFragment;
import com.belvetec.ekitap.ui.fragment.SearchFragment;
import com.belvetec.ekitap.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Created with the activity, but on recreation these fields are replaced by the restored
     * instances, so code must read the fields rather than keep earlier references.
     */
    Fragment homeFragment = new HomeFragment();
    Fragment searchFragment = new SearchFragment();
    Fragment myLibraryFragment = new MyLibraryFragment();
    Fragment profileFragment = new ProfileFragment();

    /**
     * The tab now visible in the container; addFragment hides it before showing another tab and
     * then overwrites it.
     */
    private Fragment selectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null state means a first start, so home is added with nothing to hide and becomes the
        // selected tab.
        if (savedInstanceState == null) {
            addFragment(homeFragment);
        } else {
            // Recreated: the manager has brought the tabs back under their tags, so they are used
            // in place of new ones, and the tab left shown stays the selected one.
            homeFragment = restored(homeFragment);
            searchFragment = restored(searchFragment);
            myLibraryFragment = restored(myLibraryFragment);
            profileFragment = restored(profileFragment);
            // A tab counts as selected if it is attached and not hidden; addFragment leaves at
            // most one tab in that state.
            for (Fragment tab : new Fragment[]{homeFragment, searchFragment, myLibraryFragment, profileFragment})
                if (tab.isAdded() && !tab.isHidden())
                    selectedFragment = tab;
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navListener);

    }

    /**
     * Returning true lets the bar mark the tapped item as selected. When the user is signed out,
     * the profile item breaks out and returns false, so the bar keeps the previous item and the
     * membership prompt opens instead.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener =
            item -> {

                switch (item.getItemId()) {
                    case R.id.item_home:
                        addFragment(homeFragment);
                        return true;
                    case R.id.item_library:
                        addFragment(myLibraryFragment);
                        return true;
                    case R.id.item_profile:
                        if (Constants.getInstance().isAuthenticated) {
                            addFragment(profileFragment);
                            return true;
                        } else
                            openUnAuthorizeView(MembershipWarningRootPageProcessType.ProfilePage);
                        break;
                    case R.id.item_search:
                        addFragment(searchFragment);
                        return true;

                }
                return false;
            };

    /**
     * On first use, adds a tab under its class name as tag, which restored() later looks up;
     * otherwise shows a tab already added. The previous selection is hidden rather than removed,
     * so each tab keeps its view.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            fr.add(R.id.mainLayout, fragment, fragment.getClass().getName());
            // On the very first add there is no previous tab to hide, so the fragment is only
            // added.
            if (selectedFragment != null)
                fr.hide(selectedFragment).show(fragment);
        } else {
            fr.hide(selectedFragment).show(fragment);
        }
        // commit() only schedules the transaction, but selectedFragment is updated at once, so the
        // next tap hides the right tab even if this transaction has not run yet.
        fr.commit();
        selectedFragment = fragment;
    }

    /**
     * Returns the instance held under this tab's class-name tag. If none was restored, for example
     * for a tab never opened before recreation, it returns the instance it was given.
     */
    private Fragment restored(Fragment fragment) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
        return restored != null ? restored : fragment;
    }

    /**
     * Runs on the main thread. Position 0 selects the home item, and setSelectedItemId goes
     * through navListener, so home is shown just as for a tap; other positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomNavigationActionEvent(BottomNavigationActionEvent event) {
        if(event.getNavigationPosition().equals(0))
          binding.bottomNavigation.setSelectedItemId(R.id.item_home);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity is registered only between onStart and onStop, so events posted while it is
        // stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }
}
