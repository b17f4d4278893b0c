/*
 * Robolectric tests that launch MainActivity before each test, then drive its toolbar menu and
 * RecyclerView the way a user would and read back what is laid out. Setup builds and resumes the
 * activity, keeps the toolbar and list, and drains the main looper. Each helper idles the looper
 * again before reading views, so posted layout and dialog work has run first.
 */
package com.solvibex.geophas.telonesdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The four jobs, each started from MainActivity as the host launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Toolbar toolbar;
    private RecyclerView recyclerView;

    @Before
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        toolbar = activity.findViewById(R.id.toolbar);
        recyclerView = activity.findViewById(R.id.recyclerView);
        // Running queued main-thread work here lets the first layout pass finish before any test
        // reads rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEveryTownWithItsCodesInOrder() {
        // Positions 0, 25 and 98 cover the first, a middle and the last of the 99 rows; row 25
        // expects "-" as its old code.
        assertEquals(99, recyclerView.getAdapter().getItemCount());
        assertEquals("Harare|04|024|Prefix 2", row(0));
        assertEquals("Christon Bank|-|066|Prefix 219", row(25));
        assertEquals("Munyati|0557|055|Prefix 2557", row(98));
    }

    @Test
    public void searchFiltersTownsIgnoringCaseAndClearingBringsAllBack() {
        MenuItem search = toolbar.getMenu().findItem(R.id.miSearch);
        // Setting the text of the field inside the expanded search view must filter at once, since
        // each assertion follows directly with no submit.
        search.expandActionView();
        EditText field = search.getActionView().findViewById(androidx.appcompat.R.id.search_src_text);

        // "HAR" matching only Harare shows matching ignores case; "xyz" must leave an empty list
        // rather than fail.
        field.setText("HAR");
        assertEquals(Collections.singletonList("Harare"), towns());
        field.setText("xyz");
        assertEquals(Collections.emptyList(), towns());
        field.setText("");
        // Clearing must restore all 99 rows and their original order, checked through the first
        // two towns.
        assertEquals(99, recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Harare", "Ruwa"), towns().subList(0, 2));
    }

    @Test
    public void newNumbersItemOpensTheNotice() {
        pickAndCloseWithOk(R.id.miTelone, "Out with the old numbers. In with the new", "start with a prefix");
    }

    @Test
    public void aboutItemOpensTheContactDetails() {
        pickAndCloseWithOk(R.id.miAbout, "About Developer", "contact@mail.example");
    }

    /** Picks the item from the toolbar's menu, checks the dialog it shows, then presses OK. */
    private void pickAndCloseWithOk(int itemId, String title, String inMessage) {
        // The item id is routed as a menu selection, and idling lets the resulting dialog show.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(inMessage));

        // Pressing the positive button must dismiss the dialog once its click is processed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The row at this position as laid out on screen: its four texts joined by "|". */
    private String row(int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // there and idles first.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return text(holder.itemView, R.id.city_town) + "|" + text(holder.itemView, R.id.oldAreaCode)
                + "|" + text(holder.itemView, R.id.newAreaCode) + "|" + text(holder.itemView, R.id.prefix);
    }

    /** The towns of the rows laid out on screen, top to bottom. */
    private List<String> towns() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> towns = new ArrayList<>();
        // Only attached children are read, so this lists rows on screen, not every match in the
        // adapter.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            towns.add(text(recyclerView.getChildAt(i), R.id.city_town));
        }
        return towns;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
