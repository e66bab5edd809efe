package basic.common.widget.view.selectphoto.entity;

import java.io.Serializable;

/**
 * A picture: a local file path or a server address.
 */
public class ImageBean implements Serializable {

    /**
     * Without an equals override, lists match beans by identity rather than by path.
     */
    private String path;

    public ImageBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
