package basic.common.widget.view.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import basic.common.widget.view.jdaddressselector.model.City;
import basic.common.widget.view.jdaddressselector.model.County;
import basic.common.widget.view.jdaddressselector.model.Province;
import basic.common.widget.view.jdaddressselector.utils.Dev;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravia.school.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for picking a region: province, then city, then county, from the region data in
 * assets/regions.json. A tab above the list shows each level picked so far and goes back to it.
 */
public class BottomDialog extends Dialog {

    /**
     * Level numbers also index tabs, and showLevel compares them with "<", so PROVINCE < CITY <
     * COUNTY must hold.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;

    private final JsonArray provinces;
    private final TextView[] tabs = new TextView[3];
    private final ListView listView;
    private final List<String> names = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;
    private JsonObject province;
    private JsonObject city;
    /**
     * The array the list shows now. pick reads the tapped item from it by position, so it must
     * match names item for item.
     */
    private JsonArray shown;
    private int level;

    public BottomDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_address_selector);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A height of 360 dp; at density 2 this is 720 px.
        params.height = Dev.dp2px(context, 360);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        // Must run before the showLevel(PROVINCE) call at the end, which reads provinces.
        provinces = load(context);
        tabs[PROVINCE] = findViewById(R.id.tv_province_tab);
        tabs[CITY] = findViewById(R.id.tv_city_tab);
        tabs[COUNTY] = findViewById(R.id.tv_county_tab);
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(v -> showLevel(tab));
        }
        listView = findViewById(R.id.lv_region);
        adapter = new ArrayAdapter<>(context, R.layout.item_address_region, R.id.tv_region, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(position));
        showLevel(PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private static JsonArray load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("regions.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("provinces");
        } catch (IOException e) {
            // An asset that cannot be opened or read leaves the province list empty.
            return new JsonArray();
        }
    }

    /** Lists the items of a level; a level can only be shown once the one above it is picked. */
    private void showLevel(int level) {
        // A tab whose parent level is not picked yet does nothing when tapped. && binds tighter
        // than ||.
        if (level == CITY && province == null || level == COUNTY && city == null) {
            return;
        }
        this.level = level;
        // Provinces and cities are objects with a "name" and a child array. Counties are plain
        // strings.
        shown = level == PROVINCE ? provinces : level == CITY ? province.getAsJsonArray("cities") : city.getAsJsonArray("counties");
        names.clear();
        for (int i = 0; i < shown.size(); i++) {
            names.add(level == COUNTY ? shown.get(i).getAsString() : shown.get(i).getAsJsonObject().get("name").getAsString());
        }
        adapter.notifyDataSetChanged();
        tabs[PROVINCE].setText(province == null || level == PROVINCE ? "请选择" : province.get("name").getAsString());
        // The city tab keeps the picked city's name only while counties are shown. It is blank at
        // province level.
        tabs[CITY].setText(level == CITY ? "请选择" : city == null || level < CITY ? "" : city.get("name").getAsString());
        tabs[COUNTY].setText(level == COUNTY ? "请选择" : "");
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == level);
        }
    }

    private void pick(int position) {
        if (level == PROVINCE) {
            province = shown.get(position).getAsJsonObject();
            // A new province clears the old city, so a stale city never pairs with it.
            city = null;
            // A province without cities ends the pick at once, with city and county null.
            if (empty(province, "cities")) {
                selected(null);
            } else {
                showLevel(CITY);
            }
        } else if (level == CITY) {
            city = shown.get(position).getAsJsonObject();
            if (empty(city, "counties")) {
                selected(null);
            } else {
                showLevel(COUNTY);
            }
        } else {
            // At county level the item is the county name itself.
            selected(shown.get(position).getAsString());
        }
    }

    private static boolean empty(JsonObject region, String children) {
        // A missing key and an empty array both count as empty.
        return !region.has(children) || region.getAsJsonArray(children).size() == 0;
    }

    /**
     * province is always set before any path reaches here. county is null when the city has no
     * counties.
     */
    private void selected(String county) {
        if (listener != null) {
            listener.onAddressSelected(new Province(province.get("name").getAsString()),
                    city == null ? null : new City(city.get("name").getAsString()),
                    county == null ? null : new County(county));
        }
    }
}
