package com.zalbevio.mindmap;

/**
 * The kinds of items an information dialog shows.
 */
public enum ItemType
{
   TEXT, IMAGE
}
