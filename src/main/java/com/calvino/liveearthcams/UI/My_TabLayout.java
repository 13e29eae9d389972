/*
 * A TabLayout whose tabs are rebuilt from a pager adapter, each with the tab_view layout, an icon
 * picked by position from a fixed list and the adapter's page title.
 */
package com.calvino.liveearthcams.UI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calvino.liveearthcams.R;

public class My_TabLayout extends TabLayout
{
    /**
     * Indexed by tab position, so entry i is the icon of page i.
     */
    int [] icons = {
            R.drawable.all_cam,
            R.drawable.map,
            R.drawable.cat,
            R.drawable.fav
    };

    public My_TabLayout(Context context) {
        super(context);
    }

    public My_TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public My_TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        removeAllTabs();

        for(int i = 0, count = adapter.getCount(); i<count;i++)
        {
            // The adapter must report at most four pages, one per icon, or icons[i] throws.
            addTab(newTab().setCustomView(R.layout.tab_view).setIcon(icons[i]).setText(adapter.getPageTitle(i)));
        }
    }
}
