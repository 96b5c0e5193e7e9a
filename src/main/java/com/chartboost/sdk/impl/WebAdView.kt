/*
 * A web ad view that passes every argument on to BaseWebAdView, then mounts the web view container
 * and notifies adConfig.
 */
package com.chartboost.sdk.impl

import android.content.Context

internal class WebAdView(
  context: Context,
  location: String,
  adConfig: AdConfig,
  show: ShowHandler,
  html: String?,
  appEventHandler: AppEventHandler,
  impression: Impression,
  viewFactory: (Context) -> AdContentView = { AdContentView(it) }
) : BaseWebAdView(
  context = context,
  location = location,
  adConfig = adConfig,
  show = show,
  html = html,
  appEventHandler = appEventHandler,
  impression = impression,
  viewFactory = viewFactory
) {
  init {
    addView(webViewContainer)
    // Fires onViewCreated, then onViewAttached, in that order, right after the container is added.
    adConfig.onViewCreated()
    adConfig.onViewAttached()
  }
}
