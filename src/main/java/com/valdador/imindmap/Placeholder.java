/*
 * Empty public class; it declares no fields, constructors or methods.
 */
package com.valdador.imindmap;

public class Placeholder
{
}
