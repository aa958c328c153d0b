package com.zalbevio.mindmap;

/**
 * The file a {@link MapSource} reads its map from.
 */
class MapFile
{
}
