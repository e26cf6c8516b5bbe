/*
 * Shows the camera categories as tabs. A ViewPager adapter makes one fragment for each position,
 * the tab titles come from the camera_categories string array, and the TabLayout is bound to the
 * pager.
 */
package com.dorrolia.liveearthcamers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The camera categories: the seven camera lists as tabs over a pager. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] titles = getResources().getStringArray(R.array.camera_categories);
        ViewPager pager = findViewById(R.id.pager);
        // Only the visible page's fragment is moved to resumed; the other pages stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 5 each have their own fragment, and every later position gets
                // ForestsFragment, so a title array longer than seven entries repeats that list.
                switch (position) {
                    case 0: return new FeaturesFragment();
                    case 1: return new PublicPlacesFragment();
                    case 2: return new JunctionsFragment();
                    case 3: return new BridgesFragment();
                    case 4: return new PortFragment();
                    case 5: return new StoreFragment();
                    default: return new ForestsFragment();
                }
            }

            @Override
            public int getCount() {
                // The tab count comes from the string array, not from the seven fragment cases
                // above.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
