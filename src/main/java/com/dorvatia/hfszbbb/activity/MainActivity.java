package com.dorvatia.hfszbbb.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.ActivityMainBinding;
import com.dorvatia.hfszbbb.fragment.CalendarFragment;
import com.dorvatia.hfszbbb.fragment.MainFragment;
import com.dorvatia.hfszbbb.fragment.MeFragment;
import com.dorvatia.hfszbbb.fragment.MyCalFragment;

/**
 * The calendar program: the home list, the month view, my calendar and the me tab, each added once
 * and switched with hide/show from the bottom bar, whose add button opens my calendar's add pop-up.
 */
public class MainActivity extends BaseActivity {
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments are made anew rather than restored, so each is added only once.
        super.onCreate(null);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MyCalFragment myCalFragment = MyCalFragment.newFragment();
        fragments = new Fragment[]{MainFragment.newInstance(), CalendarFragment.newInstance(), myCalFragment,
                MeFragment.newInstance()};
        tabs = new TextView[]{binding.tvMain, binding.tvCalendar, binding.tvMyCal, binding.tvMe};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        transaction.commitNow();
        showTab(0);
        binding.pcAdd.setOnClickListener(v -> myCalFragment.popAddEvent());
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.draw_click : R.color.black));
        }
        transaction.commitNow();
    }
}
