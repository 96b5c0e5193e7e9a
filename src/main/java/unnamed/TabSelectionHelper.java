/*
 * Keeps a TabLayout and an enabled flag, which starts false, for use as a TabListener.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionHelper implements TabListener
{
    public boolean enabled;
    public final TabLayout tabLayout;
    
    public TabSelectionHelper(final TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
