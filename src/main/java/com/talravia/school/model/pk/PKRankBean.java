package com.talravia.school.model.pk;

import java.io.Serializable;

/**
 * The data of a PKApi endpoint that no screen of the app reads yet (PK home is a plain screen).
 */
public class PKRankBean implements Serializable {
}
