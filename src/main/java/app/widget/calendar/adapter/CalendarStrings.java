/*
 * Loads the trunk and branch string arrays from app resources into static fields once; later calls
 * return early because trunkNames is already set.
 */
package app.widget.calendar.adapter;

import android.content.Context;

import com.renverio.cpdd.R;

public final class CalendarStrings {
    public static String[] trunkNames;
    public static String[] branchNames;

    public static void initStringArrays(Context context) {
        if (trunkNames != null) {
            return;
        }
        trunkNames = context.getResources().getStringArray(R.array.trunk_string_array);
        branchNames = context.getResources().getStringArray(R.array.branch_string_array);
    }

}
