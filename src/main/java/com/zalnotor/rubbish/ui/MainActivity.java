/*
 * Hosts three bottom-navigation tabs: each tab position indexes the fragments list, and only the
 * fragment at currentIndex is shown while the others stay hidden. Tab clicks go through
 * onTabSelected to showCurrentFragment, which adds a fragment on its first visit under a tag equal
 * to its index. On recreation, refreshFragments finds those fragments again by tag. onCreate also
 * keeps a rate prompt: it stores the install date, counts launches and shows a rate dialog once
 * the launch, install-age and remind thresholds are all met.
 */
package com.zalnotor.rubbish.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.BaseActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zalnotor.rubbish.R;

import fragment.BaseFragment;
import fragment.FragmentHost;
import fragment.FragmentRegistry;
import fragment.TransactionRecord;

import app.rubbish.fragment.AboutFragment;
import app.rubbish.fragment.CategoryListFragment;
import app.rubbish.fragment.HomeFragment;

import prefs.RatePreferences;

import rate.RateClickListener;
import rate.RateDialogConfig;
import rate.RateHelper;

import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Order must match the addItem order in onCreate (home, category, about), since tab position
     * is used directly as the list index.
     */
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts as a plain placeholder, so the first hide in showCurrentFragment has an object to act
     * on before any real tab has been shown.
     */
    public BaseFragment currentFragment = new BaseFragment();
    public int currentIndex = 0; //当前Fragment的index
    private static final String STATE_FRAGMENT_SHOW = "STATE_FRAGMENT_SHOW";    //bundle保存
    public FragmentRegistry fragmentManager;
    public BottomNavigationBar bottomNavigationBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT)
                .addItem(new BottomNavigationItem(R.mipmap.tab_home_on, getString(R.string.tab_home)).setInactiveIconResource(R.mipmap.tab_home_off).setActiveColorResource(R.color.color_theme).setInActiveColorResource(R.color.color_gray))
                .addItem(new BottomNavigationItem(R.mipmap.tab_category_on, getString(R.string.tab_category)).setInactiveIconResource(R.mipmap.tab_category_off).setActiveColorResource(R.color.color_theme).setInActiveColorResource(R.color.color_gray))
                .addItem(new BottomNavigationItem(R.mipmap.tab_about_on, getString(R.string.tab_about)).setInactiveIconResource(R.mipmap.tab_about_off).setActiveColorResource(R.color.color_theme).setInActiveColorResource(R.color.color_gray))
                .setFirstSelectedPosition(0)
                .initialise();

        // Both branches below depend on this registry, so it must be set before either one runs.
        fragmentManager = ((FragmentHost) fragmentController.host).registry;
        // Recreation path: fragments added earlier under tags "0" to "2" are looked up, and a new
        // instance is used for any tag that is not found.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_FRAGMENT_SHOW);
            // Empties the list in place so the three add calls below leave exactly three entries.
            fragments.removeAll(fragments);
            BaseFragment homeFragment = fragmentManager.findByTag("0");
            BaseFragment moreFragment = fragmentManager.findByTag("1");
            BaseFragment aboutFragment = fragmentManager.findByTag("2");
            homeFragment = homeFragment == null ? new HomeFragment() : homeFragment;
            moreFragment = moreFragment == null ? new CategoryListFragment() : moreFragment;
            aboutFragment = aboutFragment == null ? new AboutFragment() : aboutFragment;
            fragments.add(homeFragment);
            fragments.add(moreFragment);
            fragments.add(aboutFragment);
            try {
                // The fragments already sit in the registry here, so they only need show and hide,
                // not add.
                refreshFragments();
                bottomNavigationBar.selectTab(currentIndex, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Fresh start: currentIndex is 0, so showCurrentFragment adds the home fragment under
            // tag "0".
            fragments.add(new HomeFragment());
            fragments.add(new CategoryListFragment());
            fragments.add(new AboutFragment());
            showCurrentFragment();
        }

        // The listener is attached after the initial selection setup, so tab changes from here on
        // reach onTabSelected.
        bottomNavigationBar.setTabSelectedListener(this);

        // Double-checked locking creates the shared RateHelper only once.
        if (RateHelper.instance == null) {
            synchronized (RateHelper.class) {
                if (RateHelper.instance == null) {
                    RateHelper.instance = new RateHelper(this);
                }
            }
        }
        // Rate dialog: days after install, launches before showing, remind interval in days
        RateHelper rateHelper = RateHelper.instance;
        rateHelper.installDays = 3;
        rateHelper.launchTimes = 5;
        rateHelper.remindInterval = 1;
        rateHelper.config.showNeutralButton = false;
        rateHelper.debug = false;

        // Record the install date on first launch and count launches
        Context context = rateHelper.context;
        // A stored value of 0 means no install date yet, so the date is written on first launch
        // only.
        if (RatePreferences.get(context).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = RatePreferences.get(context).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // Runs on every onCreate, including recreation; for example, a stored count of 4 becomes
        // 5.
        int launchTimes = RatePreferences.get(context).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = RatePreferences.get(context).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        RateHelper conditionHelper = RateHelper.instance;
        // With debug set to true these checks are skipped and the dialog is always shown; it is
        // set to false above, so they run.
        if (!conditionHelper.debug) {
            Context helperContext = conditionHelper.context;
            // Each return ends onCreate here and skips only the dialog. With launchTimes at 5, a
            // count of 4 returns early and a count of 5 passes.
            if (!RatePreferences.get(helperContext).getBoolean("android_rate_is_agree_show_dialog", true)
                    || RatePreferences.get(helperContext).getInt("android_rate_launch_times", 0) < conditionHelper.launchTimes) {
                return;
            }
            long installDate = helperContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            int installDays = conditionHelper.installDays;
            // installDays 3 gives 3 × 86,400,000 = 259,200,000 ms that must pass since the stored
            // install date.
            if (new Date().getTime() - installDate < installDays * 86400000) {
                return;
            }
            // A missing remind value defaults to 0, so the elapsed time is huge and this check
            // passes.
            long remindDate = helperContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
            int remindInterval = conditionHelper.remindInterval;
            if (new Date().getTime() - remindDate < remindInterval * 86400000) {
                return;
            }
        }

        RateHelper dialogHelper = RateHelper.instance;
        // Avoids showing a dialog on an activity that is already finishing.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
            RateDialogConfig config = dialogHelper.config;
            builder.setMessage(getString(R.string.rate_dialog_message));
            builder.setTitle(getString(R.string.rate_dialog_title));
            // Not cancelable, so the dialog closes only through one of its buttons.
            builder.setCancelable(false);
            // The listener code tells the buttons apart: 0 for positive, 1 for neutral, 2 for
            // negative. showNeutralButton is false above, so only two buttons appear.
            builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateClickListener(this, 0));
            if (config.showNeutralButton) {
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateClickListener(this, 1));
            }
            builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateClickListener(this, 2));
            builder.create().show();
        }
    }

    /**
     * 刷新fragments
     */
    public final void refreshFragments() {
        // Only shows and hides, with no add, so every fragment in the list must already be in the
        // registry.
        TransactionRecord trans = new TransactionRecord(fragmentManager);     // 开启一个事务
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment targetFragment = fragments.get(i);
            if (i == currentIndex) {
                // 如果是当前tab,则展示
                trans.show(targetFragment);
            } else {
                // 否则隐藏
                trans.hide(targetFragment);
            }
        }
        trans.commit(false);       // 提交事务
        // Keeps currentFragment in step so the next showCurrentFragment hides the right one.
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * 展示当前fragment
     */
    public final void showCurrentFragment() {
        TransactionRecord trans = new TransactionRecord(fragmentManager);     // 开启一个事务
        // Proceeds only when currentIndex is a valid position in the list; otherwise the list is
        // rebuilt from the registry tags.
        if (fragments != null && fragments.size() > currentIndex) {
            // On a tab's first visit its fragment is added with tag String.valueOf(currentIndex),
            // which is the tag the restore and fallback paths look up.
            if (!fragments.get(currentIndex).isAdded()) {
                // 如果未添加,则隐藏当前fragment,添加目标fragment
                trans.hide(currentFragment);
                trans.add(R.id.layout_main_content, fragments.get(currentIndex),
                        String.valueOf(currentIndex), 1);
            } else {
                // 如果已添加,直接隐藏当前,显示目标
                trans.hide(currentFragment);
            }
            // The target is shown whether or not it was just added.
            trans.show(fragments.get(currentIndex));
        } else {
            //Fragment未初始化
            currentIndex = 0;
            // Fallback: resets to tab 0 and rebuilds the list from tags "0" to "2".
            fragments.removeAll(fragments);
            fragments.add(fragmentManager.findByTag("0"));
            fragments.add(fragmentManager.findByTag("1"));
            fragments.add(fragmentManager.findByTag("2"));
            try {
                refreshFragments();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currentFragment = fragments.get(currentIndex);
        trans.commit(false);       // 提交事务
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate so the same tab is selected after recreation.
        outState.putInt(STATE_FRAGMENT_SHOW, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(int position) {
        // Position is 0, 1 or 2, matching the three items added in onCreate.
        currentIndex = position;
        showCurrentFragment();
    }

    /**
     * No action is needed; the next onTabSelected hides the previous fragment.
     */
    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

}
