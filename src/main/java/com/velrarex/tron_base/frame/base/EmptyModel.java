package com.velrarex.tron_base.frame.base;

/**
 * The model of a screen that loads no data.
 */
public class EmptyModel implements BaseModel {
}
