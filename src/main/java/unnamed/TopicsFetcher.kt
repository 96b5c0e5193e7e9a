/*
 * Turns the callback-based TopicsManager.getTopics into a suspend call. fetchTopics converts the
 * request with toGetTopicsRequest, suspends until the callback resumes, and maps the response with
 * toTopicsResult; subclasses may override either conversion.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class TopicsFetcher(val topicsManager: TopicsManager) : TopicsSourceBase() {

    private suspend fun fetchTopicsCore(topicsRequest: TopicsRequest): TopicsResult {
        val request = toGetTopicsRequest(topicsRequest)
        // Suspends the caller until TopicsCallbackResume resumes cont with the platform response.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            topicsManager.getTopics(request, CallbackExecutor(2), TopicsCallbackResume(cont))
        }
        return toTopicsResult(response)
    }

    override suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResult = fetchTopicsCore(topicsRequest)

    open fun toGetTopicsRequest(topicsRequest: TopicsRequest): GetTopicsRequest = TopicsRequestFactory.create(topicsRequest)

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult = TopicsResponseMapper.map(response)
}
