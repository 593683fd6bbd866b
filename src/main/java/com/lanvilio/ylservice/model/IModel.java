package com.lanvilio.ylservice.model;

/**
 * Marker of a row model that shares a list with other kinds of rows.
 */
public interface IModel {
}
