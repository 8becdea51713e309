/*
 * ViewPager listener whose three callbacks are empty, so attaching it has no effect on scrolling
 * or selection, whatever mode it is given.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final int mode;

    public PageChangeHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
