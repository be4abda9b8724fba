package com.pelreto;

/**
 * Element type of the player screen's listData.
 */
public class pelreto_ModelList {
}
