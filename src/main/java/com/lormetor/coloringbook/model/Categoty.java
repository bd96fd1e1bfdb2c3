package com.lormetor.coloringbook.model;

/**
 * The colouring book's name for the colour-by-number category.
 */
public class Categoty extends com.lormetor.colornumber.model.Categoty {
}
