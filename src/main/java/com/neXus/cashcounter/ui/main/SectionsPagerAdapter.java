/*
 * Supplies the two tabs of a view pager: getItem creates the fragment for a page, and getPageTitle
 * reads that page's title from the TAB_TITLES string resources.
 */
package com.neXus.cashcounter.ui.main;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.neXus.cashcounter.Calculater;
import com.neXus.cashcounter.Cashcounter;
import com.neXus.cashcounter.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

  @StringRes
  private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
  private final Context mContext;

  public SectionsPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    mContext = context;
  }

  @Override
  public Fragment getItem(int position) {
    // getItem is called to instantiate the fragment for the given page.
    Fragment fragment = null;
    // Position 0 gives Cashcounter and 1 gives Calculater; any other position returns null.
    switch (position) {
      case 0:
        fragment = new Cashcounter();
        break;
      case 1:
        fragment = new Calculater();
        break;
    }
    return fragment;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // Indexes TAB_TITLES directly, so a position past the array's end throws
    // ArrayIndexOutOfBoundsException.
    return mContext.getResources().getString(TAB_TITLES[position]);
  }

  /**
   * Must equal the number of getItem cases.
   */
  @Override
  public int getCount() {
    // Two titles make the pager request only positions 0 and 1, both of which getItem handles.
    return TAB_TITLES.length;
  }
}
