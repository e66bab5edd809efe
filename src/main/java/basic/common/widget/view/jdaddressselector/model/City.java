package basic.common.widget.view.jdaddressselector.model;

/**
 * A city of the region data that BottomDialog offers.
 */
public class City {
    /**
     * BottomDialog builds a new one for each pick, from the region's name.
     */
    public String name;

    public City(String name) {
        this.name = name;
    }
}
