package basic.common.widget.view.jdaddressselector;

import basic.common.widget.view.jdaddressselector.model.City;
import basic.common.widget.view.jdaddressselector.model.County;
import basic.common.widget.view.jdaddressselector.model.Province;

/**
 * Receives the region picked in BottomDialog; city and county are null where the region has none.
 */
public interface OnAddressSelectedListener {
    /**
     * province is never null. city is null only when county is null too.
     */
    void onAddressSelected(Province province, City city, County county);
}
