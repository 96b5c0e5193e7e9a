/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.torverel.subscriptionsengine;

public final class R$id {}
