package basic.common.model;

import java.io.Serializable;

/**
 * A contact carried in the profile update posts of IntentHelper.
 */
public class CloudContact implements Serializable {
}
