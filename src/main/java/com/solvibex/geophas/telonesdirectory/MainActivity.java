/*
 * Shows a searchable list of directory entries, each with a town name, two codes and a prefix.
 * onCreate fills a fixed in-memory list and hands it to a TeloneAdapter on the RecyclerView. The
 * toolbar's search view reports each text change to filter, which builds a new matching list and
 * swaps it into the adapter, leaving the full list untouched. Two other menu items each open an
 * informational dialog fragment.
 */
package com.solvibex.geophas.telonesdirectory;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The activity registers itself as the search view's query listener in onCreateOptionsMenu, so
 * filtering happens here rather than in a separate class.
 */
public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * Created in buildRecyclerView during onCreate; filter relies on it existing, which holds
     * because the options menu, and with it the search view, is created after onCreate.
     */
    private TeloneAdapter mTeloneAdapter;
    /**
     * Master list of every entry, built once in createAreaCodeList; filter reads it but never
     * changes it, so clearing the query can always bring back all rows.
     */
    private ArrayList<Telone> teloneArrayList;

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour; results
     * already update on every keystroke through onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change, including deleted characters, refilters from the full list rather than
        // narrowing the current results.
        filter(newText);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The search view is the action view of the miSearch item, so it only exists once the menu
        // is inflated, which is why the listener is attached here and not in onCreate.
        SearchView searchView = (SearchView)menu.findItem(R.id.miSearch).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Both dialogs extend the platform DialogFragment, so they are shown through
        // getFragmentManager rather than the support fragment manager.
        if (itemId == R.id.miTelone) {
            TeloneAlertDialog teloneAlertDialog = new TeloneAlertDialog();
            teloneAlertDialog.show(getFragmentManager(), "Contact");
        }
        else if (itemId == R.id.miAbout) {
            AboutAlertDialog aboutDevAlertDialog = new AboutAlertDialog();
            aboutDevAlertDialog.show(getFragmentManager(), "Contact");
        }
        // Handled items still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the toolbar and
        // RecyclerView lookups would find nothing.
        setContentView(R.layout.activity_main);

        //setting up the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar cannot be null here because setSupportActionBar was just called;
        // only the title text is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The list must exist before buildRecyclerView, since the adapter is constructed around
        // this same list object.
        createAreaCodeList();
        buildRecyclerView();
    }

    /**
     * Matching is a case-insensitive substring test on the town name only; codes and prefixes are
     * not searched. For example, "GWE" lowercases to "gwe" and keeps only Gweru, while an empty
     * string is contained in every name, so an empty query shows all entries again. Matches keep
     * their master-list order.
     */
    private void filter(String text){
        // A fresh list is built on each call, so after the first filter the adapter no longer
        // holds the master list and the master list is never trimmed.
        ArrayList<Telone> filteredList = new ArrayList<>();

        for (Telone telone:teloneArrayList) {
            if (telone.getmCityTown().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(telone);
            }
        }

        // The adapter takes over this list and redraws every row.
        mTeloneAdapter.filterTeloneList(filteredList);
    }

    /**
     * Entries are added in constructor order: town, old code, new code, prefix. Repeated values,
     * such as Kwekwe, Redcliff and Battle Fields sharing all three codes, stay as separate rows.
     */
    private void createAreaCodeList() {
        teloneArrayList = new ArrayList<>();
        teloneArrayList.add(new Telone("Harare", "04", "024","2"));
        teloneArrayList.add(new Telone("Ruwa", "0273", "024","213"));
        teloneArrayList.add(new Telone("Norton", "062", "024","212"));
        teloneArrayList.add(new Telone("Arcturus", "0274", "024","214"));
        teloneArrayList.add(new Telone("Beatrice", "065", "024","212"));
        teloneArrayList.add(new Telone("Birchenough Bridge", "0248", "027","203"));
        teloneArrayList.add(new Telone("Checheche", "0317", "027","2317"));
        teloneArrayList.add(new Telone("Chimanimani", "026", "027","205"));
        teloneArrayList.add(new Telone("Chipangayi", "024", "027","2046"));
        teloneArrayList.add(new Telone("Chipinge", "0227", "027","2042"));
        teloneArrayList.add(new Telone("Mutare", "020", "020","21"));
        teloneArrayList.add(new Telone("Penhalonga", "020", "020","24"));
        teloneArrayList.add(new Telone("Odzi", "0204", "020","200"));
        teloneArrayList.add(new Telone("Hauna", "0228", "026","209"));
        teloneArrayList.add(new Telone("Juliasdale", "029", "026","208"));
        teloneArrayList.add(new Telone("Nyanga", "0329", "026","2098"));
        teloneArrayList.add(new Telone("Murambinda", "021", "025","206"));
        teloneArrayList.add(new Telone("Nyazura", "02583", "025","2055"));
        teloneArrayList.add(new Telone("Headlands", "02582", "025","206"));
        teloneArrayList.add(new Telone("Rusape", "0225", "025","205"));
        teloneArrayList.add(new Telone("Bindura", "0271", "066","210"));
        teloneArrayList.add(new Telone("Centenary", "057", "066","210"));
        teloneArrayList.add(new Telone("Concession", "0375", "066","219"));
        teloneArrayList.add(new Telone("Glendale", "0376", "066","218"));
        teloneArrayList.add(new Telone("Mazowe", "0275", "066","219"));
        // A "-" value is ordinary text: it is displayed as-is, and since filter looks only at town
        // names it never affects matching.
        teloneArrayList.add(new Telone("Christon Bank", "-", "066","219"));
        teloneArrayList.add(new Telone("Mount Darwin", "0276", "066","212"));
        teloneArrayList.add(new Telone("Mvurwi", "0277", "066","216"));
        teloneArrayList.add(new Telone("Guruve", "058", "066","217"));
        teloneArrayList.add(new Telone("Shamva", "0371", "066","2137"));
        teloneArrayList.add(new Telone("Darwendale", "069", "067","2192"));
        teloneArrayList.add(new Telone("Raffingora", "0667", "067","2198"));
        teloneArrayList.add(new Telone("Mutorashanga", "0668", "067","2196"));
        teloneArrayList.add(new Telone("Trelawney", "0698", "067","2136"));
        teloneArrayList.add(new Telone("Chinhoyi", "067", "067","21"));
        teloneArrayList.add(new Telone("Murombedzi", "0675", "067","215"));
        teloneArrayList.add(new Telone("Mhangura", "060", "067","214"));
        teloneArrayList.add(new Telone("Banket", "066", "067","214"));
        teloneArrayList.add(new Telone("Kariba", "0261", "061","214"));
        teloneArrayList.add(new Telone("Karoi", "0264", "061","214"));
        teloneArrayList.add(new Telone("Makuti", "063", "061","2141"));
        teloneArrayList.add(new Telone("Chirundu", "0637", "061","2140"));
        teloneArrayList.add(new Telone("Kadoma", "068", "068","21"));
        teloneArrayList.add(new Telone("Chegutu", "053", "068","215"));
        teloneArrayList.add(new Telone("Chakari", "0688", "068","2189"));
        teloneArrayList.add(new Telone("Sanyati", "0687", "068","216"));
        teloneArrayList.add(new Telone("Selous", "0628", "068","21"));
        teloneArrayList.add(new Telone("Macheke", "0379", "065","2080"));
        teloneArrayList.add(new Telone("Marondera", "0279", "065","23"));
        teloneArrayList.add(new Telone("Wedza", "0222", "065","208"));
        teloneArrayList.add(new Telone("Murewa", "0278", "065","21"));
        teloneArrayList.add(new Telone("Mutoko", "0272", "065","213"));
        teloneArrayList.add(new Telone("Masvingo", "039", "039","2"));
        teloneArrayList.add(new Telone("Jerera", "034", "039","234"));
        teloneArrayList.add(new Telone("Nyaningwe", "0337", "039","2380"));
        teloneArrayList.add(new Telone("Matanga", "0517", "039","2366"));
        teloneArrayList.add(new Telone("Mberengwa", "0518", "039","2360"));
        teloneArrayList.add(new Telone("Gutu", "030", "039","230"));
        teloneArrayList.add(new Telone("Mashava", "035", "039","245"));
        teloneArrayList.add(new Telone("Nyika", "0338", "039","2323"));
        teloneArrayList.add(new Telone("Zvishavane", "051", "039","235"));
        teloneArrayList.add(new Telone("Chatsworth", "0308", "039","2308"));
        // Dashes appear in prefix fields too; the adapter shows this one as "Prefix -".
        teloneArrayList.add(new Telone("Chiredzi", "031", "031","-"));
        teloneArrayList.add(new Telone("Triangle", "033", "031","233"));
        teloneArrayList.add(new Telone("Rutenga", "014", "031","2337"));
        teloneArrayList.add(new Telone("Ngundu", "036", "031","2370"));
        teloneArrayList.add(new Telone("Bulawayo", "09", "029","2"));
        teloneArrayList.add(new Telone("Tsholotsho", "0287", "029","2861"));
        teloneArrayList.add(new Telone("Nyamandlovu", "0387", "029","2821"));
        teloneArrayList.add(new Telone("Turmine", "0285", "029","2803"));
        teloneArrayList.add(new Telone("Shangani", "050", "029","2802"));
        teloneArrayList.add(new Telone("Esigodini", "0288", "029","2800"));
        teloneArrayList.add(new Telone("Baobab", "0281", "081","28"));
        teloneArrayList.add(new Telone("Binga", "015", "081","2847"));
        teloneArrayList.add(new Telone("Dete", "018", "081","2835"));
        teloneArrayList.add(new Telone("Hwange", "0281", "081","28"));
        teloneArrayList.add(new Telone("Jotsholo", "0289", "081","2875"));
        teloneArrayList.add(new Telone("Lupane", "0398", "081","2856"));
        teloneArrayList.add(new Telone("Victoria", "013", "083","2-"));
        teloneArrayList.add(new Telone("BeitBridge", "085", "085","23"));
        teloneArrayList.add(new Telone("Figtree", "0283", "089","2804"));
        teloneArrayList.add(new Telone("Kezi", "0282", "089","2807"));
        teloneArrayList.add(new Telone("Matopos", "0383", "089","2809"));
        teloneArrayList.add(new Telone("Plumtree", "0219", "089","2805"));
        teloneArrayList.add(new Telone("Filabusi", "017", "084","2801"));
        teloneArrayList.add(new Telone("Collen Bawn", "-", "084","2835"));
        teloneArrayList.add(new Telone("Gwanda", "0284", "084","28"));
        teloneArrayList.add(new Telone("West Nicholson", "016", "084","2808"));
        teloneArrayList.add(new Telone("Gweru", "054", "054","2"));
        teloneArrayList.add(new Telone("Shurugwi", "052", "054","252"));
        teloneArrayList.add(new Telone("Mvuma", "032", "054","2532"));
        teloneArrayList.add(new Telone("Lalapanzi", "05483", "054","2548"));
        teloneArrayList.add(new Telone("Chivhu", "056", "054","212"));
        teloneArrayList.add(new Telone("Kwekwe", "055", "055","25"));
        teloneArrayList.add(new Telone("Redcliff", "055", "055","25"));
        teloneArrayList.add(new Telone("Battle Fields", "055", "055","25"));
        teloneArrayList.add(new Telone("Gokwe", "059", "055","259"));
        teloneArrayList.add(new Telone("Nkayi", "0558", "055","2558"));
        teloneArrayList.add(new Telone("Munyati", "0557", "055","2557"));
    }

    /**
     * Wires the full list into a new adapter; filter later replaces the adapter's list but keeps
     * this adapter and RecyclerView.
     */
    private void buildRecyclerView() {
        mTeloneAdapter = new TeloneAdapter(teloneArrayList);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Declares that changes in the adapter's contents do not alter the RecyclerView's own
        // size.
        recyclerView.setHasFixedSize(true);
        // A default LinearLayoutManager stacks the rows vertically in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mTeloneAdapter);
    }
}
