/*
 * Holds a single process-wide boolean flag, false until some code sets it.
 */
package com.valdador.imindmap.resources;

public class ResourceFlags
{
    public static boolean enabled;
}
