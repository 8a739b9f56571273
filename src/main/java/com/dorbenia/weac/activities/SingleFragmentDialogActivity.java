/*
 * Base for screens that host one fragment, supplied by the subclass through createFragment, in the
 * fm_activity container.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dizhenkuaibao.yujing.R;

public abstract class SingleFragmentDialogActivity extends BaseActivitySimple {

    /**
     * 创建子类的fragment
     *
     * @return
     */
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.fm_activity);
        FragmentManager fm = getSupportFragmentManager();

        Fragment fragment = fm.findFragmentById(R.id.fragment_containers);

        // After recreation the FragmentManager has already restored the fragment, so it is found
        // here and createFragment is not called again, avoiding a second copy.
        if (fragment == null) {

            fragment = createFragment();

            fm.beginTransaction()

                    .add(R.id.fragment_containers, fragment)
                    .commit();

        }
    }

}
