/*
 * Pins down how ErrorFactory maps HTTP and local error codes, and thrown exceptions, to the code,
 * message, resource and cause of the error it builds. It runs as a plain JUnit test because it
 * only compares resource ids.
 */
package io.dalnovex.braceletone.data.utils

import io.dalnovex.braceletone.R
import io.dalnovex.util.NothingToLoadThrowable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorFactoryTest {

    @Test
    fun eachCodeGetsItsMessage() {
        assertEquals(R.string.server_error, ErrorFactory.create(500).errorResource)
        val unauthorized = ErrorFactory.create(401, "Unauthorized")
        assertEquals(listOf(401, "Unauthorized", R.string.not_authorized),
            listOf(unauthorized.errorCode, unauthorized.errorMessage, unauthorized.errorResource))
        assertEquals(R.string.network_error, ErrorFactory.create(ERROR_CODE_INTERNET).errorResource)
        assertEquals(R.string.something_went_wrong, ErrorFactory.create(ERROR_CODE_NOT_FOUND).errorResource)

        // A NothingToLoadThrowable maps to code 404 with not_found.
        val nothing = ErrorFactory.makeError(NothingToLoadThrowable())
        assertEquals(listOf(404, R.string.not_found), listOf(nothing.errorCode, nothing.errorResource))
        val cause = IOException("timeout")
        // Any other throwable gets code -1 and unknown_error, and keeps the throwable itself as
        // the cause.
        val failed = ErrorFactory.makeError(cause)
        assertEquals(listOf(-1, R.string.unknown_error, cause), listOf(failed.errorCode, failed.errorResource, failed.errorThrowable))
    }
}
