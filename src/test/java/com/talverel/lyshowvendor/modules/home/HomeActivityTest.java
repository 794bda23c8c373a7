/*
 * Robolectric tests of the home screen after vendor 1 signs in. The bottom radio buttons swap
 * which fragment is visible, and back asks for confirmation before the activity finishes.
 */
package com.talverel.lyshowvendor.modules.home;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.modules.customer.fragment.CustomerManagerFragment;
import com.talverel.lyshowvendor.modules.goods.fragment.GoodsListManagerFragment;
import com.talverel.lyshowvendor.modules.myaccount.fragment.MyAccountFragment;
import com.talverel.lyshowvendor.modules.workbench.MyWorkbenchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends StandInTest {

    /** The fragment of the class is in the container and the only one shown there. */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> cls) {
        // Every fragment the manager holds must be visible if it is of cls and hidden otherwise,
        // so a tab that shows its fragment without hiding the previous one fails.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            assertTrue(fragment.getClass() + " shown", fragment.getClass() == cls ? fragment.isVisible() : fragment.isHidden());
        }
        // Needed because the loop passes vacuously when no fragment of cls was ever added.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
    }

    @Test
    public void theFourTabsSwitchTheirFragments() throws Exception {
        signIn("13900000000", "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The workbench is shown before any click. The final click back to it checks that a
        // fragment hidden earlier can be shown again.
        assertShown(home, MyWorkbenchFragment.class);
        click(home, R.id.rb_home_customer);
        assertShown(home, CustomerManagerFragment.class);
        click(home, R.id.rb_home_goods_manage);
        assertShown(home, GoodsListManagerFragment.class);
        click(home, R.id.rb_home_my_account);
        assertShown(home, MyAccountFragment.class);
        click(home, R.id.rb_home_my_workbench);
        assertShown(home, MyWorkbenchFragment.class);
    }

    @Test
    public void backAsksBeforeItLeaves() throws Exception {
        signIn("13900000000", "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Back only opens a dialog, so the activity is not finishing yet. Clicking the dialog's
        // enter button is what finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_enter).performClick();
        assertTrue(home.isFinishing());
    }
}
