/*
 * Hosts one of two graph fragments in R.id.fragment_container, chosen from the FROM_SPEED extra.
 * onCreate picks the fragment, then validates it and places it on the transaction record step by
 * step. The order matters: the container check reads fragment.y before it is overwritten, and the
 * commit flag is tested before it is set.
 */
package com.lanredor.internetspeedmeter.activity;

import a.a.k.l;
import a.j.a.d;
import a.j.a.q;

import android.os.Bundle;

import app.speedmeter.main.fragment.MonthlyDataFragment;
import app.speedmeter.main.fragment.SpeedGraphFragment;

import com.lanredor.internetspeedmeter.R;

import java.lang.reflect.Modifier;

public class GraphActivity extends l {

    public d currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_graph);

        if (j() != null)
            j().d();

        String spd= getIntent().getStringExtra("FROM_SPEED");

        // A value equal to "speed" in any case gives SpeedGraphFragment; any other value, such as
        // "monthly" from MainActivity, gives MonthlyDataFragment.
        if(spd.equalsIgnoreCase("speed"))
            currentFragment = new SpeedGraphFragment();
        else
            currentFragment=new MonthlyDataFragment();

        // Put the chosen fragment into the container and commit the transaction.
        q transaction = d().a();
        d fragment = this.currentFragment;
        a.j.a.a_2 backStackRecord = (a.j.a.a_2) transaction;
        Class<?> fragmentClass = fragment.getClass();
        int modifiers = fragmentClass.getModifiers();
        // Only public top-level or static nested fragment classes pass; anonymous or inner ones
        // throw.
        if (fragmentClass.isAnonymousClass() || !Modifier.isPublic(modifiers)
                || fragmentClass.isMemberClass() && !Modifier.isStatic(modifiers)) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragmentClass.getCanonicalName())
                    .append(" must be a public static class to be  properly recreated from").append(" instance state.")
                    .toString());
        }
        fragment.s = backStackRecord.a_5;
        int containerId = fragment.y;
        // A y of 0 counts as unplaced, and a fragment already at fragment_container passes again;
        // any other id throws.
        if (containerId != 0 && containerId != R.id.fragment_container) {
            throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.y
                    + " now " + R.id.fragment_container);
        }
        fragment.y = R.id.fragment_container;
        fragment.z = R.id.fragment_container;
        backStackRecord.a(new a.j.a.a_2.a_3(2, fragment));
        // k makes the record single-use: the first pass sets it, and a second commit of the same
        // record throws.
        if (backStackRecord.k) {
            throw new IllegalStateException("commit already called");
        }
        backStackRecord.k = true;
        backStackRecord.l = backStackRecord.i ? backStackRecord.a_5.a(backStackRecord) : -1;
        backStackRecord.a_5.a(backStackRecord, false);
    }
}
