package basic.common.widget.view.jdaddressselector.model;

/**
 * A county of the region data that BottomDialog offers.
 */
public class County {
    /**
     * BottomDialog builds a new one for each pick, from the county string.
     */
    public String name;

    public County(String name) {
        this.name = name;
    }
}
