/*
 * Empty final class with no fields or methods.
 */
package com.bravetra.lock;

public final class R35
{
}
