package com.chartboost.sdk.impl

/**
 * Represents a child element of a VAST extension.
 *
 * @property name the name of the child element.
 * @property attributes the map of attributes and its values of the child element.
 * @property content the string value of the child element
 */
internal data class ExtensionChild(
    val name: String,
    val attributes: Map<String, String>,
    val content: String?
)
