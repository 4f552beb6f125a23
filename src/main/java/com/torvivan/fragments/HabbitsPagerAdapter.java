/*
 * Supplies the 51 good-habits pages. For each position it builds a SlidePageFragment whose
 * arguments carry a raw resource picked by getRawResourceId and the matching name from the habbits
 * string array. getCount fixes the count at 51, so the habbits array and GoodHabbits.soundIds must
 * each have at least that many entries for positions 0 to 50.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

class HabbitsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Page names loaded once in the constructor and indexed by position in getItem.
     */
    String[] habbitNames;
    public HabbitsPagerAdapter(androidx.fragment.app.FragmentManager fm,  Context context) {
        super(fm);
        habbitNames=context.getResources().getStringArray(R.array.habbits);
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, so a page
     * once built is reused rather than rebuilt.
     */
    @Override
    public Fragment getItem(int position) {

        // Create fragment object
        Bundle data=new Bundle();
        // The picture goes under "imagekey" as a raw resource id, not a drawable id.
        data.putInt("imagekey",getRawResourceId(position));
        data.putString("discriptionkey", habbitNames[position]);
        Fragment fragment = new SlidePageFragment();
        fragment.setArguments(data);

        return fragment;

    }

    /**
     * Maps positions in runs: 0 to 7 give tbl1 to tbl8, 8 to 13 give h1 to h6, 14 to 20 give sss1
     * to sss7, 21 to 27 give p1 to p7, 28 to 32 give kk1 to kk5, 33 to 37 give bn1 to bn5, and 38
     * to 50 give sh1 to sh13. For example, position 30 is the third entry of the kk run, so it
     * gives kk3. A position outside 0 to 50 matches no case and returns 0.
     */
    private int getRawResourceId(int i){
        int id=0;
        switch(i){

            case 0:
                id=R.raw.tbl1;
                break;

            case 1:
                id=R.raw.tbl2;
                break;
            case 2:
                id=R.raw.tbl3;
                break;
            case 3:
                id=R.raw.tbl4;
                break;
            case 4:
                id=R.raw.tbl5;
                break;
            case 5:
                id=R.raw.tbl6;
                break;
            case 6:
                id=R.raw.tbl7;
                break;

            case 7:
                id=R.raw.tbl8;
                break;
            case 8:
                id=R.raw.h1;
                break;
            case 9:
                id=R.raw.h2;
                break;
            case 10:
                id=R.raw.h3;
                break;
            case 11:
                id=R.raw.h4;
                break;
            case 12:
                id=R.raw.h5;
                break;
            case 13:
                id=R.raw.h6;
                break;
            case 14:
                id=R.raw.sss1;
                break;
            case 15:
                id=R.raw.sss2;
                break;
            case 16:
                id=R.raw.sss3;
                break;
            case 17:
                id=R.raw.sss4;
                break;
            case 18:
                id=R.raw.sss5;
                break;
            case 19:
                id=R.raw.sss6;
                break;
            case 20:
                id=R.raw.sss7;
                break;

            case 21:
                id=R.raw.p1;
                break;

            case 22:
                id=R.raw.p2;
                break;

            case 23:
                id=R.raw.p3;
                break;

            case 24:
                id=R.raw.p4;
                break;

            case 25:
                id=R.raw.p5;
                break;

            case 26:
                id=R.raw.p6;
                break;
            case 27:
                id=R.raw.p7;
                break;
            case 28:
                id=R.raw.kk1;
                break;
            case 29:
                id=R.raw.kk2;
                break;
            case 30:
                id=R.raw.kk3;
                break;

            case 31:
                id=R.raw.kk4;
                break;
            case 32:
                id=R.raw.kk5;
                break;
            case 33:
                id=R.raw.bn1;
                break;
            case 34:
                id=R.raw.bn2;
                break;
            case 35:
                id=R.raw.bn3;
                break;
            case 36:
                id=R.raw.bn4;
                break;
            case 37:
                id=R.raw.bn5;
                break;
            case 38:
                id=R.raw.sh1;
                break;
            case 39:
                id=R.raw.sh2;
                break;
            case 40:
                id=R.raw.sh3;
                break;
            case 41:
                id=R.raw.sh4;
                break;
            case 42:
                id=R.raw.sh5;
                break;
            case 43:
                id=R.raw.sh6;
                break;
            case 44:
                id=R.raw.sh7;
                break;
            case 45:
                id=R.raw.sh8;
                break;
            case 46:
                id=R.raw.sh9;
                break;
            case 47:
                id=R.raw.sh10;
                break;
            case 48:
                id=R.raw.sh11;
                break;
            case 49:
                id=R.raw.sh12;
                break;
            case 50:
                id=R.raw.sh13;
                break;

        }
        return id;
    }

    @Override
    public int getCount() {
        // Fixed rather than taken from habbitNames, so adding pages means raising this number and
        // extending the switch in getRawResourceId and GoodHabbits.soundIds together.
        return 51;
    }
}
