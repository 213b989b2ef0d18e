/*
 * Inflates activity_main and gives its ViewPager a SectionsPagerAdapter, built from this activity
 * and the support fragment manager, which supplies the pages the launcher shows.
 */
package com.neXus.cashcounter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.neXus.cashcounter.ui.main.SectionsPagerAdapter;

/**
 * The launcher: a ViewPager with the Cashcounter and Calculater tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter is set only after setContentView, because view_pager exists only once the
        // layout is inflated.
        viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));
    }
}
