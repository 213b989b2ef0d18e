/*
 * Starts MainActivity once and checks that the pager titles its two pages "Cash Counter" and
 * "Calculator", that both tab fragments are attached in that order with their views reachable from
 * the activity, and that storage permissions are requested at launch.
 */
package com.neXus.cashcounter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothTabsAndAsksForStorage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("Cash Counter", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Calculator", pager.getAdapter().getPageTitle(1).toString());

        List<Class<?>> tabs = new ArrayList<>();
        // The fragment manager lists the fragments in the order they were added, so the list
        // compared below also checks the tab order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        assertEquals(List.of(Cashcounter.class, Calculater.class), tabs);
        // One field from each tab being found shows that both pages are inflated into the
        // activity's view tree at start.
        assertNotNull(activity.findViewById(R.id.et1));
        assertNotNull(activity.findViewById(R.id.buttoneql));

        // Both external storage permissions are requested together under request code 0, with
        // write listed before read.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
