package com.talravia.school.model.pass;

/**
 * The level map's levels, as PassApi.getPass answers them; nothing in the app reads its fields yet.
 */
public class PassInfoBean {
}
