/*
 * Builds the SDK's services on demand. Each one is a lazy property that is created on first read,
 * then reused, and wired from the others. appSource supplies the Android context, which
 * primaryService wraps together with its application context.
 */
package com.chartboost.sdk.impl

internal class ServiceContainer(
  val appSource: AppSource = DefaultAppSource
) : ServiceProvider {

  override val primaryService: AppComponentSource by lazy {
    DefaultAppComponentSource(appSource.context.applicationContext, appSource.context)
  }

  override val secondaryService: SdkComponentsProvider by lazy {
    DefaultSdkComponentsProvider(primaryService, storageService, mediaService, sessionManager = viewService)
  }

  val storageService: StorageService by lazy { DefaultStorageService() }

  val mediaService: MediaService by lazy { DefaultMediaService(primaryService, viewService) }

  // Dependencies are resolved lazily on first use.
  override val viewService: ViewService by lazy {
    // mediaService and secondaryService both take viewService, so passing them eagerly here would
    // re-enter their unfinished initializers. The lazy wrappers defer those reads until
    // DefaultViewService actually needs them.
    DefaultViewService(
      lazy { primaryService },
      lazy { secondaryService },
      lazy { mediaService.component }
    )
  }

  val networkService: NetworkService by lazy { DefaultNetworkService(primaryService, secondaryService) }

  val eventService: EventService by lazy { DefaultEventService() }

  val trackingService: TrackingService by lazy {
    DefaultTrackingService(primaryService, storageService, secondaryService, networkService, viewService)
  }

  val metricsService: MetricsService by lazy { DefaultMetricsService(primaryService, viewService) }

  override val httpService: HttpService by lazy { DefaultHttpService(primaryService, secondaryService) }
}
