package com.torverel.trumpet.model

/** An image of the promo data: its URL, loaded with Glide. */
typealias Image = String
