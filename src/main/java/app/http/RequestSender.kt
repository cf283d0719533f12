package app.http

import app.config.AppResources
import app.config.AppTextKeys
import app.network.RetryingFetcher

class RequestSender(
    private val httpClient: RetryingFetcher,
    private val requestUrlBuilder: RequestUrlBuilder
) {

    fun fetch(url: String, sourceText: String?, deviceId: String): ParsedResult {
        return runCatching {
            ParsedResult.fromJson(
                httpClient.fetch(
                    requestUrlBuilder.build(url, sourceText, deviceId)
                )
            )
        }.getOrElse { error ->
            val message: String = AppResources.get(AppTextKeys.REQUEST_FAILED).value
            // Any failure in building the URL, fetching, or the ParsedResult.fromJson call is
            // rethrown with the request-failed text, keeping the original as cause.
            throw RuntimeException(message, error)
        }
    }
}
