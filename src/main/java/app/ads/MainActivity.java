/*
 * Builds a two-tab action bar where each tab owns one fragment. The fragment is made on first
 * selection, then detached and attached again as the user switches tabs. onCreate also stores the
 * activity in a static field and keeps an object built from it in a public field, both set before
 * the tabs are added.
 */
package app.ads;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import o.ṙ;

/** The start: two tabs, the latest items and the favourites. */
public class MainActivity extends SherlockFragmentActivity {

    /**
     * Reassigned on each onCreate, so it holds the most recently created activity.
     */
    public static MainActivity instance;

    public Object adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        adController = new ṙ(this);

        ActionBar bar = getSupportActionBar();
        // Tab navigation mode is set before the tabs are added; adding the first tab selects it,
        // which runs its onTabSelected.
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        bar.addTab(bar.newTab().setText(R.string.tab_latest).setTabListener(new TabListener(LatestFragment.class)));
        bar.addTab(bar.newTab().setText(R.string.tab_favorites).setTabListener(new TabListener(FavoriteFragment.class)));
    }

    /** Shows its fragment in the content area while its tab is selected. */
    private final class TabListener implements ActionBar.TabListener {

        /**
         * The class name also serves as the fragment's tag, which is how the constructor finds a
         * restored instance.
         */
        private final Class<? extends Fragment> type;
        /**
         * Null until the first selection, unless a restored fragment was found; the same instance
         * is reused afterward.
         */
        private Fragment fragment;

        TabListener(Class<? extends Fragment> type) {
            this.type = type;
            // After a rotation the restored fragment is taken up again, shown only while its tab is.
            fragment = getSupportFragmentManager().findFragmentByTag(type.getName());
            if (fragment != null && !fragment.isDetached()) {
                getSupportFragmentManager().beginTransaction().detach(fragment).commit();
                // Runs the detach at once, so the fragment is already detached when its tab is
                // next selected and attached.
                getSupportFragmentManager().executePendingTransactions();
            }
        }

        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
            // The first selection creates the fragment and adds it under the content view, tagged
            // with the class name; later selections attach the same instance.
            if (fragment == null) {
                fragment = Fragment.instantiate(MainActivity.this, type.getName());
                transaction.add(android.R.id.content, fragment, type.getName());
            } else {
                transaction.attach(fragment);
            }
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
            // Detach keeps the fragment in the manager, so the next selection can attach this
            // instance again instead of building a new one.
            transaction.detach(fragment);
        }

        /**
         * Selecting the tab that is already shown does nothing.
         */
        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        }
    }
}
