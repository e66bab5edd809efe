package basic.common.widget.view.jdaddressselector.model;

/**
 * A province of the region data that BottomDialog offers.
 */
public class Province {
    /**
     * BottomDialog builds a new one for each pick, from the region's name.
     */
    public String name;

    public Province(String name) {
        this.name = name;
    }
}
