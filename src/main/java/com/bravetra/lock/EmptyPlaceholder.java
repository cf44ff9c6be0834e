/*
 * Declares a class with no members and no behavior.
 */
package com.bravetra.lock;

class EmptyPlaceholder {
}
