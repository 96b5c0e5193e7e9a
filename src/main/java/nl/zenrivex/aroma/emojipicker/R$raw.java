/*
 * Empty final class: declares no fields, methods or constructors at all.
 */
package nl.zenrivex.aroma.emojipicker;

public final class R$raw {}
