/*
 * Creates one PowerPageFragment per RemoteEntry by position. Each tab title uses the same
 * model-plus-button text that the page shows in its own title.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import model.RemoteEntry;

/**
 * Power_Check's pager: one PowerPageFragment per power row of the brand.
 */
public class VPIAdapter extends FragmentStatePagerAdapter {
    /**
     * Only the reference is stored, so getCount and getItem read the list as it is at call time.
     */
    public final ArrayList<RemoteEntry> entries;

    public VPIAdapter(FragmentManager fragmentManager, ArrayList<RemoteEntry> entries) {
        // Only the current page is moved to RESUMED; neighbouring pages kept by the pager stay
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.entries = entries;
    }

    @Override
    public Fragment getItem(int position) {
        return PowerPageFragment.newInstance(entries.get(position));
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        RemoteEntry entry = entries.get(position);
        return entry.fragment + " " + entry.button_fragment;
    }
}
