/*
 * Turns a Retrofit Call into a flow that emits one ApiResponse. A successful response becomes a
 * success or empty result. A failed one becomes ApiErrorResponse, with an ApiFailure chosen by
 * HTTP code and details parsed from the error body as ErrorResponse. Any exception thrown upstream
 * becomes an Unknown failure with status -1.
 */
package app.network.flow

import app.network.ApiEmptyResponse
import app.network.ApiErrorResponse
import app.network.ApiFailure
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.network.ErrorResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * Converts a Retrofit [Call] into a `Flow<ApiResponse<T>>` using the coroutine integration [Call.awaitResponse].
 */
internal fun <T : Any> Call<T>.adapt(): Flow<ApiResponse<T>> = flow {
    val response = awaitResponse()

    val result: ApiResponse<T> = if (response.isSuccessful) {
        val body = response.body()
        val headers = response.headers()
        // A 204 counts as empty even if a body object is present.
        if (body != null && response.code() != 204) {
            ApiSuccessResponse(body, headers)
        } else {
            ApiEmptyResponse()
        }
    } else {
        val errorBody = response.errorBody()?.string()

        // An empty or non-JSON body gives the answer's own code and reason instead.
        val errData = runCatching {
            GsonBuilder().setPrettyPrinting().create()
                .fromJson(errorBody, ErrorResponse::class.java)
        }.getOrNull() ?: ErrorResponse().apply { status = response.code(); message = response.message() }

        // The failure carries errData.status, which comes from the parsed body and can differ from
        // the HTTP code being matched here.
        val failure = when (response.code()) {
            409 -> ApiFailure.Conflict(errData.code, errData.status,
                errData.message)

            404 -> ApiFailure.NotFound(errData.status, errData.message)

            // SessionExpire keeps only the status, and codes other than 409, 404 and 421 fall
            // through to Unknown.
            421 -> ApiFailure.SessionExpire(errData.status)

            else -> ApiFailure.Unknown(errData.status,
                errData.message)
        }


        ApiErrorResponse(
            failure
        )
    }

    emit(result)
}.catch {
    emit(
        ApiErrorResponse(
            ApiFailure.Unknown(-1,
                it.message ?: "Unknown error")
        )
    )
}
