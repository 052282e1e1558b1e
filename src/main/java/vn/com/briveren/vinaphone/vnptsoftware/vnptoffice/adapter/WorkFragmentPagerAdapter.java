/*
 * Supplies the pages of a pager. When typeDetail is 1, there are two pages: UnitPerFormFragment at
 * index 0 and SubTaskFragment at index 1. Otherwise there is only the UnitPerFormFragment page.
 * getCount, getItem and getPageTitle all branch on the same typeDetail value, which keeps the page
 * count, the fragments and the tab titles in step.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.SubTaskFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.UnitPerFormFragment;

public class WorkFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    /**
     * Fixed at construction; any change to how it is tested must be made in all three overridden
     * methods together.
     */
    private int typeDetail;

    public WorkFragmentPagerAdapter(FragmentManager fm, Context context, int typeDetail) {
        super(fm);
        mContext = context;
        this.typeDetail = typeDetail;
    }

    @Override
    public Fragment getItem(int position) {
        // typeDetail 1 shows two pages, any other value only the performing units page
        if (typeDetail == 1) {
            if (position == 1) {
                // FragmentPagerAdapter calls getItem only when no fragment for that position has
                // been created yet, so a new instance is returned each time.
                return new SubTaskFragment();
            } else if (position == 0) {
                return new UnitPerFormFragment();
            }
        } else {
            if (position == 0) {
                return new UnitPerFormFragment();
            }
        }

        // Reached only for positions outside the range that getCount reports.
        return null;
    }

    @Override
    public int getCount() {
        // total amount of available pages
        if (typeDetail == 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // displayed page tab title
        if (typeDetail == 1) {
            switch (position) {
                case 0:
                    return mContext.getString(R.string.str_canhan_donvi_thuchien);
                case 1:
                    return mContext.getString(R.string.str_cong_viec_con);
            }
        } else {
            return mContext.getString(R.string.str_canhan_donvi_thuchien);
        }
        // Reached only when typeDetail is 1 and the position is neither 0 nor 1.
        return null;
    }
}
