package com.syrivan.skitudelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrivan.core.ui.xml.menu.views.fragment.MenuFragment;
import com.syrivan.skitudelibrary.appmenu.MenuSelectorEstacions;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator;
import com.syrivan.skitudelibrary.resort.ResortList;

/**
 * The main screen: the home menu of the current resort in main_container, where the sections it
 * opens as fragments replace it (back returns to it). The action bar shows the app logo while a
 * "logo" fragment such as the home menu is on screen, otherwise the section's title.
 */
public class MainActivity extends SkitudeActivity implements MenuSelectorEstacions.OnSelectorFragmentOpenedListener,
        ResortList.OnResortSelectedListener {

    /**
     * Kept in step with the action bar by setLogoFragment. Other classes read it directly.
     */
    public boolean isLogoFragment = false;
    private Menu appMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        setSupportActionBar(findViewById(R.id.app_bar));
        // The fragment shown in main_container sets the bar: the home menu the logo, a section its title.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // Only fragments in main_container change the bar. Dialogs and other containers do
                // not. Because the callbacks are not recursive, child fragments are ignored too.
                if (f.getId() == R.id.main_container) {
                    setLogoFragment(f instanceof MenuFragment);
                }
            }
        }, false);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            showHomeMenu();
            // Asked until a prompt has been shown (the prompts clear the flag); declining
            // notifications goes on to the location prompt.
            if (CorePreferences.askPushPermission(this)) {
                new FragmentNavigator(getSupportFragmentManager(), R.id.main_container)
                        .showDialog(new DialogNotificationPermission(), null, "dialogNotificationPermission");
            }
        }
    }

    private void showHomeMenu() {
        // The logo is set right away. The commit runs later, and the view-created callback then
        // sets the same value.
        setLogoFragment(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, getResortProfileFragment(false), "homeMenu")
                .commit();
    }

    /**
     * The home menu of the current resort; fromSelector marks it as opened from the resort
     * selector.
     */
    public Fragment getResortProfileFragment(boolean fromSelector) {
        MenuFragment menuFragment = new MenuFragment();
        // The flag is always written, and the first home menu gets false.
        Bundle arguments = new Bundle();
        arguments.putBoolean(MenuFragment.KEY_FROM_SELECTOR, fromSelector);
        menuFragment.setArguments(arguments);
        return menuFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept for getAppMenu. Whether the menu is shown is still decided by super.
        appMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The action bar menu, for the fragments that fill or clear it; null until it is created.
     */
    public Menu getAppMenu() {
        return appMenu;
    }

    public void setLogoFragment(boolean logoFragment) {
        isLogoFragment = logoFragment;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The logo is always set and only its visibility changes. The title shows exactly when
            // the logo is hidden.
            actionBar.setLogo(R.mipmap.ic_launcher);
            actionBar.setDisplayShowHomeEnabled(logoFragment);
            actionBar.setDisplayUseLogoEnabled(logoFragment);
            actionBar.setDisplayShowTitleEnabled(!logoFragment);
        }
    }

    /**
     * The fragment on screen in main_container.
     */
    public Fragment getActiveFragment() {
        // This is null while main_container holds no fragment.
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Signs the user out (also on the server) and replaces the app's screens with the one named by
     * the redirectAfterLogout resource.
     */
    public void logoutUser() {
        // Signs out before the next screen is built, so that screen starts signed out.
        Utils.logout(this, true);
        Intent intent = Utils.goToLogoutWindowActivity(this);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnSelectorFragmentOpened() {
        // The selector covers the home menu, so its title replaces the logo.
        setLogoFragment(false);
    }

    /**
     * The resort list fills main_container: its title replaces the logo.
     */
    @Override
    public void onResortListOpened() {
        setLogoFragment(false);
    }

    /**
     * The resort chosen in the selector is now the current one: its home menu replaces the
     * selector.
     */
    @Override
    public void onResortSelected() {
        showHomeMenu();
    }
}
