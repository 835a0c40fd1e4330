package com.velrarex.tron_base.frame.base;

/**
 * Marks a screen's model: its data calls, handed to the presenter as mModel.
 */
public interface BaseModel {
}
