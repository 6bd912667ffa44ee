/*
 * Hosts a TRJImageFragment in a bare FragmentActivity and checks that getImageView() is the view
 * the layout holds under R.id.iv, both before and after an image resource is set on it.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.fragment.TRJImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image fragment shows its image view. */
@RunWith(RobolectricTestRunner.class)
public class TRJImageFragmentTest {

    @Test
    public void showsItsImageView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TRJImageFragment f = new TRJImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
        // commit() only schedules the transaction; this runs it now, so the fragment's view exists
        // before it is read.
        host.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(f.getImageView());
        f.getImageView().setImageResource(R.drawable.egbank);
        assertSame(f.getImageView(), host.findViewById(R.id.iv));
    }
}
