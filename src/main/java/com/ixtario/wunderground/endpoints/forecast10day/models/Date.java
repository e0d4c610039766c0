package com.ixtario.wunderground.endpoints.forecast10day.models;

/**
 * The date of a forecast day. Nothing reads its parts, so none are kept.
 */
public class Date {
}
