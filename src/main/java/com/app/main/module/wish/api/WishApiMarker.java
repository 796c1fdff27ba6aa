package com.app.main.module.wish.api;

/**
 * Marker type for the WishApi access constructor.
 */
public class WishApiMarker {}
