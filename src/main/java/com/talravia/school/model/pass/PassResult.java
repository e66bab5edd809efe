package com.talravia.school.model.pass;

/**
 * The result of a saved level, as PassApi.passSave answers it; nothing in the app reads its fields yet.
 */
public class PassResult {
}
